/*
 * Bridges JavaScript calls from a page in a ProgressWebView to native code. Each method marked
 * with @JavascriptInterface is exposed to the page, and each one posts to the view's queue so the
 * listener gets one of the type constants below. The methods that take an argument also pass along
 * the page's string. With a null listener, every call does nothing.
 */
package com.ixdetra.documenttoword.web

import android.webkit.JavascriptInterface

import com.jalmebex.widget.ProgressWebView

/**
 * @Description	    Native开启的含webView的页面，js与安卓交互的类
 */
class BaseWebJSInterface(private val viewWeb: ProgressWebView, private val listener: BaseWebJSInterfaceListener?) {

    companion object {
        const val ANDROID = "app"//调用的对象

        const val TYPE_REFRESH = "refresh"//刷新
        const val TYPE_BACK = "back"//返回
        const val TYPE_OPEN_URL = "openUrl"//打开地址
        const val TYPE_CLOSE = "close"//关闭页面
        const val TYPE_QQ_GROUP = "qqgroup"//加入qq群
        const val TYPE_CHBVS_FULL = "chbvsfull"
        const val TYPE_ON_LINE_SERVICE = "onlineService"//在线客服
        const val CLOSE_SUCCESS = "1"
    }

    //刷新
    @JavascriptInterface
    fun refresh() {
        // Bridge methods are called on a WebView background thread rather than the main thread, so
        // posting to the view lets listeners safely touch UI; the same pattern repeats in every
        // method below.
        viewWeb.post {
            listener?.onClickData(TYPE_REFRESH)
        }
    }

    //返回
    @JavascriptInterface
    fun back() {
        viewWeb.post {
            listener?.onClickData(TYPE_BACK)
        }
    }

    //在线客服
    @JavascriptInterface
    fun onlineService() {
        viewWeb.post {
            listener?.onClickData(TYPE_ON_LINE_SERVICE)
        }
    }

    //加入qq
    @JavascriptInterface
    fun qqgroup() {
        viewWeb.post {
            listener?.onClickData(TYPE_QQ_GROUP)
        }
    }

    //带数据回调chbvsfull
    @JavascriptInterface
    fun chbvsfull(data: String?) {
        // The page's string is passed through unchanged, possibly null, as the single vararg
        // element, so listeners read it as data[0].
        viewWeb.post {
            listener?.onClickData(TYPE_CHBVS_FULL, data)
        }
    }

    //关闭当前页面
    @JavascriptInterface
    fun close(status: String?) {
        viewWeb.post {
            listener?.onClickData(TYPE_CLOSE, status)
        }
    }

    //打开指定的url
    @JavascriptInterface
    fun openUrl(url: String?) {
        viewWeb.post {
            listener?.onClickData(TYPE_OPEN_URL, url)
        }
    }
}
