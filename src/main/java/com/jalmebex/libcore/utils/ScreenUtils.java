/*
 * Converts dp to pixels and reads the screen width and status bar height from display resources.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 屏幕尺寸、dp 换算与状态栏高度
 */
public class ScreenUtils {

    public static int dpToInt(int dp) {
        // Uses the system density rather than an app context; adding 0.5 rounds to the nearest
        // pixel, e.g. 10 dp at density 2.75 is 27.5 and becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing framework dimension gives 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 全屏页面里给顶部的 view 加上状态栏高度的顶部内边距，内容不被状态栏遮挡
     */
    public static void setViewStatusHeightPadding(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // Adds to the current top padding, so calling this twice on one view adds the height
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
