/*
 * Fluent builder that collects settings for a CommonMessageDialog in a CommonMessageBean. It hands
 * those settings and the click and dismiss listeners over when build is called. The init block
 * seeds defaults through the same setters, so callers override only what differs. build creates
 * the dialog but does not show it.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.dialog

import android.content.Context
import android.view.Gravity
import com.jalmebex.libcore.R
import com.jalmebex.libcore.yfc.constant.CommonConstant
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.ext.getStringRes

/**
 * 基本 弹框构造器
 */
class CommonDialogBuilder(
    private val context: Context,
) : CommonConstant {
    private val bean: CommonMessageBean = CommonMessageBean()

    private var clickListener: CommonDialogClickListener? = null

    private var dismissListener: OnCommonDialogDismissListener? = null

    /**
     * Defaults are two buttons, content type 1, the prompt title, cancel and confirm texts, and
     * empty content and etContent. Content is centered, etContent is start-aligned and vertically
     * centered, and outside touch is allowed. Length limits are 500 and 50, the keyboard shows
     * automatically, and there are no listeners.
     */
    init {
        setBtnType(2)
            .setContentType(1)
            .setTitle(getStringRes(R.string.prompt))
            .setContent("")
            .setEtContent("")
            .setHint(getStringRes(R.string.input_hint))
            .setStartText(getStringRes(R.string.cancel))
            .setEndText(getStringRes(R.string.confirm))
            .setContentGravity(Gravity.CENTER)
            .setEtContentGravity(Gravity.CENTER_VERTICAL.or(Gravity.START))
            .setOutsideTouchable(true)
            .setContentMaxLength(500)
            .setEtContentMaxLength(50)
            .setContentScroll(false)
            .setContentMaxHeight(0)
            .setClickListener(null)
            .setDismissListener(null)
            .setAutoShowKeyboard(true)
            .setBtnStartMarginEnd(25f)
    }

    /**
     * Each setter returns this builder through apply to allow chaining; passing null clears the
     * listener.
     */
    fun setClickListener(clickListener: CommonDialogClickListener?) = apply {
        this.clickListener = clickListener
    }

    fun setDismissListener(dismissListener: OnCommonDialogDismissListener?) = apply {
        this.dismissListener = dismissListener
    }

    /**
     * Only 1 or 2 is kept, and any other value falls back to 2; for example, setBtnType(3) stores
     * 2.
     */
    fun setBtnType(type: Int) = apply {
        bean.btnType = if (type in 1..2) {
            type
        } else {
            2
        }
    }

    /**
     * Values outside 1..3 fall back to 1, so setContentType(0) stores 1.
     */
    fun setContentType(type: Int) = apply {
        bean.contentType =
            if (type in 1..3) {
                type
            } else {
                1
            }
    }

    fun setTitle(title: CharSequence?) = apply {
        bean.title = title
    }

    fun setContent(content: CharSequence?) = apply {
        bean.content = content
    }

    fun setEtContent(etContent: CharSequence?) = apply {
        bean.etContent = etContent
    }

    fun setHint(hint: CharSequence?) = apply {
        bean.hint = hint
    }

    fun setStartText(startText: CharSequence?) = apply {
        bean.startText = startText
    }

    fun setEndText(endText: CharSequence?) = apply {
        bean.endText = endText
    }

    fun setContentGravity(contentGravity: Int) = apply {
        bean.contentGravity = contentGravity
    }

    fun setEtContentGravity(etContentGravity: Int) = apply {
        bean.etContentGravity = etContentGravity
    }

    fun setOutsideTouchable(outsideTouchable: Boolean) = apply {
        bean.outsideTouchable = outsideTouchable
    }

    fun setContentMaxLength(contentMaxLength: Int) = apply {
        bean.contentMaxLength = contentMaxLength
    }

    fun setEtContentMaxLength(etContentMaxLength: Int) = apply {
        bean.etContentMaxLength = etContentMaxLength
    }

    fun setContentScroll(contentScroll: Boolean) = apply {
        bean.contentScroll = contentScroll
    }

    fun setContentMaxHeight(contentMaxHeight: Int) = apply {
        bean.contentMaxHeight = contentMaxHeight
    }

    fun setAutoShowKeyboard(autoShowKeyboard: Boolean) = apply {
        bean.autoShowKeyboard = autoShowKeyboard
    }

    fun setBtnStartMarginEnd(btnStartMarginEnd: Float) = apply {
        bean.btnStartMarginEnd = btnStartMarginEnd
    }

    /**
     * Passes the current bean and both listeners to the dialog constructor; showing is left to the
     * caller.
     */
    fun build(): CommonMessageDialog {
        return CommonMessageDialog(context, bean, clickListener, dismissListener)
    }
}
