/*
 * Callback that receives the CommonMessageDialog itself when it is dismissed.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.dialog

interface OnCommonDialogDismissListener {

    fun onDismiss(dialog: CommonMessageDialog)
}
