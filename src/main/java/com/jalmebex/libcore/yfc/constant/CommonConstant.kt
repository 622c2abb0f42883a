package com.jalmebex.libcore.yfc.constant

/**
 * 通用弹框相关类共享的常量标记接口
 */
interface CommonConstant
