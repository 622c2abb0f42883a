/*
 * Holds one sign string, which starts empty rather than null.
 */
package com.jalmebex.libcore.bean

/**
 * 识别/翻译接口调用前申请的签名
 */
class SignInfoBean {
    var sign: String = ""
}
