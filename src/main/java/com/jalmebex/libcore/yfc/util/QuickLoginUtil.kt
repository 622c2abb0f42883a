/*
 * Drives a two-step one-tap phone login through the QuickLogin SDK. initQuickLogin checks that
 * mobile data is on, shows a loading dialog, asks for READ_PHONE_STATE and then prefetches the
 * number, storing the returned token and number in YDToken and mobileNumber. clickQuickLogin reads
 * that shared state and refuses to start unless both are non-empty, so a successful prefetch has
 * to come first. It then applies the dialog-style page built by getDConfig and calls onePass.
 * Results reach the caller only through the listener, and most failures show a toast when
 * showErrorMsg is true.
 */
package com.jalmebex.libcore.yfc.util

import android.Manifest
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jalmebex.libcore.R
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.yfc.ext.dp2px
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.px2dp
import com.jalmebex.libcore.yfc.ext.requestPermission
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

/**
 *
 * 一键登录
 */
object QuickLoginUtil {

    /**
     * Each of these is a getter, so the string is looked up again on every access rather than once
     * when the object is created.
     */
    private val WAIT: String get() = R.string.please_wait.getStringRes()
    private val ERROR_GET_PHONE: String get() = R.string.lg_ql_get_phone_error_tip.getStringRes()
    private val ERROR_QUICK_LOGIN: String get() = R.string.lg_ql_login_failed_tip.getStringRes()
    private val ERROR_QUICK_LOGIN_OFF: String get() = R.string.lg_ql_login_failed_no_network_tip.getStringRes()

    // 预取号的token，用与判断是否预取号成功
    var YDToken: String? = ""

    // 预取号的电话号码
    var mobileNumber: String? = ""

    /**
     * 一键登录的初始化（预取号）
     */
    fun initQuickLogin(
        context: Context,
        showErrorMsg: Boolean = true,
        listener: (String, String) -> Unit,
    ) {
        // 判断是否打开了移动网络
        if (!NetworkUtils.getMobileDataEnabled()) {
            // With mobile data off, the method returns before any dialog or permission request, so
            // the listener is never called.
            if (showErrorMsg) ERROR_QUICK_LOGIN_OFF.showLongToast()
            return
        }

        // 用于加载移动数据，网络卡顿缓冲
        val mLoadingUtil =
            LoadingDialogUtil(context).apply {
                // The dialog is shown before the permission prompt; a refused permission or the
                // prefetch success and error callbacks dismiss it.
                setLoadingText(WAIT)
                showLoadingDialog(context)
            }

        // 请求读取手机状态权限，授权后再预取号
        Manifest.permission.READ_PHONE_STATE.requestPermission { isGranted, _ ->
            if (!isGranted) mLoadingUtil.destoryLoadingDialog()
            // A refused permission only closes the dialog. No toast is shown and the listener is
            // not called, even when showErrorMsg is true.
            if (isGranted) {
                // init runs on every granted call, not only the first, so each prefetch is
                // preceded by a fresh init of the shared singleton.
                val quickLogin = QuickLogin.getInstance()
                // 关闭debug模式
                quickLogin.setDebugMode(false)
                // 初始化一键登录
                quickLogin.init(context,                    "YOUR_QUICK_LOGIN_BUSINESS_ID"
                )

                // 预取号
                quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
                    override fun onGetMobileNumberSuccess(
                        YDToken: String?,
                        mobileNumber: String?,
                    ) {
                        // 隐藏预授之网络缓冲
                        mLoadingUtil.destoryLoadingDialog()
                        // 保存网络请求的YDToken用于以及手机电话
                        this@QuickLoginUtil.YDToken = YDToken
                        // Both values are stored before they are checked, so even an empty result
                        // overwrites an earlier successful prefetch and makes clickQuickLogin
                        // refuse.
                        this@QuickLoginUtil.mobileNumber = mobileNumber

                        // 其他触发异常
                        if (YDToken.isNullOrEmpty() || mobileNumber.isNullOrEmpty()) {
                            if (showErrorMsg) ERROR_GET_PHONE.showLongToast()
                            return
                        }

                        // This is reached only when both values are non-null and non-empty, which
                        // lets them be passed on as non-null String.
                        listener.invoke(YDToken, mobileNumber)
                    }

                    override fun onGetMobileNumberError(
                        YDToken: String?,
                        msg: String?,
                    ) {
                        // 隐藏预授之网络缓冲
                        mLoadingUtil.destoryLoadingDialog()

                        // 通知失效
                        this@QuickLoginUtil.YDToken = YDToken
                        // Clearing mobileNumber is what blocks clickQuickLogin after a failed
                        // prefetch, because YDToken may still hold a value.
                        this@QuickLoginUtil.mobileNumber = ""
                        if (showErrorMsg) ERROR_GET_PHONE.showLongToast()
                    }
                })
            }
        }
    }


    /**
     * 一键登录
     */
    fun clickQuickLogin(
        context: Context,
        showErrorMsg: Boolean = true,
        listener: (String, String) -> Unit,
    ) {
        // 判断是否打开了移动网络
        if (!NetworkUtils.getMobileDataEnabled()) {
            if (showErrorMsg) ERROR_QUICK_LOGIN_OFF.showLongToast()
            return
        }

        // 在调用一键登录之前，要先预取号成功
        if (YDToken.isNullOrEmpty() || mobileNumber.isNullOrEmpty()) {
            if (showErrorMsg) ERROR_GET_PHONE.showLongToast()
            return
        }

        val instance = QuickLogin.getInstance()
        // The UI config is rebuilt on every click, so strings, colors and the screen-width-based
        // dialog size are read fresh each time.
        instance.setUnifyUiConfig(getDConfig(context))

        instance.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String?, accessCode: String?) {
                //隐藏登录页
                instance.quitActivity()

                // The login page is already closed at this point, so an empty token or accessCode
                // ends with a toast and no callback.
                if (YDToken.isNullOrEmpty() || accessCode.isNullOrEmpty()) {
                    if (showErrorMsg) ERROR_QUICK_LOGIN.showLongToast()
                    return
                }

                // The listener receives the token and the accessCode here, not the number stored
                // by the prefetch.
                listener.invoke(YDToken, accessCode)
            }

            override fun onGetTokenError(YDToken: String?, msg: String?) {
                instance.quitActivity()
                // clearScripCache is called on a token error, but YDToken and mobileNumber in this
                // object keep their values, so the next click still passes the precondition check.
                instance.clearScripCache(context)
                if (showErrorMsg) ERROR_QUICK_LOGIN.showLongToast()
            }

            // Cancelling only closes the page. Neither a toast nor the listener follows.
            override fun onCancelGetToken() {
                instance.quitActivity()
            }
        })
    }


    private fun getDConfig(context: Context): UnifyUiConfig {
        // The width is 286/360 of the screen width in pixels, converted to dp. For example, a 1080
        // px wide screen gives 1080 * 286 / 360 = 858 px before conversion.
        val dialog_width =
            context.px2dp(ScreenUtils.getScreenWidth() * 286 / 360f)

        // This builds a bottom-centered text 70 dp above the parent's bottom edge, added to the
        // login page as a custom view. Tapping it closes the page through the addCustomView
        // handler below.
        val customView1 = AppCompatTextView(context).let {
            // generateViewId gives a new id on every build. The same id, as a string, is also the
            // view's key in addCustomView.
            it.id = View.generateViewId()
            it.text = R.string.lg_ql_other_login.getStringRes()
            it.textSize = 15f
            it.setTextColor(ColorUtils.getColor(R.color.color_5653C5))

            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.bottomMargin = context.dp2px(70f)
            it.layoutParams = layoutParams
            it
        }

        // setPrivacyState(false) starts the agreement checkbox unchecked. Pressing login in that
        // state is the case handled by onDisagreePrivacy below.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(ColorUtils.getColor(R.color.white))//状态栏颜色
            .setStatusBarDarkColor(true) // 状态栏文字颜色是否为黑色
            .setNavigationHeight(0)                              //设置导航栏高，dp为单位
            .setNavigationTitle(R.string.lg_ql_login.getStringRes()) //设置导航栏标题
            .setNavigationIcon("quick_login_close")     //设置导航栏图标
            .setNavigationIconGravity(Gravity.END)         //设置导航栏图标的位置
            .setNavTitleBold(true)
            .setNavigationIconMargin(context.dp2px(16f))         //设置导航栏图标的边距
            .setLogoIconName("quick_login_icon")    //设置logo控件的显示图片
            .setLogoWidth(27)                      //设置logo控件的宽度，dp为单位
            .setLoginBtnHeight(44)
            .setLogoTopYOffset(10)                               //设置logo控件的Y偏移，dp为单位
            .setHideLogo(false)                                    //设置隐藏logo控件，true为隐藏，false为显示
            .setMaskNumberColor(ColorUtils.getColor(R.color.color_3D3C78))    //设置手机号栏字体颜色
            .setMaskNumberSize(22)                                //设置手机号栏字体大小，dp为单位
            .setMaskNumberTypeface(Typeface.DEFAULT_BOLD)
            .setMaskNumberTopYOffset(80)   //设置手机号栏Y偏移，dp为单位
            .setSloganSize(15)
            .setSloganColor(ColorUtils.getColor(R.color.color_9E9E9E))                                   //设置标语字体颜色
            .setSloganTopYOffset(120)
            .setLoginBtnText(R.string.lg_ql_login_local_machine.getStringRes())                              //设置登录按钮的文字
            .setLoginBtnTextColor(ColorUtils.getColor(R.color.white)) //设置登录按钮的文字颜色
            .setLoginBtnBackgroundRes("quick_login_auth_bt")     //设置登陆按钮的样式
            .setLoginBtnWidth(214)  //设置登陆按钮的宽度 单位：dp
            .setLoginBtnHeight(54)                                //设置登陆按钮的高度 单位：dp
            .setLoginBtnTextSize(17)
            .setLoginBtnTopYOffset(165) //登陆按钮的Y的偏移量、dp为单位
            .setPrivacyTextStart(R.string.lg_agreement_prefix.getStringRes())                                //设置隐私条款最开始端文本
            .setProtocolText(R.string.user_agreement2.getStringRes())  //设置协议1的文本
            .setProtocolLink(AppDataUtil.getAgreement())
            .setProtocol2Text(R.string.privacy_agreement2.getStringRes())  //设置协议2的文本
            .setProtocol2Link(AppDataUtil.getPrivacy())
            .setPrivacyTextEnd("")                                 //设置隐私条款最末端文本
            .setPrivacyTextColor(ColorUtils.getColor(R.color.color_898989))       //设置隐私条款文本字体颜色
            .setPrivacyProtocolColor(ColorUtils.getColor(R.color.color_333333))
            .setPrivacySize(12)                                     //设置隐私条款字体大小，单位：dp
            .setPrivacyBottomYOffset(19)                              //设置隐私条款的Y的偏移值 底部的偏移，dp为单位
            .setPrivacyMarginLeft(22) //设置隐私条款的左边偏移值
            .setPrivacyMarginRight(22) //设置隐私条款的右边偏移值
            .setPrivacyTextMarginLeft(5)
            .setPrivacyTextGravityCenter(false)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(15)
            .setPrivacyCheckBoxHeight(15)
            .setHidePrivacySmh(false)
            .setCheckedImageName("quick_login_check")
            .setUnCheckedImageName("quick_login_uncheck")
            .setPrivacyState(false)
            .setProtocolPageNavTitle(R.string.lg_ql_yd_agreement.getStringRes(),R.string.lg_ql_lt_agreement.getStringRes(),R.string.lg_ql_dx_agreement.getStringRes())
            .setProtocolPageNavColor(ColorUtils.getColor(R.color.white))
            .setDialogMode(
                true,
                dialog_width,
                328,
                0,
                0,
                false
            )
            .setProtocolDialogMode(
                false
            )
            .setBackgroundImage("quick_login_dialog_bg")
            .setProtocolBackgroundImage("quick_login_dialog_bg")
            .setActivityTranslateAnimation("anim_quick_login_enter", "anim_quick_login_exit")
            .setBackPressedAvailable(true)
            .setLoginListener(object : LoginListener() {
                // If the privacy text starts with the lg_ql_i_have string, every occurrence of
                // that string is replaced by lg_ql_could_you_please and the result is shown as a
                // toast. The method then returns true instead of using the base handling. Any
                // other text falls through to super.
                override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                    val tv = privacyTv?.text?.toString()
                    val i_have = R.string.lg_ql_i_have.getStringRes()
                    if (!tv.isNullOrEmpty() && tv.startsWith(i_have)) {
                        tv.replace(i_have, R.string.lg_ql_could_you_please.getStringRes()).showLongToast()
                        return true
                    }
                    return super.onDisagreePrivacy(privacyTv, btnLogin)
                }
            })
            .addCustomView(customView1, customView1.id.toString(), 0) { _, _ ->
                QuickLogin.getInstance().quitActivity()
            }
            .build(context)
    }
}
