/*
 * Dialog base class that keeps its owning Activity for subclasses to use. getWindowWidth reads the
 * screen width in pixels from that Activity's display metrics.
 */
package com.jalmebex.libcore.yfc.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * 依附于 Activity 的对话框基类
 */
public class BaseDialog extends Dialog {
    protected Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * 所在窗口（屏幕）的宽度，像素
     */
    public int getWindowWidth() {
        return mActivity.getResources().getDisplayMetrics().widthPixels;
    }
}
