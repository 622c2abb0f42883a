/*
 * Spins its image only while it is both attached and shown. The attach, detach and visibility
 * callbacks start or stop one shared, endlessly repeating rotation, and startLoading and
 * stopLoading can also be called directly.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加载中的图片：显示时不停旋转，隐藏或移除时停止
 */
public class LoadingImageView extends AppCompatImageView {

    /**
     * Built on the first start and reused afterwards, so repeated starts never allocate a new
     * animation.
     */
    private RotateAnimation rotateAnimation;

    public LoadingImageView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startLoading() {
        if (rotateAnimation == null) {
            // The pivot is the view's centre (0.5 of its own size on each axis), with one full
            // turn per second, repeating forever at constant speed.
            rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        startAnimation(rotateAnimation);
    }

    public void stopLoading() {
        clearAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible view starts spinning when attached; one inflated as GONE or INVISIBLE
        // waits for onVisibilityChanged.
        if (getVisibility() == View.VISIBLE) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoading();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility callbacks can arrive before attachment, e.g. during inflation, and starting
        // is then left to onAttachedToWindow.
        if (!isAttachedToWindow()) {
            return;
        }
        // changedView may be an ancestor, so isShown also checks the parent chain; hiding any
        // ancestor stops the spin.
        if (visibility == View.VISIBLE && isShown()) {
            startLoading();
        } else {
            stopLoading();
        }
    }
}
