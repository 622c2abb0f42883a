/*
 * Builds a file name from a prefix and the current time.
 */
package com.jalmebex.libcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * 生成文件名：前缀 + 按 pattern 格式化的当前时间，如 ("yyyy.MM.dd", "图片翻译-") -> 图片翻译-2024.01.31
     */
    @JvmStatic
    fun getCreateFileName(pattern: String, prefix: String): String {
        // A new formatter is made per call, so nothing is shared between threads; an invalid
        // pattern throws IllegalArgumentException.
        return prefix + SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
