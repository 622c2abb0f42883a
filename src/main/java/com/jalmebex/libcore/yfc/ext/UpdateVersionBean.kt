package com.jalmebex.libcore.yfc.ext

/**
 * 版本检查接口返回的数据；update 为 "1"（或 1）时有新版本，forceupdate 为 "1" 时强制更新
 */
data class UpdateVersionBean(
    var update: Any?,
    var version: String?,
    var content: String?,
    var downurl: String?,
    var forceupdate: String?
)
