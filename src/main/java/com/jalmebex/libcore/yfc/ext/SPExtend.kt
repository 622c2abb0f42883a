package com.jalmebex.libcore.yfc.ext

import com.blankj.utilcode.util.SPUtils

/**
 *
 * Desc : 肆无忌惮地添加你想要封装的方法
 */


/**
 * 获取 sp 实例对象
 */
fun getSPInstance(): SPUtils = SPUtils.getInstance("lib_core")

/**
 * 获取 sp 实例对象
 */
fun getSPTempInstance(): SPUtils = SPUtils.getInstance("lib_core_temp")

/**
 * 清空 sp 内容
 */
fun clearSp() = getSPInstance().clear()

/**
 * 清空 sp 内容
 */
fun clearSpTemp() = getSPTempInstance().clear()
