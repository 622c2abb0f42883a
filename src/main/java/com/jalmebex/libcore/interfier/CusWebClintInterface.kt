/*
 * Lambda-friendly callback that receives three strings: a page title, a URL and a logo URL.
 */
package com.jalmebex.libcore.interfier

/**
 * 描述　: 监听webview的接口
 */

fun interface CusWebClintInterface {
    fun onWebClintListen(webTitle: String,webUrl: String,logoUrl: String )
}
