/*
 * Null-tolerant checks on response wrappers. A response counts as successful only when it is
 * non-null and its code is 1. It counts as carrying data only when, in addition, its data is
 * non-null.
 */
package com.jalmebex.libcore.yfc.ext

import com.jalmebex.libcore.bean.BaseBean

///////////////////////////////////////////////////////////////////////////
// 接口返回结构判断（非空时由 BaseBean 自身的 isSuccess()/isSuccessWithData() 处理）
///////////////////////////////////////////////////////////////////////////

fun BaseBean<*>?.isSuccess(): Boolean = this != null && this.code == 1

fun BaseBean<*>?.isSuccessWithData(): Boolean = isSuccess() && this?.data != null

/**
 * 登录失效的返回码
 */
fun Int.isLoginInvalid(): Boolean = this == 401
