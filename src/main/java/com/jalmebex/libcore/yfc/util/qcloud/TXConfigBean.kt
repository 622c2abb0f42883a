package com.jalmebex.libcore.yfc.util.qcloud

/**
 * 腾讯配置参数实体类
 */
data class TXConfigBean(
    val tmpSecretId:String?,
    val tmpSecretKey:String?,
    val tmpToken:String?,
    val bucket:String?,
    val cdn:String?,
    val region:String?,
    val expires:Long,
    val add_time:Long,
    val sign:String?
)
