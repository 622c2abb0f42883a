/*
 * Drives a login screen's four sign-in routes: WeChat OAuth, guest, phone plus SMS code, and
 * carrier one-tap, each ending in a backend call through apiService. Click listeners exposed as
 * fields gate the WeChat and guest routes on selectXY and signal needShakeView when it is unset.
 * Every network route has the same shape: showDialog, an Rx or OkHttp request, dismissDialog on
 * every outcome, then on success AppDataUtil.setUser with a route-specific tag, a LOGIN_IN
 * EventBus message and navigation to the main screen. The SMS route also owns a single
 * CountDownTimer, which onDestroy cancels.
 */
package com.ixdetra.login.mvvm.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.ixdetra.login.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.OkHttpUtil
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isSuccess
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.QuickLoginUtil
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManagePhonePermissionsGranted
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserLoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only one countdown exists at a time: countDown cancels the previous timer before replacing
     * it, and onDestroy cancels whatever is left.
     */
    private var timer: CountDownTimer? = null
    /**
     * Built once per ViewModel from the shared app Retrofit instance and reused by every backend
     * login call below.
     */
    private val apiService: ApiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    /**
     * Posted true whenever WeChat or guest login is tried without agreement; it is never reset to
     * false here, and each post re-notifies observers even though the value repeats.
     */
    val needShakeView = MutableLiveData<Boolean>()

    fun quickLogin(context: Context, showErrorMsg: Boolean) {
        // One-tap login has two stages: the SDK is initialised first, and only in its callback,
        // whose two arguments are ignored, is the login page opened; the token pair it yields goes
        // to loginQuick.
        QuickLoginUtil.initQuickLogin(context, showErrorMsg) { _, _ ->
            QuickLoginUtil.clickQuickLogin(context, showErrorMsg) { ydToken, accessCode -> loginQuick(ydToken, accessCode) }
        }
    }

    /**
     * Mirrors the agreement checkbox. It starts false and is flipped by agreeChoice, and only the
     * WeChat and guest routes check it.
     */
    var selectXY = false
    val agreeChoice = View.OnClickListener {
        // The view's selected state and selectXY are both flipped on each click, so they stay
        // matched as long as the view starts unselected.
        it.isSelected = !it.isSelected
        selectXY = !selectXY
    }
    val userAgree = View.OnClickListener { UIUtils.showUserAgreement() }
    val privacyAgree = View.OnClickListener { UIUtils.showPrivacyAgreement() }

    //一键登录
    val loginYJ = View.OnClickListener { v ->
        val context = v.context
        // Passes true so the helper shows its error messages; this route does not check selectXY.
        quickLogin(context, true)
    }
    //微信登录
    val loginWX = View.OnClickListener {
        // Without agreement the click only warns and asks the view to shake; nothing is sent.
        if (!selectXY) {
            showLongToast(R.string.lg_agreement_tip)
            needShakeView.postValue(true)
            return@OnClickListener
        }
        // wxApi is lateinit, so it must be assigned before this click or reading it throws
        // UninitializedPropertyAccessException.
        if (!wxApi.isWXAppInstalled) {
            showLongToast(R.string.lg_not_install_wechat)
        } else {
            clinkIsWX = true
            val req = SendAuth.Req()
            // The snsapi_userinfo scope is what lets the later /sns/userinfo call return nickname
            // and avatar.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            // The SDK's answer arrives outside this class; the code it carries is what
            // getAccessToken expects.
            wxApi.sendReq(req)
        }
    }
    //苹果登录
    val loginIOS = View.OnClickListener {
    }
    //游客登录
    val loginYK = View.OnClickListener {
        if (!selectXY) {
            showLongToast(R.string.lg_agreement_tip)
            needShakeView.postValue(true)
            return@OnClickListener
        }
        // The permission request comes first, and the login then proceeds whatever the user
        // decides.
        showPop()
    }

    private fun showPop() {
        val currentActivity = ActivityUtils.getTopActivity()
        // When phone permissions are missing, an explanatory popup comes first. Only Confirm
        // continues to the system request, and Cancel ends the flow with no login.
        if (!checkManagePhonePermissionsGranted(currentActivity)) {
            val popup = PermissionPop(ActivityUtils.getTopActivity())
            popup.setContentText("我们需要读取手机号，请开启权限")
            popup.setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                override fun onConfirm() {
                    popup.dismiss()
                    startXXPermissions()
                }

                override fun onCancel() {
                    popup.dismiss()
                }
            })
            XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(popup).show()
        } else {
            startXXPermissions()
        }
    }

    /**
     * Requests READ_PHONE_STATE on the top activity. Full grant, partial grant and denial all end
     * in guestLogin; the partial and denied cases only add a warning toast first.
     */
    fun startXXPermissions() {
        XXPermissions.with(ActivityUtils.getTopActivity()).permission("android.permission.READ_PHONE_STATE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            showLongToast(R.string.lg_tourist_need_phone_error_tip)
                        }
                        guestLogin()
                    }

                    // never is ignored, so a permanently denied permission behaves like a one-time
                    // denial.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showLongToast(R.string.lg_tourist_need_phone_error_tip)
                        guestLogin()
                    }
                })
    }

    var clinkIsWX = false
    lateinit var wxApi: IWXAPI

    /**
     * First step of the WeChat OAuth chain: swaps the one-time code for access_token and openid,
     * then hands off to getWXUserInfo. The dialog opened here stays up across all three requests
     * and is dismissed by whichever step fails or by loginWX's response.
     */
    fun getAccessToken(code: String) {
        showDialog()
        // The host can be overridden by the wx.api.host system property; otherwise the public
        // WeChat API host is used.
        OkHttpUtil.builder().url(System.getProperty("wx.api.host", "https://api.weixin.qq.com") + "/sns/oauth2/access_token")
                .addParam("appid", "YOUR_WECHAT_APP_ID") //appId
                .addParam("secret", "YOUR_WECHAT_APP_SECRET")   //appSecret
                .addParam("code", code)
                .addParam("grant_type", "authorization_code").get()
                .async(object : OkHttpUtil.ICallBack {
                    override fun onSuccessful(call: Call, data: String) {
                        // An empty body, a body missing access_token or openid (getString throws
                        // JSONException) and a transport failure all end the same way: a toast and
                        // a dismissed dialog.
                        if (data.isNotEmpty()) {
                            try {
                                val json = JSONObject(data)
                                val accessToken = json.getString("access_token")//access_token值为用户接口调用接口参数
                                val openId = json.getString("openid")//openid值为用户唯一标识
                                getWXUserInfo(accessToken, openId)
                            } catch (e: Throwable) {
                                logE(e)
                                showLongToast(R.string.lg_authorization_failure)
                                dismissDialog()
                            }
                        } else {
                            showLongToast(R.string.lg_authorization_failure)
                            dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call, errorMsg: String) {
                        showLongToast(R.string.lg_authorization_failure)
                        dismissDialog()
                    }
                })
    }

    /**
     * Second OAuth step: fetches nickname and avatar URL. It opens no dialog of its own and relies
     * on the one from getAccessToken.
     */
    private fun getWXUserInfo(accessToken: String, openid: String) {
        OkHttpUtil.builder().url(System.getProperty("wx.api.host", "https://api.weixin.qq.com") + "/sns/userinfo")
                .addParam("access_token", accessToken)
                .addParam("openid", openid).get()
                .async(object : OkHttpUtil.ICallBack {
                    override fun onSuccessful(call: Call, data: String) {
                        if (data.isNotEmpty()) {
                            try {
                                val json = JSONObject(data)
                                // openid is read again from this response, and this value, not the
                                // parameter, is what goes to loginWX.
                                val openId = json.getString("openid")
                                val userName = json.getString("nickname")
                                val headImgUrl = json.getString("headimgurl")
                                loginWX(accessToken, openId, userName, headImgUrl)
                            } catch (e: Throwable) {
                                logE(e)
                                showLongToast(R.string.lg_authorization_failure)
                                dismissDialog()
                            }
                        } else {
                            showLongToast(R.string.lg_authorization_failure)
                            dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call, errorMsg: String) {
                        showLongToast(R.string.lg_authorization_failure)
                        dismissDialog()
                    }
                })
    }

    /***************************************一下为业务开始*************************************/
    //微信登录
    private fun loginWX(access: String?, openid: String, nick: String, head: String) {
        // Only platform, access_token and openid are sent to the backend, while nick and head go
        // only to setUser. A null access becomes an empty string in the request but is passed to
        // setUser unchanged.
        val map: MutableMap<String, String> = HashMap()
        map["platform"] = "wechat"
        map["access_token"] = access ?: ""
        map["openid"] = openid
        RxResultHelper.getHttpObservable<BaseBean<UserBaseBean>>(lifecycleProvider, apiService.wxLogin(map))
                .subscribe(object : Observer<BaseBean<UserBaseBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ToastUtil.showHttpError(e)
                    }

                    override fun onComplete() {}
                    override fun onNext(data: BaseBean<UserBaseBean>) {
                        dismissDialog()
                        // isSuccessWithData is required, so a success code with no payload is
                        // handled like a failure and shows the generic network error.
                        if (data.isSuccessWithData()) {
                            // Each route passes its own tag as the second argument: "1" guest, "2"
                            // WeChat, "3" phone, "4" one-tap. Only WeChat also stores token,
                            // openid, nickname and avatar.
                            AppDataUtil.setUser(data.data, "2", access, openid, nick, head)
                            val message = SendMessage("LOGIN_IN")
                            EventBus.getDefault().post(message)
                            gotoMainActivity()
                        } else {
                            showLongToast(R.string.network_error)
                        }
                    }
                })
    }

    //游客登录
    private fun guestLogin() {
        // Sends no credentials. It is reached only from the permission callbacks, after the
        // agreement check in loginYK.
        showDialog()
        RxResultHelper.getHttpObservable<BaseBean<UserBaseBean>>(lifecycleProvider, apiService.guestLogin())
                .subscribe(object : Observer<BaseBean<UserBaseBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ToastUtil.showHttpError(e)
                    }

                    override fun onComplete() {}
                    override fun onNext(data: BaseBean<UserBaseBean>) {
                        dismissDialog()
                        if (data.isSuccessWithData()) {
                            AppDataUtil.setUser(data.data, "1")
                            val message = SendMessage("LOGIN_IN")
                            EventBus.getDefault().post(message)
                            gotoMainActivity()
                        } else {
                            showLongToast(R.string.network_error)
                        }
                    }
                })
    }

    //手机登录
    fun loginByPhone(mobile: String, captcha: String) {
        // captcha is the code delivered after getYZM succeeds; neither value is validated here
        // before sending.
        showDialog()
        RxResultHelper.getHttpObservable<BaseBean<UserBaseBean>>(lifecycleProvider, apiService.mobileLogin(mobile, captcha))
                .subscribe(object : Observer<BaseBean<UserBaseBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ToastUtil.showHttpError(e)
                    }

                    override fun onComplete() {}
                    override fun onNext(data: BaseBean<UserBaseBean>) {
                        dismissDialog()
                        if (data.isSuccessWithData()) {
                            AppDataUtil.setUser(data.data, "3")
                            val message = SendMessage("LOGIN_IN")
                            EventBus.getDefault().post(message)
                            gotoMainActivity()
                            finish()
                        } else {
                            showLongToast(R.string.network_error)
                        }
                    }
                })
    }

    //用户一键登陆
    internal fun loginQuick(ydToken: String, accessCode: String) {
        // Receives the token pair from the one-tap SDK callback set up in quickLogin; internal
        // keeps callers inside this module.
        showDialog()
        RxResultHelper.getHttpObservable<BaseBean<UserBaseBean>>(lifecycleProvider,
                apiService.quickLogin(ydToken, accessCode))
                .subscribe(object : Observer<BaseBean<UserBaseBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ToastUtil.showHttpError(e)
                    }

                    override fun onComplete() {}
                    override fun onNext(data: BaseBean<UserBaseBean>) {
                        dismissDialog()
                        if (data.isSuccessWithData()) {
                            AppDataUtil.setUser(data.data, "4")
                            val message = SendMessage("LOGIN_IN")
                            EventBus.getDefault().post(message)
                            gotoMainActivity()
                            finish()
                        } else {
                            showLongToast(R.string.network_error)
                        }
                    }
                })
    }

    //获取短信验证码
    fun getYZM(mobile: String, tvGetYzm: TextView?, successListener: () -> Unit) {
        showDialog()
        // Reports only success or failure, so the payload type is Any and the body is never read.
        RxResultHelper.getHttpObservable<BaseBean<Any>>(lifecycleProvider, apiService.sms(mobile, "mobilelogin"))
                .subscribe(object : Observer<BaseBean<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ToastUtil.showHttpError(e)
                    }

                    override fun onComplete() {}
                    override fun onNext(data: BaseBean<Any>) {
                        dismissDialog()
                        // A response that is not successful dismisses the dialog with no toast and
                        // starts no countdown, so the user can ask again at once.
                        if (data.isSuccess) {
                            // The caller's listener runs before the toast and the countdown, so it
                            // can update the UI first.
                            successListener()
                            showLongToast(R.string.lg_send_code_complete)
                            countDown(tvGetYzm)
                        }
                    }
                })
    }

    private fun countDown(tvGetYzm: TextView?) {
        try {
            timer?.cancel()
            // Sixty seconds in one-second ticks. A new request restarts from 60 because the old
            // timer was cancelled just above, so two timers never write to the same TextView.
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(l: Long) {
                    // Integer division truncates, so with 45,300 ms left the label reads 45s.
                    tvGetYzm?.text = "${l / 1000}s"
                }

                override fun onFinish() {
                    tvGetYzm?.text = getStringRes(R.string.lg_send_code)
                }
            }.start()
        } catch (e: Throwable) {
            // If the timer cannot be created or started, the label shows the code-sent text
            // instead of a countdown.
            tvGetYzm?.text = getStringRes(R.string.lg_send_code_complete)
        }
    }

    fun gotoMainActivity() {
        // finish here closes the login screen after navigation, so the WeChat and guest routes
        // close it as well.
        UIUtils.gotoMain()
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops onTick from writing into a TextView of a destroyed screen; it runs
        // before the base cleanup.
        timer?.cancel()//销毁倒计时
        super.onDestroy()
    }
}
