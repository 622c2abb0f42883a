/*
 * Two nullable strings read from the captcha response; nothing here decodes the image.
 */
package com.jalmebex.libcore.bean

/**
 * 图片验证码：token 提交时回传，code 为 Base64 编码的验证码图片
 */
class PicCodeBean {
    var token: String? = null
    var code: String? = null
}
