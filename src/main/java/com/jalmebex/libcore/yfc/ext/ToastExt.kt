/*
 * Long-duration toast helpers that all go through showLong, which skips null or empty text so no
 * blank toast appears. The JvmName annotations stop the extension forms from clashing on the JVM
 * with the top-level functions of the same name.
 */
package com.jalmebex.libcore.yfc.ext

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

///////////////////////////////////////////////////////////////////////////
// 吐司（长时间显示）
///////////////////////////////////////////////////////////////////////////

fun showLong(text: String?) {
    if (!text.isNullOrEmpty()) ToastUtils.showLong(text)
}

fun showLongToast(text: String?) = showLong(text)

fun showLongToast(@StringRes resId: Int) = showLong(resId.getStringRes())

@JvmName("showLongToastExt")
fun String?.showLongToast() = showLong(this)

@JvmName("showLongToastExt")
fun Int.showLongToast() = showLong(this.getStringRes())
