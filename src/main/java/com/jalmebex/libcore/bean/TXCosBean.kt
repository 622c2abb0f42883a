/*
 * Holds the storage upload settings and temporary credentials. All strings start as null and both
 * times start at 0 until they are filled.
 */
package com.jalmebex.libcore.bean

/**
 * 腾讯云 COS 上传配置与临时密钥（/app/v1/tx/token）
 */
class TXCosBean {
    var tmpSecretId: String? = null
    var tmpSecretKey: String? = null
    var tmpToken: String? = null
    var bucket: String? = null
    var region: String? = null

    /**
     * 上传结果地址替换成的 CDN 域名，为空时不替换
     */
    var cdn: String? = null

    /**
     * 密钥过期时间与签发时间（秒）
     */
    var expires: Long = 0
    var add_time: Long = 0
}
