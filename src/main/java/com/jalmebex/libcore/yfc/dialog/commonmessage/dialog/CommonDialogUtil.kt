/*
 * Shortcuts that build, show and return a CommonMessageDialog with one or two buttons. The shorter
 * overloads pass null texts and outsideTouchable true down to the full overload. That overload
 * starts from the CommonDialogBuilder defaults and replaces the title and button texts only when
 * the given value is non-empty. The returned dialog is already showing, so callers need not call
 * show.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.dialog

import android.content.Context
import com.blankj.utilcode.util.ObjectUtils

object CommonDialogUtil {

    //=================================================== 单按钮 ====================================================//

    fun makeSimpleOne(
        context: Context,
        content: CharSequence?,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        return makeSimpleOne(context, null, content, null, listener)
    }

    fun makeSimpleOne(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        btnText: CharSequence?,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        return makeSimpleOne(context, title, content, btnText, true, listener)
    }

    fun makeSimpleOne(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        btnText: CharSequence?,
        outsideTouchable: Boolean,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        // Content is set even when null or empty, unlike the title and button text.
        val builder = CommonDialogBuilder(context)
            .setBtnType(1)
            .setContent(content)
            .setClickListener(listener)
        // A null or empty title keeps the default taken from R.string.prompt; for example, passing
        // "" leaves the prompt title in place.
        if (ObjectUtils.isNotEmpty(title)) {
            builder.setTitle(title)
        }
        // The single button uses the end text slot, so a non-empty btnText replaces the default
        // confirm text.
        if (ObjectUtils.isNotEmpty(btnText)) {
            builder.setEndText(btnText)
        }
        builder.setOutsideTouchable(outsideTouchable)
        val dialog = builder.build()
        dialog.show()
        return dialog
    }

    //=================================================== 双按钮 ====================================================//

    fun makeSimpleTwo(
        context: Context,
        content: CharSequence?,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        return makeSimpleTwo(context, null, content, null, null, listener)
    }

    fun makeSimpleTwo(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        startText: CharSequence?,
        endText: CharSequence?,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        return makeSimpleTwo(context, title, content, startText, endText, true, listener)
    }

    fun makeSimpleTwo(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        startText: CharSequence?,
        endText: CharSequence?,
        outsideTouchable: Boolean,
        listener: CommonDialogClickListener?,
    ): CommonMessageDialog {
        val builder = CommonDialogBuilder(context)
            .setBtnType(2)
            .setContent(content)
            .setClickListener(listener)
        // Same rule as the single-button path: a null or empty title, startText or endText leaves
        // the prompt, cancel or confirm default in place.
        if (ObjectUtils.isNotEmpty(title)) {
            builder.setTitle(title)
        }
        if (ObjectUtils.isNotEmpty(startText)) {
            builder.setStartText(startText)
        }
        if (ObjectUtils.isNotEmpty(endText)) {
            builder.setEndText(endText)
        }
        builder.setOutsideTouchable(outsideTouchable)
        val dialog = builder.build()
        dialog.show()
        return dialog
    }
}
