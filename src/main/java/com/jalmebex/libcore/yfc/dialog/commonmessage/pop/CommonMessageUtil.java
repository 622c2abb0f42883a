/*
 * Builds and immediately shows one-button or two-button message popups with a single call. Each
 * shorter overload fills the missing arguments with null and outsideTouchable true, then calls the
 * longest one. That one starts from the builder defaults and overrides the title and button texts
 * only when they are non-empty. The shown popup is returned, so the caller can keep it, for
 * example to dismiss it or read its state.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean;

public class CommonMessageUtil {

    /**
     * 只有content和一个按钮
     */
    public static CommonMessagePop makeSimpleOne(Context context, CharSequence content, CommonMessageClickListener listener) {
        // A null title and null button text keep the default prompt title and confirm label.
        return makeSimpleOne(context, null, content, null, listener);
    }

    /**
     * 标题+content+按钮,不传使用默认
     */
    public static CommonMessagePop makeSimpleOne(Context context,
                                                 CharSequence title,
                                                 CharSequence content,
                                                 CharSequence btnText,
                                                 CommonMessageClickListener listener) {
        return makeSimpleOne(context, title, content, btnText, true, listener);
    }

    /**
     * 标题+content+按钮,不传使用默认
     */
    public static CommonMessagePop makeSimpleOne(Context context,
                                                 CharSequence title,
                                                 CharSequence content,
                                                 CharSequence btnText,
                                                 boolean outsideTouchable,
                                                 CommonMessageClickListener listener) {
        // In one-button mode the popup hides the start button, so only the end text matters. A
        // null listener means the button simply closes the popup.
        CommonMessageBuilder messageBuilder = new CommonMessageBuilder(context)
                .setBtnType(CommonMessageBean.BTN_TYPE_ONE)
                .setContent(content)
                .setClickListener(listener);
        // ObjectUtils.isNotEmpty rejects both null and empty text, so either one keeps the
        // builder's default title.
        if (ObjectUtils.isNotEmpty(title)) {
            messageBuilder.setTitle(title);
        }
        if (ObjectUtils.isNotEmpty(btnText)) {
            messageBuilder.setEndText(btnText);
        }
        messageBuilder.setOutsideTouchable(outsideTouchable);

        // show() has already been called on the returned popup, and its click listener is the one
        // set above.
        CommonMessagePop pop = messageBuilder.build();
        pop.show();
        return pop;
    }

    /**
     * 只有content和两个按钮
     */
    public static CommonMessagePop makeSimpleTwo(Context context, CharSequence content, CommonMessageClickListener listener) {
        // A null title and null button texts keep the default prompt, cancel and confirm strings.
        return makeSimpleTwo(context, null, content, null, null, listener);
    }

    /**
     * 标题+content+两个按钮,不传使用默认
     */
    public static CommonMessagePop makeSimpleTwo(Context context,
                                                 CharSequence title,
                                                 CharSequence content,
                                                 CharSequence startText,
                                                 CharSequence endText,
                                                 CommonMessageClickListener listener) {
        return makeSimpleTwo(context, title, content, startText, endText, true, listener);
    }

    /**
     * 标题+content+两个按钮,不传使用默认
     */
    public static CommonMessagePop makeSimpleTwo(Context context,
                                                 CharSequence title,
                                                 CharSequence content,
                                                 CharSequence startText,
                                                 CharSequence endText,
                                                 boolean outsideTouchable,
                                                 CommonMessageClickListener listener) {
        // Both buttons are shown. startText and endText fall back to cancel and confirm
        // separately, so passing only endText still keeps the cancel label.
        CommonMessageBuilder messageBuilder = new CommonMessageBuilder(context)
                .setBtnType(CommonMessageBean.BTN_TYPE_TWO)
                .setContent(content)
                .setClickListener(listener);
        if (ObjectUtils.isNotEmpty(title)) {
            messageBuilder.setTitle(title);
        }
        if (ObjectUtils.isNotEmpty(startText)) {
            messageBuilder.setStartText(startText);
        }
        if (ObjectUtils.isNotEmpty(endText)) {
            messageBuilder.setEndText(endText);
        }
        messageBuilder.setOutsideTouchable(outsideTouchable);

        CommonMessagePop pop = messageBuilder.build();
        pop.show();
        return pop;
    }
}
