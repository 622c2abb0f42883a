/*
 * Converts between px and dp or sp using the display metrics, reached from a Context or a
 * Resources; a null receiver yields 0.
 */
package com.jalmebex.libcore.yfc.ext

import android.content.Context
import android.content.res.Resources

///////////////////////////////////////////////////////////////////////////
// dp和px、sp和px互转
///////////////////////////////////////////////////////////////////////////

fun Context?.px2dp(pxValue: Float): Int = this?.resources.px2dp(pxValue)

fun Resources?.px2dp(pxValue: Float): Int {
    // Adding 0.5f before toInt rounds non-negative values to nearest: 10 dp at density 2.75 gives
    // 27.5 + 0.5, so 28 px.
    return if (this != null) (pxValue / this.displayMetrics.density + 0.5f).toInt() else 0
}

fun Context?.dp2px(dpValue: Float): Int = this?.resources.dp2px(dpValue)

fun Resources?.dp2px(dpValue: Float): Int {
    return if (this != null) (dpValue * this.displayMetrics.density + 0.5f).toInt() else 0
}

fun Context?.px2sp(pxValue: Float): Int = this?.resources.px2sp(pxValue)

fun Resources?.px2sp(pxValue: Float): Int {
    // scaledDensity includes the user's font scale, so sp results follow font size settings.
    return if (this != null) (pxValue / this.displayMetrics.scaledDensity + 0.5f).toInt() else 0
}

fun Context?.sp2px(spValue: Float): Int = this?.resources.sp2px(spValue)

fun Resources?.sp2px(spValue: Float): Int {
    return if (this != null) (spValue * this.displayMetrics.scaledDensity + 0.5f).toInt() else 0
}
