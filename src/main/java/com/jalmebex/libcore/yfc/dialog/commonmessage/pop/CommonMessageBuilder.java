/*
 * Collects popup settings through chained setters into one CommonMessageBean plus two listeners,
 * then hands them to a new CommonMessagePop. The constructor runs the setters once to install
 * defaults: two buttons, show-only content, localized prompt, hint, cancel and confirm texts,
 * centred content, limits of 500 and 50 characters, and an automatically shown keyboard. Setters
 * only write fields, so calls may come in any order and the last call wins. Only the two type
 * setters check their input.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

import android.content.Context;
import android.view.Gravity;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.yfc.constant.CommonConstant;
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean;
import com.jalmebex.libcore.yfc.ext.ResourceExtendKt;

public class CommonMessageBuilder implements CommonConstant {
    private final Context context;
    /**
     * Created once per builder and passed to each popup by reference. Several popups built from
     * one builder share it, and a setter called after build also changes the bean those popups
     * hold.
     */
    private final CommonMessageBean bean;

    private CommonMessageClickListener clickListener;
    private OnCommonDismissListener dismissListener;

    public CommonMessageBuilder(Context context) {
        this.context = context;
        this.bean = new CommonMessageBean();
        // Resource strings are resolved here, when the builder is constructed, not when the popup
        // is shown.
        setBtnType(CommonMessageBean.BTN_TYPE_TWO)
                .setContentType(CommonMessageBean.CONTENT_TYPE_SHOW)
                .setTitle(ResourceExtendKt.getStringRes(R.string.prompt))
                .setContent("")
                .setEtContent("")
                .setHint(ResourceExtendKt.getStringRes(R.string.input_hint))
                .setStartText(ResourceExtendKt.getStringRes(R.string.cancel))
                .setEndText(ResourceExtendKt.getStringRes(R.string.confirm))
                .setContentGravity(Gravity.CENTER)
                .setEtContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setOutsideTouchable(true)
                .setContentMaxLength(500)
                .setEtContentMaxLength(50)
                .setContentScroll(false)
                .setContentMaxHeight(0)
                .setClickListener(null)
                .setDismissListener(null)
                .setAutoShowKeyboard(true);
    }

    public CommonMessageBuilder setClickListener(CommonMessageClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CommonMessageBuilder setDismissListener(OnCommonDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public CommonMessageBuilder setBtnType(int btnType) {
        // Out-of-range values fall back to two buttons: setBtnType(0) and setBtnType(5) both store
        // BTN_TYPE_TWO.
        if (btnType < CommonMessageBean.BTN_TYPE_ONE || btnType > CommonMessageBean.BTN_TYPE_TWO) {
            btnType = CommonMessageBean.BTN_TYPE_TWO;
        }
        bean.btnType = btnType;
        return this;
    }

    public CommonMessageBuilder setContentType(int contentType) {
        // Anything outside 1..3 becomes show-only content, so setContentType(7) stores
        // CONTENT_TYPE_SHOW.
        if (contentType < CommonMessageBean.CONTENT_TYPE_SHOW || contentType > CommonMessageBean.CONTENT_TYPE_SHOW_EDIT) {
            contentType = CommonMessageBean.CONTENT_TYPE_SHOW;
        }
        bean.contentType = contentType;
        return this;
    }

    public CommonMessageBuilder setTitle(CharSequence title) {
        bean.title = title;
        return this;
    }

    public CommonMessageBuilder setContent(CharSequence content) {
        bean.content = content;
        return this;
    }

    public CommonMessageBuilder setEtContent(CharSequence etContent) {
        bean.etContent = etContent;
        return this;
    }

    public CommonMessageBuilder setHint(CharSequence hint) {
        bean.hint = hint;
        return this;
    }

    public CommonMessageBuilder setStartText(CharSequence startText) {
        bean.startText = startText;
        return this;
    }

    public CommonMessageBuilder setEndText(CharSequence endText) {
        bean.endText = endText;
        return this;
    }

    public CommonMessageBuilder setContentGravity(int gravity) {
        bean.contentGravity = gravity;
        return this;
    }

    public CommonMessageBuilder setEtContentGravity(int gravity) {
        bean.etContentGravity = gravity;
        return this;
    }

    public CommonMessageBuilder setOutsideTouchable(boolean isTouchable) {
        bean.outsideTouchable = isTouchable;
        return this;
    }

    /**
     * A negative limit makes the popup skip the length filter, while 0 installs a filter that
     * admits no characters.
     */
    public CommonMessageBuilder setContentMaxLength(int contentMaxLength) {
        bean.contentMaxLength = contentMaxLength;
        return this;
    }

    public CommonMessageBuilder setEtContentMaxLength(int etContentMaxLength) {
        bean.etContentMaxLength = etContentMaxLength;
        return this;
    }

    public CommonMessageBuilder setContentScroll(boolean contentScroll) {
        bean.contentScroll = contentScroll;
        return this;
    }

    /**
     * Values of 0 or less leave the content height unlimited, because the popup applies only
     * positive values.
     */
    public CommonMessageBuilder setContentMaxHeight(int contentMaxHeight) {
        bean.contentMaxHeight = contentMaxHeight;
        return this;
    }

    public CommonMessageBuilder setAutoShowKeyboard(boolean autoShowKeyboard) {
        bean.autoShowKeyboard = autoShowKeyboard;
        return this;
    }

    public CommonMessagePop build() {
        // Each call makes a new popup with the listeners set at this moment. Later calls to the
        // listener setters here do not reach it, though bean changes do.
        return new CommonMessagePop(context, bean, clickListener, dismissListener);
    }
}
