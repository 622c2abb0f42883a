/*
 * Lets a caller switch off touch for everything inside it. While the flag is set, the layout takes
 * every event before its children and consumes it itself.
 */
package com.jalmebex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可拦截触摸事件的RelativeLayout：拦截期间（如拍照结果的飞入动画）子控件收不到点击
 */
public class MyRelativeLayout extends RelativeLayout {

    private boolean isIntercept = false;

    public MyRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes effect from the next event on; set to true in the middle of a gesture, the next event
     * is intercepted and the children receive a cancel.
     */
    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isIntercept || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true also stops the events from going back up to the parent, so nothing behind
        // the layout reacts either.
        return isIntercept || super.onTouchEvent(event);
    }
}
