/*
 * Mutable app configuration holder where every field is a nullable String, flags like is_login
 * included, apart from the nested Ph5Bean.
 */
package com.jalmebex.libcore.yfc.ext

data class ConfigBean(
    var appname: String?,
    var baseacturl: String?,      // APP后台地址(API)
    var is_login: String?,        // 是否需要登录
    var kefu_url: String?,        // 默认客服地址
    var config_name: String?,
    var state: String?,
    var qq_key: String?,
    var ph5: Ph5Bean?
)
