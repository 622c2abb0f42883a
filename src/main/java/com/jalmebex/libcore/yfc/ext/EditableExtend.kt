/*
 * The Editable is converted to a String, so callers get a snapshot that later edits do not change.
 */
package com.jalmebex.libcore.yfc.ext

import android.text.Editable

/**
 * 输入框内容，null 时为空串；trim 为 true 时去掉首尾空白
 */
fun Editable?.getEditableSafe(trim: Boolean = false): String {
    val text = this?.toString() ?: ""
    return if (trim) text.trim() else text
}
