/*
 * Helpers for web pages: hand payment-app URL schemes to the matching app, and wrap HTML fragments
 * into a complete page.
 */
package com.jalmebex.libcore.yfc.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalmebex.libcore.yfc.ext.showLongToast

/**
 * 网页地址处理：微信/支付宝支付协议、html 片段
 */
object UrlTools {

    /**
     * 微信(weixin://)或支付宝(alipays://、alipay://)的地址交给对应 App 打开，已处理返回 true
     */
    @JvmStatic
    fun checkWeChatOrAliPay(activity: Activity, url: String?): Boolean {
        // Scheme matching ignores case, but the original url is the one launched.
        val lower = url?.lowercase() ?: return false
        val weChat = lower.startsWith("weixin://")
        if (!weChat && !lower.startsWith("alipays://") && !lower.startsWith("alipay://")) return false
        // If the launch throws, for example because no installed app handles the scheme, a toast
        // asks the user to install the matching app. True is returned either way.
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            (if (weChat) "请先安装微信" else "请先安装支付宝").showLongToast()
        }
        return true
    }

    /**
     * 把 html 片段包成适配手机屏幕的页面
     */
    @JvmStatic
    fun getHtmlData(bodyHTML: String?): String {
        // The viewport disables zoom, and images shrink to fit the page width instead of
        // overflowing it.
        val head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width:100%;width:auto;height:auto;}</style></head>"
        return "<html>$head<body>${bodyHTML ?: ""}</body></html>"
    }
}
