/*
 * Receives one bridge callback at a time, as a type constant plus zero or more strings from the
 * page.
 */
package com.ixdetra.documenttoword.web

/**
 * @Description    获取来自webview里js回调的数据
 */
interface BaseWebJSInterfaceListener {
    fun onClickData(type: String, vararg data: String?)
}
