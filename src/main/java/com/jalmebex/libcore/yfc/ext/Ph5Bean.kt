package com.jalmebex.libcore.yfc.ext

/**
 * 配置中的 H5 相关信息；wxAuthDomain 为微信支付页面的 Referer 域名
 */
data class Ph5Bean(
    var wxAuthDomain: String?
)
