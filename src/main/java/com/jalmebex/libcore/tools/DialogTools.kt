/*
 * Sizes a dialog's window to a fraction of the screen width by rewriting the width in the window's
 * layout attributes.
 */
package com.jalmebex.libcore.tools

import android.app.Dialog
import android.content.Context
import com.jalmebex.libcore.utils.ScreenUtils

/**
 *@dlescription dialog
 */
class DialogTools {
    companion object {

        /**
         * @set dialog width
         */
        public fun setDialogWidth(mContext: Context, dialog: Dialog,width: Double = 0.75){
            val window = dialog.window
            val params = window?.attributes
            // If the screen width is 1080 pixels, the default 0.75 gives 810. A dialog with no
            // window is left unchanged.
            params?.width = (ScreenUtils.getScreenWidth(mContext) * width).toInt();
            dialog.window?.setAttributes(params)
        }
    }
}
