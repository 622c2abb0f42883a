/*
 * Shows a full-screen, transparent, focusable popup holding an HTML-formatted tip that closes
 * itself after a delay. The constructor does all inflation and setup, so callers only pick how to
 * show it; the overridden showAsDropDown can limit the height to the space below the anchor.
 */
package com.ixdetra.documenttoword.mvvm.wrong.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ixdetra.documenttoword.R

class SuccessTipsDialog(
    var context: Context,
    tipsContent: String = "删除文件成功",
    dimissTime: Long? = 500
) :
    PopupWindow() {
    internal var contentView: View
    private var tv_tips: TextView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_success_tips, null)
        tv_tips = contentView.findViewById(R.id.tv_tips)
        tv_tips.text = Html.fromHtml(tipsContent)
        // The timer starts when the dialog is built, not when it is shown, so the 500 ms default
        // counts from creation; a null delay throws here.
        tv_tips.postDelayed(object : Runnable {
            override fun run() {
                dismiss()
            }
        }, dimissTime!!)
        if (Build.VERSION.SDK_INT >= 21) {
            setClippingEnabled(false)
        }
        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent)))
    }

    override fun showAsDropDown(anchor: View?) {
        if (Build.VERSION.SDK_INT > 24) {
            val rect = Rect()
            anchor!!.getGlobalVisibleRect(rect)
            // E.g. on a 2000 px tall display, with the anchor's visible bottom at 300 px, the
            // popup becomes 1700 px tall.
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor)
    }

}
