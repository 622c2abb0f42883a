/*
 * A full-screen translucent popup that shows a download's progress as a bar and a number, with a
 * cancel button. The init block inflates the layout once and wires the cancel click, then callers
 * push values through downlaodProgress, whose setter updates the bar and the label together. A
 * cancel click notifies the optional CusKeyValueInterface and then dismisses. show() picks the
 * host activity, either from the context or from the top activity, and centres the popup on its
 * decor view.
 */
package com.jalmebex.libcore.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.jalmebex.libcore.R
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.yfc.ext.logE
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

class DownloadProgressDialog(var context: Context) : PopupWindow() {
    private var tv_process: TextView
    var hp_process: ZzHorizontalProgressBar
    var tv_content_type: TextView

    private var tv_cancel: TextView
    /**
     * Only the cancel click uses this listener. When it is null, the click just dismisses the
     * popup.
     */
    private var cusKeyValueInterface: CusKeyValueInterface? = null
    fun getCusKeyValueInterface(): CusKeyValueInterface? {
        return this!!.cusKeyValueInterface
    }

    fun setCusKeyValueInterface(cusKeyValueInterface: CusKeyValueInterface?) {
        this!!.cusKeyValueInterface = cusKeyValueInterface
    }

    /**
     * This flag is read each time downlaodProgress is set, so changing it only reformats the label
     * on the next update.
     */
    private var showPercent = true

    fun getShowPercent(): Boolean {
        return this!!.showPercent
    }

    fun setShowPercent(showPercent: Boolean) {
        this!!.showPercent = showPercent
    }


    /**
     * Setting 42 moves the bar to 42 and shows "42%" when showPercent is true, or "42" when it is
     * false. The setter passes the value on without clamping it.
     */
    var downlaodProgress: Int = 0
        set(value) {
            field = value
            hp_process.setProgress(value)
            tv_process.text = if (getShowPercent()) "$value%" else "$value"
        }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null)
        tv_content_type = view!!.findViewById(R.id.tv_content_type)
        hp_process = view!!.findViewById(R.id.hp_process)
        tv_cancel = view!!.findViewById(R.id.tv_cancel)
        tv_process = view!!.findViewById(R.id.tv_process)

        // With clipping disabled, the MATCH_PARENT popup may extend past the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClippingEnabled(false)
        }
        contentView = view
        // The listener is told "cancel" before the popup closes, so it runs while the popup is
        // still showing.
        tv_cancel.setOnClickListener {
            if (cusKeyValueInterface != null) {
                cusKeyValueInterface!!.onListenClink("cancel", "cancel", "cancel")
            }
            dismiss()
        }
        // Full-size, focusable and translucent, so the popup covers and dims the screen behind it.
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.translucent_dialog)))
    }

    // API 24 以上把弹窗高度设为锚点下边缘到屏幕底部的距离
    override fun showAsDropDown(anchor: View?) {
        // For example, with heightPixels 2000 and an anchor whose visible bottom is at 300, the
        // height becomes 1700.
        if (Build.VERSION.SDK_INT > 24) {
            val rect = Rect()
            anchor!!.getGlobalVisibleRect(rect)
            val h: Int = anchor.resources.displayMetrics.heightPixels - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor)
    }


    /**
     * Posting through the progress bar's view queues dismiss() on the UI thread, so this method
     * can be called from a download callback on another thread.
     */
    fun dismissMyself() {
        hp_process.post {
            dismiss()
        }
    }

    /**
     * 兼容context非acitivty的popwindow展示,如果是activity,context就显示在当前界面,否则显示在最顶上的activity界面
     */
    fun show() {
        // If no activity is found, nothing is shown. Any exception while showing is logged and
        // swallowed.
        try {
            var activity: Activity? = null
            if (context is Activity) {
                activity = context as Activity
            } else {
                activity = ActivityUtils.getTopActivity()
            }
            if (activity != null) {
                showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
            }
        } catch (e: Exception) {
            logE(e)
        }
    }
}
