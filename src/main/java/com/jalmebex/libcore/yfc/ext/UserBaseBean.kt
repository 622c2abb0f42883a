package com.jalmebex.libcore.yfc.ext

/**
 * 登录/刷新用户接口返回的数据
 */
data class UserBaseBean(
    var userinfo: UserInfoBean?
)
