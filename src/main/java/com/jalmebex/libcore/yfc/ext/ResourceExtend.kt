/*
 * Resolves an Int string resource id through StringUtils, optionally formatted with arguments.
 */
package com.jalmebex.libcore.yfc.ext

import com.blankj.utilcode.util.StringUtils

/**
 *
 * Desc : 资源获取相关的扩展类
 */

fun Int.getStringRes(): String = StringUtils.getString(this)

/**
 * Even a null argument becomes one list element.
 */
fun Int.getStringRes(formatArg: Any?): String = getStringRes(listOf(formatArg))

fun Int.getStringRes(formatArgs: List<Any?>): String = StringUtils.getString(this, *formatArgs.toTypedArray())
