/*
 * Base for full-screen popups. A subclass supplies a layout ID or a ready view; init builds the
 * content from it, lets the subclass set it up in initView, then applies the shared window
 * settings. init must be called after construction and before show. show centres the popup on the
 * decor view of the given Activity or, failing that, the top Activity.
 */
package com.jalmebex.libcore.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalmebex.libcore.R;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;

/**
 * CommonPopupWindow共通抽象类
 */
public abstract class CommonPopupWindow extends PopupWindow {
    public View viewRoot;
    public final String TAG = getClass().getName();
    public final Context context;

    /**
     * 获取 资源ID
     */
    public abstract int getViewResId();

    /**
     * 初始化相关数据
     */
    public abstract void initView(View viewRoot);

    /**
     * 获取 View
     */
    public View setViewRoot() {
        return null;
    }

    public CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        int viewResId = getViewResId();
        // A zero ID skips inflation, and setViewRoot is consulted only when no view was inflated.
        // If neither yields a view, init dismisses and returns without setting any content.
        if (viewResId != 0) {
            viewRoot = View.inflate(context, viewResId, null);
        }

        if (viewRoot == null) {
            viewRoot = setViewRoot();
        }
        if (viewRoot == null) {
            dismiss();
            return;
        }

        // initView gets the root before it becomes the content view, so subclasses bind their
        // views first.
        initView(viewRoot);

        this.setClippingEnabled(false);
        this.setContentView(viewRoot);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.translucent_dialog));
        this.setBackgroundDrawable(dw);
    }

    public void show() {
        try {
            // A non-Activity context falls back to the top Activity. If there is none, nothing is
            // shown, and any exception while showing is logged rather than thrown.
            Activity topActivity = (context instanceof Activity) ? ((Activity) context) : ActivityUtils.getTopActivity();
            if (topActivity != null) {
                showAtLocation(topActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }

}
