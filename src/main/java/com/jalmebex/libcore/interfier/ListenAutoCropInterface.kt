/*
 * Callback with no arguments and no result; implementers react only to the signal itself.
 */
package com.jalmebex.libcore.interfier

/**
 * 描述　: 监听自动扫边裁剪完成
 */

interface ListenAutoCropInterface {

    fun finishedAutoCrop()

}
