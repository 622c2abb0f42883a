/*
 * Formats timestamps, given as a String or Long in a chosen TimeUnit, into date strings; the
 * String form parses and delegates to the Long form.
 */
package com.jalmebex.libcore.yfc.ext

import com.blankj.utilcode.util.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * 将String型（时间戳）转换为时间字符串
 */
fun String?.time2String(pattern: String = TIME_PATTERN_YYYY_MM_DD, timeUnit: TimeUnit = TimeUnit.SECONDS): String {
    var result = ""
    if (!isNullOrEmpty()) {
        // Non-numeric text makes toLong throw; runCatching swallows it, leaving the result empty.
        kotlin.runCatching { result = this.toLong().time2String(pattern, timeUnit) }
    }
    return result
}

/**
 * 将Long型（时间戳）转换为时间字符串
 */
fun Long?.time2String(pattern: String = TIME_PATTERN_YYYY_MM_DD, timeUnit: TimeUnit = TimeUnit.SECONDS): String {
    // Seconds are the default unit, so 1000 becomes 1000000 millis before formatting.
    val result: String = if (this == null) "" else TimeUtils.millis2String(timeUnit.toMillis(this), pattern)
    return result
}

/**
 * 格式：yyyy-MM-dd
 */
const val TIME_PATTERN_YYYY_MM_DD = "yyyy-MM-dd"

/**
 * 格式：yyyy-MM-dd HH:mm:ss
 */
const val TIME_PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

/**
 * 格式：yyyyMMddHHmmss
 */
const val TIME_PATTERN_YYYY_MM_DD_HH_MM_SS2 = "yyyyMMddHHmmss"
