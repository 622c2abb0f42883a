/*
 * Every logging helper here goes through one private print function that checks the shared
 * logConfig, so setting logSwitch to false silences all of them at once. The default tag is read
 * from logConfig on each call, so changing it affects later calls.
 */
package com.jalmebex.libcore.yfc.ext

import android.util.Log

///////////////////////////////////////////////////////////////////////////
// 日志
///////////////////////////////////////////////////////////////////////////

/**
 * 日志配置：logSwitch 为 false 时不输出
 */
class LogConfig(var logSwitch: Boolean = true, var tag: String = "LibCore")

val logConfig = LogConfig()

private fun print(priority: Int, tag: String, msg: Any?) {
    if (!logConfig.logSwitch) return
    /**
     * A Throwable is logged with its full stack trace. Anything else, null included, is logged
     * through toString, so null prints as "null".
     */
    if (msg is Throwable) {
        Log.println(priority, tag, Log.getStackTraceString(msg))
    } else {
        Log.println(priority, tag, msg.toString())
    }
}

@JvmOverloads
fun logV(msg: Any?, tag: String = logConfig.tag) = print(Log.VERBOSE, tag, msg)

@JvmOverloads
fun logD(msg: Any?, tag: String = logConfig.tag) = print(Log.DEBUG, tag, msg)

@JvmOverloads
fun logI(msg: Any?, tag: String = logConfig.tag) = print(Log.INFO, tag, msg)

@JvmOverloads
fun logE(msg: Any?, tag: String = logConfig.tag) = print(Log.ERROR, tag, msg)

/**
 * Same priority as logD.
 */
@JvmOverloads
fun log(msg: Any?, tag: String = logConfig.tag) = print(Log.DEBUG, tag, msg)

@JvmOverloads
fun String?.logD(tag: String = logConfig.tag) = print(Log.DEBUG, tag, this)

@JvmOverloads
fun String?.logE(tag: String = logConfig.tag) = print(Log.ERROR, tag, this)

@JvmOverloads
fun Throwable?.logE(tag: String = logConfig.tag) = print(Log.ERROR, tag, this)
