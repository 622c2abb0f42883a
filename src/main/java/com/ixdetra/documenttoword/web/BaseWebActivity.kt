/*
 * Hosts a WebView screen that loads a page chosen from the launching intent, lets page script
 * drive native actions, and runs an in-page payment flow. init reads url, title and type from the
 * extras, then wires the WebView, loads the first page and starts watching orders, in that order.
 * When script asks to pay, the view model creates an order, and its observer loads the returned
 * payment target. Two flags carry the payment state across lifecycle calls: onPause can step the
 * WebView back, and onResume asks the user whether payment succeeded before the order is checked.
 */
package com.ixdetra.documenttoword.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.ActivityBaseWebViewBinding
import com.jalmebex.libcore.interfier.CusWebClintInterface
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.network.interceptor.CommonHeaderInterceptor
import com.jalmebex.libcore.utils.Base64Util
import com.jalmebex.libcore.utils.JsonUtil
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.utils.StringUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessagePop
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessageSimpleListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessageUtil
import com.jalmebex.libcore.yfc.emun.WebType
import com.jalmebex.libcore.yfc.ext.getAppVersionName
import com.jalmebex.libcore.yfc.ext.getChannel
import com.jalmebex.libcore.yfc.ext.getUniqueDeviceId
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.UrlTools
import java.nio.charset.StandardCharsets

class BaseWebActivity : BaseFullNoStatusbarAct<ActivityBaseWebViewBinding, BaseWebViewModel>() {
    private var title: String? = null
    private var url: String? = null
    private var type: String? = null
    /**
     * Set when an order with non-empty data arrives, and cleared by the first onResume after that,
     * which shows the payment confirmation dialog.
     */
    private var needCheckOrder = false
    /**
     * Set only for payment targets loaded inside this WebView, so that onPause pops that page
     * once, while needCheckOrder is still set.
     */
    private var payNeedGoBack = false
    /**
     * Kept as a field so onActivityResult can pass results on to it; it is assigned in
     * initWebView, and a result arriving before that would throw.
     */
    private lateinit var chromeClient: BaseWebChromeClient

    companion object {
        private const val TEXT_HTML = "text/html"
    }

    override fun initView(): Int {
        return R.layout.activity_base_web_view
    }

    override fun initViewModel(): BaseWebViewModel {
        return ViewModelProvider(this).get(BaseWebViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.viewSys)


        // Fields stay null when there are no extras, and initData then returns after setting up
        // the toolbar.
        val bundle = this.intent.extras
        bundle?.let {
            url = it.getString("url")
            title = it.getString("title")
            type = it.getString("type")
        }
        // The WebView must be wired before initData loads anything, so that its clients and the
        // "app" script bridge are already in place for the first page.
        initWebView()
        initData()
        initOrderObserve()
    }

    override fun initialViewClick() {
        dataBinding.toolBarWeb.ivBack.setOnClickListener { back() }
    }

    /**
     * Steps back through the page history before closing, the same rule onKeyDown uses for the
     * hardware back key.
     */
    private fun back() {
        if (dataBinding.webview.canGoBack())
            dataBinding.webview.goBack()
        else finish()
    }

    private fun initWebView() {
        val webview = dataBinding.webview
        chromeClient = BaseWebChromeClient(dataBinding.webview)
        webview.webChromeClient = chromeClient
        // The page title from the web client fills the toolbar only when no title came in the
        // extras; initData sets an empty title to an empty string, so that check still holds.
        val webClintInterface = CusWebClintInterface { title, _, _ ->
            if (this.title.isNullOrEmpty() && !title.isNullOrEmpty()) {
                dataBinding.toolBarWeb.toolBarTvTitle.text = title
            }
        }

        webview.webViewClient = BaseWebViewClient(webClintInterface)
        //js交互与原生交互
        webview.addJavascriptInterface(BaseWebJSInterface(dataBinding.webview, object :
            BaseWebJSInterfaceListener {
            // Each command from page script arrives as a type plus optional strings, and only
            // data[0] is ever read; unknown types are ignored.
            override fun onClickData(type: String, vararg data: String?) {
                when (type ?: "") {
                    //支付
                    "chbvsfull" -> {
                        if (data.isNotEmpty())
                            mViewModel.createOrder(data[0] ?: "")
                    }
                    //跳转
                    "openUrl" -> {
                        if (data.isNotEmpty()) {
                            val url = data[0] ?: ""
                            if (url.isNotEmpty()) {
                                // An absolute link loads as given, and any other value is joined
                                // to the base url, so "help.html" becomes getBaseUrl() +
                                // "help.html" with no separator added.
                                if (url.startsWith("http://") || url.startsWith("https://")) {
                                    loadHeaderUrl(url)
                                } else {
                                    loadHeaderUrl(AppDataUtil.getBaseUrl() + url)
                                }
                            }
                        }
                    }
                    //返回键
                    "back" -> {
                        back()
                    }
                    //注销账号
                    "close" -> {
                        if (data.isNotEmpty()) {
                            // The account is cleared only when data[0] is exactly "1"; any other
                            // value leaves the screen open.
                            if ("1" == (data[0] ?: "")) {
                                "注销账号成功".showLongToast()
                                AppDataUtil.clearUser()
                                finish()
                                UIUtils.gotoMain()
                            }
                        }
                    }
                    //进群
                    "qqgroup" -> {
                        dataBinding.toolBarWeb.toolBarTvTitle.text = "QQ群"
                        UIUtils.joinQQGroup(this@BaseWebActivity, AppDataUtil.qqKey)
                    }
                    "refresh" -> {
                        dataBinding.webview.reload()
                    }
                    "onlineService" -> {
                        // These headers are built here rather than by getCommonHeaders, so this
                        // request carries only these four values.
                        val headers = HashMap<String, String>()
                        headers["channel"] = getChannel()
                        headers["device"] = getUniqueDeviceId()
                        headers["version"] = getAppVersionName()
                        headers["uid"] = AppDataUtil.getUserId()
                        dataBinding.toolBarWeb.toolBarTvTitle.text = "在线客服"
                        dataBinding.webview.loadUrl(AppDataUtil.kfqq, headers)
                    }
                }
            }
        }), "app")
    }

    /**
     * Sets up the toolbar, then picks how to load url from its form and from type.
     */
    private fun initData() {
        dataBinding.toolBarWeb.mRelativeLayoutTitle.visibility = View.VISIBLE
        dataBinding.toolBarWeb.toolBarTitleRight.visibility = View.GONE
        dataBinding.viewSys.visibility = View.VISIBLE
        //优先使用传入的title，否则使用网页标题
        if (title.isNullOrEmpty()) {
            title = ""
        } else {
            dataBinding.toolBarWeb.toolBarTvTitle.text = title
        }
        if (url.isNullOrEmpty())
            return

        // Escaped ampersands are turned back into plain ones, so "a=1&amp;b=2" becomes "a=1&b=2"
        // before it is checked and loaded.
        url = url!!.replace("&amp;", "&")
        "url=$url".logE(TAG)
        if (StringUtil.isUrl(url)) {
            // The agreement and privacy types load with no extra headers; the agreement and vip
            // types also hide the toolbar and status spacer.
            if (this.type == WebType.DES_USER_AGREEMENT) {
                dataBinding.viewSys.visibility = View.GONE
                dataBinding.toolBarWeb.root.visibility = View.GONE
                dataBinding.webview.loadUrl(url)
            } else if (this.type == WebType.DES_PRIVACY_AGREEMENT) {
                dataBinding.webview.loadUrl(url)
            } else if (this.type == WebType.DES_CONTACT_CUSTOMER_SERVICE) {
                val headers = getCommonHeaders(true)
                // The JSON of the header map is Base64 encoded and added straight onto the end of
                // url with no separator, and the same map is also sent as request headers.
                dataBinding.webview.loadUrl(url + Base64Util.encode(JsonUtil.toJson(headers), StandardCharsets.UTF_8.name()), headers)
            } else if (this.type == WebType.DES_VIP_BUY) {
                BarUtils.setStatusBarLightMode(this, false)
                dataBinding.viewSys.visibility = View.GONE
                dataBinding.toolBarWeb.root.visibility = View.GONE
                loadHeaderUrl(url!!)
            } else {
                loadHeaderUrl(url!!)
            }
        } else {
            // A value that is not a url is treated as HTML content and shown in the WebView,
            // unless UrlTools.checkWeChatOrAliPay returns true for it.
            if (!UrlTools.checkWeChatOrAliPay(this, url)) {
                dataBinding.webview.loadDataWithBaseURL(
                    null,
                    UrlTools.getHtmlData(url),
                    TEXT_HTML,
                    StandardCharsets.UTF_8.name(),
                    null
                )
            }
        }
    }

    private fun initOrderObserve() {
        mViewModel.orderBean.observe(this) {
            val data = it.data
            // Empty order data sets no flag and loads nothing, so no confirmation dialog follows.
            if (!data.isNullOrEmpty()) {
                needCheckOrder = true
                if (mViewModel.payType == 1) {//微信
                    // Case is ignored when matching the prefix, so a scheme link is handed to the
                    // system through ACTION_VIEW, and the WebView keeps its current page.
                    if (data.lowercase().startsWith("weixin://wap/pay?")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(data)
                        ActivityUtils.startActivity(intent)
                    } else if (data.lowercase().startsWith("https://wx.tenpay.com")) {
                        payNeedGoBack = true
                        //配置referer
                        val valueMap = mutableMapOf("Referer" to (AppDataUtil.getConfig().ph5?.wxAuthDomain
                            ?: ""))
                        dataBinding.webview.loadUrl(data, valueMap)
                    } else {
                        payNeedGoBack = true
                        dataBinding.webview.loadUrl(data)
                    }
                } else if (mViewModel.payType == 2) {//支付宝
                    payNeedGoBack = true
                    // For payType 2 the order data is wrapped as HTML and shown in the WebView
                    // rather than opened as a link.
                    dataBinding.webview.loadDataWithBaseURL(
                        null,
                        UrlTools.getHtmlData(data),
                        TEXT_HTML,
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }
        }
    }

    private fun loadHeaderUrl(baseUrl: String) {
        dataBinding.webview.loadUrl(baseUrl, getCommonHeaders(false))
    }

    /**
     * Starts from a copy of the shared interceptor headers, so adding keys here leaves that map
     * unchanged; user fields are added only for the customer service case and only when logged in.
     */
    private fun getCommonHeaders(customerService: Boolean): MutableMap<String, String> {
        val headers = CommonHeaderInterceptor.getCommonHeaders().toMutableMap()
        // The status bar height divided by 3.5 is sent as a decimal string, so a height of 84
        // gives "24.0".
        headers["top-h"] = ((BarUtils.getStatusBarHeight() / 3.5).toString())
        if (customerService) {
            headers["platform"] = "Android"
            headers["tjr"] = ""
            headers["version"] = getAppVersionName()
            headers["register_source"] = getChannel()
            if (AppDataUtil.isLogin()) {
                val user = AppDataUtil.getUser()
                headers["avatar"] = user.avatar ?: ""
                headers["loginName"] = user.username ?: ""
                headers["loginType"] = user.loginType ?: ""
                headers["nickname"] = user.nickname ?: ""
                headers["token"] = AppDataUtil.getUserToken()
                headers["uid"] = AppDataUtil.getUserId()
                headers["vip"] = user.vip ?: ""
                headers["vip_et"] = user.vip_et ?: ""
            }
        }
        return headers
    }

    override fun onResume() {
        super.onResume()
        dataBinding.webview.onResume()
        // The flag is cleared before the dialog is shown, so it appears once per order rather than
        // on every resume.
        if (needCheckOrder) {
            needCheckOrder = false
            CommonMessageUtil.makeSimpleTwo(
                this, "支付确认", "是否已支付成功？", "未支付", "已支付",
                object : CommonMessageSimpleListener() {
                    override fun onMessageClickEnd(dialog: CommonMessagePop): Boolean {
                        // The order is checked only when the last order has an out_trade_no; the
                        // user info is then reloaded and the screen closes only after both
                        // callbacks run.
                        val orderId = mViewModel.orderBean.value?.out_trade_no
                        if (!orderId.isNullOrEmpty()) {
                            mViewModel.checkOrder(orderId) {
                                mViewModel.getUseInfo {
                                    finish()
                                }
                            }
                        }
                        return false
                    }
                })
        }
    }

    override fun onPause() {
        dataBinding.webview.onPause()
        //判断是否跳转支付，支付完成后，支付的webview跳回主页面
        if (needCheckOrder && payNeedGoBack) {
            payNeedGoBack = false
            dataBinding.webview.goBack()
        }
        super.onPause()
    }

    /**
     * The back key steps through WebView history first and only falls through to the default
     * handling when there is none.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Results of activities started by the chrome client are passed back to it after the default
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chromeClient.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The WebView is destroyed before the activity's own teardown runs.
     */
    override fun onDestroy() {
        dataBinding.webview.destroy()
        super.onDestroy()
    }

}
