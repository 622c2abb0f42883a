/*
 * Base for dialogs built from subclass content: a subclass supplies a View or a layout id, plus
 * initView. The caller must call init before show so that the content, window layout and views are
 * ready. Show and dismiss catch and log every throwable, and dismiss hides the soft keyboard
 * first.
 */
package com.jalmebex.libcore.yfc.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.jalmebex.libcore.R
import com.jalmebex.libcore.yfc.ext.logE

/**
 * 通用弹框之内容布局
 */
abstract class CommonDialog(context: Context) :
    AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    val tag: String = javaClass.name

    /**
     * A non-null View from setMyContentViewV2 wins, and only otherwise is the layout id from
     * setMyContentView used. initView runs last so the views it looks up already exist.
     */
    fun init() {
        setMyContentViewV2()?.let {
            setContentView(it)
        } ?: setContentView(setMyContentView())
        setMyWindow()
        initView()
    }

    @LayoutRes
    abstract fun setMyContentView(): Int

    open fun setMyContentViewV2(): View? = null

    abstract fun initView()

    /**
     * Does nothing if window is null. Otherwise it centers the window, removes decor padding and
     * sets width to match parent, so the dialog spans the full width.
     */
    private fun setMyWindow() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            /**
             * 将 decorView 内边距设置为0
             * */
            val dialogView = it.decorView //获取dialog视图
            dialogView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun show() {
        runCatching {
            super.show()
        }.onFailure {
            logE(it)
        }
    }

    override fun dismiss() {
        hideSoftInput()
        runCatching {
            super.dismiss()
        }.onFailure {
            logE(it)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput() {
        runCatching {
            KeyboardUtils.hideSoftInput(window)
        }.onFailure {
            logE(it)
        }
    }
}
