/*
 * Shows the message popup described by a CommonMessageBean. initView finds the title, content
 * text, edit box and two buttons in the layout, then applies the bean's mode, texts, limits and
 * gravities to them. A button click first asks the click listener: a true result keeps the popup
 * open, otherwise the button's number goes into clickBtnType and the popup is dismissed. On
 * dismissal one wrapper hides the keyboard, runs each registered PopupWindow listener in order,
 * then the OnCommonDismissListener, so all of them can read clickBtnType and getEtContent().
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.roundview.RoundFrameLayout;
import com.jalmebex.libcore.R;
import com.jalmebex.libcore.dialog.CommonPopupWindow;
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean;
import com.jalmebex.libcore.yfc.ext.KeyboardExtendKt;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommonMessagePop extends CommonPopupWindow {
    private final CommonMessageBean bean;
    public AppCompatTextView tvTitle;
    public LinearLayoutCompat llRoot;
    public LinearLayoutCompat llCenter;

    public AppCompatTextView tvContent;
    public AppCompatEditText etContent;
    public RoundFrameLayout rflContent;

    public AppCompatTextView btnStart;
    public AppCompatTextView btnEnd;

    //点击的是哪个按钮 0未点击,1为开始按钮,2为结束按钮
    public int clickBtnType = 0;

    private CommonMessageClickListener clickListener;
    private OnCommonDismissListener dismissListener;

    /**
     * Every non-null listener passed to setOnDismissListener is kept here, and the superclass only
     * ever receives the wrapper that runs them.
     */
    private final List<PopupWindow.OnDismissListener> dismissListeners = new ArrayList<>();

    public CommonMessagePop(Context context, CommonMessageBean bean, CommonMessageClickListener clickListener, OnCommonDismissListener dismissListener) {
        super(context);
        this.bean = bean;
        this.clickListener = clickListener;
        this.dismissListener = dismissListener;
        // Passing null clears the list and installs the wrapper before init(), so a dismissal
        // hides the keyboard and notifies dismissListener even when no caller adds a listener.
        setOnDismissListener(null);
        init();
    }

    @Override
    public int getViewResId() {
        return R.layout.layout_common_message;
    }

    @Override
    public void initView(View view) {

        // Without a bean there is nothing to show, so the popup closes before any view is looked
        // up.
        if (null == bean) {
            dismiss();
            return;
        }

        llRoot = view.findViewById(R.id.ll_root);
        llCenter = view.findViewById(R.id.ll_center);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        rflContent = view.findViewById(R.id.rfl_content);
        etContent = view.findViewById(R.id.et_content);
        btnStart = view.findViewById(R.id.btn_start);
        btnEnd = view.findViewById(R.id.btn_end);

        // An empty listener makes llCenter clickable, so it consumes its own taps instead of
        // passing them on to a parent.
        llCenter.setOnClickListener(v -> {
        });
        if (bean.outsideTouchable) {
            llRoot.setOnClickListener(view1 -> dismiss());
        } else {
            llRoot.setOnClickListener(view1 -> {
            });
        }

        // The edit box starts disabled with the keyboard hidden. CONTENT_TYPE_EDIT enables it, as
        // does CONTENT_TYPE_SHOW_EDIT with autoShowKeyboard.
        KeyboardExtendKt.hideSoftInput(etContent);
        etContent.setEnabled(false);

        switch (bean.contentType) {
            case CommonMessageBean.CONTENT_TYPE_EDIT:
                tvContent.setVisibility(View.GONE);
                rflContent.setVisibility(View.VISIBLE);
                etContent.setEnabled(true);
                break;
            case CommonMessageBean.CONTENT_TYPE_SHOW_EDIT:
                // In the mixed mode the text view is hidden only when there is no content to show
                // above the edit box.
                if (ObjectUtils.isEmpty(bean.content)) {
                    tvContent.setVisibility(View.GONE);
                }
                rflContent.setVisibility(View.VISIBLE);
                // Without autoShowKeyboard the edit box is visible but stays disabled from the
                // step above.
                if (bean.autoShowKeyboard) {
                    etContent.setEnabled(true);
                    KeyboardExtendKt.showSoftInput(etContent);
                }
                break;
            case CommonMessageBean.CONTENT_TYPE_SHOW:
            default:
                rflContent.setVisibility(View.GONE);
                break;
        }

        //title
        tvTitle.setText(bean.title);

        //content
        if (bean.contentMaxLength >= 0) {
            // The filter is set before the setText call below, and TextView applies filters in
            // setText, so content longer than the limit (500 by default) is cut there.
            tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bean.contentMaxLength)});
        }
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvContent.setGravity(bean.contentGravity);
        tvContent.setText(bean.content);
        if (bean.contentScroll) {
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if (bean.contentMaxHeight > 0) {
            tvContent.setMaxHeight(bean.contentMaxHeight);
        }

        //etContent
        if (bean.etContentMaxLength >= 0) {
            // The edit box uses the same order, so the preset etContent is cut to the limit (50 by
            // default), and typing stops at that length.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bean.etContentMaxLength)});
        }
        etContent.setEllipsize(TextUtils.TruncateAt.END);
        etContent.setGravity(bean.etContentGravity);
        etContent.setHint(bean.hint);
        etContent.setText(bean.etContent);

        //btn
        btnStart.setText(bean.startText);
        btnEnd.setText(bean.endText);

        // Only BTN_TYPE_ONE hides the start button; the end button is always visible.
        if (bean.btnType != CommonMessageBean.BTN_TYPE_ONE) {
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
        }

        btnStart.setOnClickListener(view1 -> {
            if (clickListener != null) {
                // A true return means the listener handled the click, so the popup stays open and
                // clickBtnType keeps its earlier value.
                boolean dismiss = clickListener.onMessageClickStart(this);
                if (dismiss) {
                    return;
                }
            }
            //点击开始按钮
            dismissByClickBtnType(1);
        });
        btnEnd.setOnClickListener(view1 -> {
            if (clickListener != null) {
                boolean dismiss = clickListener.onMessageClickEnd(this);
                if (dismiss) {
                    return;
                }
            }
            //点击结束按钮
            dismissByClickBtnType(2);
        });

        setNight();

        //设置外部是否可点击
        setOutsideTouchable(bean.outsideTouchable);
    }

    private void setNight() {
    }


    private void dismissByClickBtnType(int clickBtnType) {
        // The button number is stored before dismissing, so the dismiss listeners can tell which
        // button closed the popup. Dismissal through llRoot leaves the value unchanged.
        this.clickBtnType = clickBtnType;
        dismiss();
    }

    public CommonMessageClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(CommonMessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnCommonDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(OnCommonDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // Each non-null call appends, and null removes all earlier listeners. The wrapper reads
        // dismissListener when the popup closes, so setDismissListener still works after
        // construction.
        if (listener != null) {
            dismissListeners.add(listener);
        } else {
            dismissListeners.clear();
        }
        super.setOnDismissListener(() -> {
            KeyboardExtendKt.hideSoftInput(etContent);
            for (PopupWindow.OnDismissListener listener1 : dismissListeners) {
                if (listener1 != null) {
                    listener1.onDismiss();
                }
            }
            if (dismissListener != null) {
                dismissListener.onDismiss(CommonMessagePop.this);
            }
        });
    }

    public String getEtContent() {
        try {
            if (etContent != null) {
                // Returns the trimmed text. A null view, null text (requireNonNull throws) or any
                // other exception yields an empty string.
                return Objects.requireNonNull(etContent.getText()).toString().trim();
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return "";
    }

}
