/*
 * No-op handler for the PDF-to-Word success dialog; the result is ignored.
 */
package com.jalmebex.libcore.utils

internal val mPdfToWordTipDialogCallback = object : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
    }
}
