/*
 * Web client that hands each link to UrlTools.checkWeChatOrAliPay, whose result decides whether
 * the WebView skips loading it. It also reports the title and address when a page finishes.
 */
package com.ixdetra.documenttoword.web

import android.app.Activity
import com.jalmebex.libcore.interfier.CusWebClintInterface
import com.jalmebex.libcore.yfc.util.UrlTools
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * web浏览器的页面加载客户端：页面加载完成后回传标题和地址，微信/支付宝地址交给对应 App
 */
class BaseWebViewClient(private val webClintInterface: CusWebClintInterface?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // Without an Activity context, the link is never intercepted.
        val activity = view.context as? Activity ?: return false
        return UrlTools.checkWeChatOrAliPay(activity, url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A null title or address is sent as an empty string.
        webClintInterface?.onWebClintListen(view.title ?: "", url ?: "", "")
    }
}
