/*
 * Null-tolerant helpers that check whether a bitmap is usable and recycle it only then.
 */
package com.jalmebex.libcore.yfc.ext

import android.graphics.Bitmap

/**
 * 是否是有效的bitmap
 */
fun Bitmap?.valid() = this != null && !this.isRecycled

/**
 * 是否是无效的bitmap
 */
fun Bitmap?.invalid() = !valid()

/**
 * 安全回收bitmap
 */
fun Bitmap?.recycleSafe() {
    if (valid()) this?.recycle()
}
