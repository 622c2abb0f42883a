/*
 * Shows a popup menu with three export formats. Each option's click listener reports the chosen
 * format through cusKeyValueInterface and then closes the popup. Everything is set up in init. The
 * popup is shown either with showMyAtLocation, which marks tvSelect as selected and animates the
 * content in, or with showAsDropDown, which on newer platform versions resizes the height from the
 * display height.
 */
package com.jalmebex.libcore.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalmebex.libcore.R
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.utils.ImageAnimalUtils
import com.jalmebex.libcore.utils.ScreenUtils

class TranslationSelectDialog(var context: Context, var tvSelect: TextView) :
    PopupWindow() {

    private var rootView: View? = null
    private var rl_parent: RelativeLayout? = null //顶部布局
    private var tv_word: TextView? = null //word
    private var tv_ppt: TextView? = null //ppt
    private var tv_txt: TextView? = null //txt

    /**
     * 监听当前选择文件类型
     */
    var cusKeyValueInterface: CusKeyValueInterface? = null


    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_translation_select, null)
        // contentView is set from the inflated layout before the child views are looked up and
        // before any show call, so the popup has content to display.
        contentView = rootView!!
        rl_parent = rootView?.findViewById(R.id.rl_parent)
        tv_word = rootView?.findViewById(R.id.tv_word)
        tv_ppt = rootView?.findViewById(R.id.tv_ppt)
        tv_txt = rootView?.findViewById(R.id.tv_txt)
        // Fixed size of 110 by 140 dp, converted to pixels; showAsDropDown may overwrite the
        // height later.
        width = ScreenUtils.dpToInt(110)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        height =  ScreenUtils.dpToInt(140)
        initialClick()
        this.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent)))
    }


    /**
     * Each option passes its label twice plus a file extension and then dismisses; if no listener
     * is set, a click only closes the popup.
     */
    private fun initialClick() {
        tv_word?.setOnClickListener {
            cusKeyValueInterface?.onListenClink("Word", "Word", "docx")
            dismiss()
        }

        tv_ppt?.setOnClickListener {
            cusKeyValueInterface?.onListenClink("PPT", "PPT", "ppt")
            dismiss()
        }

        tv_txt?.setOnClickListener {
            cusKeyValueInterface?.onListenClink("TXT", "TXT", "txt")
            dismiss()
        }
    }

    fun showMyAtLocation(parent: View?, gravity: Int, x: Int, y: Int, fromView: View) {
        super.showAtLocation(parent, gravity, x, y)
        rootView?.let {
            // Posting runs the block after the content view is attached, so the animation works on
            // laid-out content; y is reused as the animation offset.
            it.post {
                tvSelect.isSelected = true
                ImageAnimalUtils.popBottomToTop(300L, it, y)
            }
        }
    }

    /**
     * API 24 以上时，将高度设为屏幕高度减去 anchor 的高度
     */
    override fun showAsDropDown(anchor: View?) {
        if (Build.VERSION.SDK_INT > 24) {
            val visibleFrame = Rect()
            anchor!!.getGlobalVisibleRect(visibleFrame)
            // For example, a 2400 px tall display and a 120 px tall anchor give a height of 2280
            // px; anchor must be non-null on this branch.
            height = anchor.resources.displayMetrics.heightPixels - anchor.height
        }
        super.showAsDropDown(anchor)
    }

}
