/*
 * Configures an Activity's status bar. with() can switch the window at once to a layout that draws
 * content under a transparent status bar. The builder it returns only stores ActionBar and
 * background options, and nothing else changes until init() applies them in one pass, so call
 * init() after the support ActionBar exists. The static helpers toggle dark status bar icons on
 * API 23+ and reuse showFull for translucency.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：全屏/沉浸式、状态栏颜色与浅色模式
 */
public class StatusBarUtils {

    private final Activity activity;
    private boolean isActionBar;
    private boolean clearActionBarShadow;
    /**
     * Zero means no resource was set, and init() then skips both the ActionBar background and the
     * status bar coloring.
     */
    private int drawableRes;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param isFull true 时内容延伸到状态栏下方
     */
    public static StatusBarUtils with(Activity activity, boolean isFull) {
        // This is applied right away, so it takes effect even if init() is never called.
        if (isFull) {
            showFull(activity.getWindow(), activity);
        }
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setIsActionBar(boolean isActionBar) {
        this.isActionBar = isActionBar;
        return this;
    }

    public StatusBarUtils clearActionBarShadow() {
        this.clearActionBarShadow = true;
        return this;
    }

    /**
     * @param drawableRes 状态栏背景的颜色或 drawable 资源
     */
    public StatusBarUtils setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (clearActionBarShadow) {
                    actionBar.setElevation(0);
                }
                // The ActionBar gets the resource only after setIsActionBar(true); the status bar
                // step below runs either way.
                if (isActionBar && drawableRes != 0) {
                    actionBar.setBackgroundDrawable(ContextCompat.getDrawable(activity, drawableRes));
                }
            }
        }
        // Below API 21 a resource has no effect on the status bar.
        if (drawableRes != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = ContextCompat.getDrawable(activity, drawableRes);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A color resource colors the bar directly. Any other drawable leaves the bar
            // transparent and is set as the window background instead.
            if (drawable instanceof android.graphics.drawable.ColorDrawable) {
                window.setStatusBarColor(((android.graphics.drawable.ColorDrawable) drawable).getColor());
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
                if (drawable != null) {
                    window.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param lightStatusBar true 时状态栏文字图标为深色
     */
    public static void setImmersiveStatusBar(Activity activity, boolean lightStatusBar) {
        setAndroidNativeLightStatusBar(activity, lightStatusBar);
    }

    /**
     * 全屏且状态栏透明，内容延伸到状态栏下方
     */
    public static void showFull(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Content extends under the visible status bar, and the insets stay stable. This call
            // replaces every existing system UI flag, so a light status bar set earlier is lost;
            // call setAndroidNativeLightStatusBar afterwards.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 透明状态栏
     */
    public static void setTranslucentStatus(Activity activity) {
        showFull(activity.getWindow(), activity);
    }

    /**
     * 状态栏文字图标深色(true)或浅色(false)
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Below API 23 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light-status-bar bit is flipped, so the layout flags that showFull set are
            // kept.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
