/*
 * A full-screen translucent popup that asks whether to leave cropping, with exit and cancel
 * buttons. The init block inflates the layout, wires both buttons, and sets the popup's size,
 * focus and background. Each button reports its key, "exit" or "cancel", to the optional
 * CusKeyValueInterface and then dismisses. show() finds the host activity and centres the popup on
 * its decor view, and showAsDropDown shrinks the height on newer devices so the popup fills only
 * the area below the anchor.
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

class ExitCropDialog(var context: Context) : PopupWindow() {
    private var tv_exit: TextView
    private var tv_cancel: TextView
    /**
     * Nullable listener. When it is null, both buttons only dismiss the popup.
     */
    private var cusKeyValueInterface: CusKeyValueInterface? = null
    fun getCusKeyValueInterface(): CusKeyValueInterface? {
        return this!!.cusKeyValueInterface
    }

    fun setCusKeyValueInterface(cusKeyValueInterface: CusKeyValueInterface?) {
        this!!.cusKeyValueInterface = cusKeyValueInterface
    }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_exit_crop, null)
        tv_exit = view!!.findViewById(R.id.tv_exit)
        tv_cancel = view!!.findViewById(R.id.tv_cancel)
        // Disabling clipping lets the MATCH_PARENT popup extend past the screen bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClippingEnabled(false)
        }
        contentView = view
        // The listener runs before dismiss(), while the popup is still attached.
        tv_exit.setOnClickListener {
            if (cusKeyValueInterface != null) {
                cusKeyValueInterface!!.onListenClink("exit", "exit", "exit")
            }
            dismiss()
        }
        tv_cancel.setOnClickListener {
            if (cusKeyValueInterface != null) {
                cusKeyValueInterface!!.onListenClink("cancel", "cancel", "cancel")
            }
            dismiss()
        }
        // Full size, focusable so it takes input, and backed by the translucent dialog colour.
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.translucent_dialog)))
    }

    // API 24 以上把弹窗高度设为锚点下边缘到屏幕底部的距离
    override fun showAsDropDown(anchor: View?) {
        // For example, with a 1920-pixel screen and an anchor bottom at 400, the height becomes
        // 1520.
        if (Build.VERSION.SDK_INT > 24) {
            val rect = Rect()
            anchor!!.getGlobalVisibleRect(rect)
            val h: Int = anchor.resources.displayMetrics.heightPixels - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor)
    }

    /**
     * 兼容context非acitivty的popwindow展示,如果是activity,context就显示在当前界面,否则显示在最顶上的activity界面
     */
    fun show() {
        // A non-activity context falls back to the top activity. When there is no activity, the
        // call does nothing, and exceptions are only logged.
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
