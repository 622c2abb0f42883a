/*
 * Top-level wrappers that expose receiver-style extensions as ordinary functions and properties,
 * so callers, Java ones included, can write f(x) instead of x.f(). Each wrapper only forwards its
 * arguments, so its behavior, null handling included, is whatever the wrapped extension does.
 */
package com.jalmebex.libcore.yfc.ext

import android.app.Dialog
import android.content.Context
import android.widget.PopupWindow
import androidx.annotation.StringRes
import java.util.concurrent.TimeUnit

///////////////////////////////////////////////////////////////////////////
// 扩展函数/属性的普通调用形式（调用方以 f(x) 或属性形式使用）
///////////////////////////////////////////////////////////////////////////

fun getChannel(): String = channel

fun getUniqueDeviceId(): String = uniqueDeviceId

val deviceModel: String
    get() = getDeviceModel()

val appVersionName: String
    get() = getAppVersionName()

fun setAgreeProtocol(agree: Boolean) = agree.setAgreeProtocol()

fun setNotAgreeProtocolEnter(notAgree: Boolean) = notAgree.setNotAgreeProtocolEnter()

fun dismissSafe(dialog: Dialog?) = dialog.dismissSafe()

fun dismissSafe(popupWindow: PopupWindow?) = popupWindow.dismissSafe()

/**
 * When format arguments are given they are forwarded as one List, not spread; with none, the
 * no-argument form is called.
 */
fun getStringRes(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) id.getStringRes() else id.getStringRes(formatArgs.toList())

fun time2String(
    time: String?,
    pattern: String = TIME_PATTERN_YYYY_MM_DD,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): String = time.time2String(pattern, timeUnit)

fun dp2px(context: Context?, dpValue: Float): Int = context.dp2px(dpValue)
