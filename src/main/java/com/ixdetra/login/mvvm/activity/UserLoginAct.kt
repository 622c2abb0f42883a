/*
 * Runs the phone-number and SMS-code login screen, and finishes a WeChat authorization when the
 * user comes back to it. init connects the view model's shake signal to the agreement checkbox,
 * gives the view model its WeChat API handle, and can start a quick login from an intent flag. The
 * click handlers check the phone, the code and the agreement flag `selectXY` before calling
 * `getYZM` or `loginByPhone`. When `clinkIsWX` is set, onResume reads the stored "wx_result" JSON,
 * clears it and passes its code to `getAccessToken`.
 */
package com.ixdetra.login.mvvm.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.ixdetra.login.BR
import com.ixdetra.login.R
import com.ixdetra.login.databinding.LgFragUserLoginBinding
import com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.AnimationTools
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.getEditableSafe
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.hideSoftInput
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.showSoftInput
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import androidx.lifecycle.ViewModelProvider
import org.json.JSONException
import org.json.JSONObject

private const val WX_APP_ID = "YOUR_WX_APP_ID"

/**
 * 登录界面
 */
class UserLoginAct : BaseFullNoStatusbarAct<LgFragUserLoginBinding, UserLoginViewModel>() {

    override fun initViewModel(): UserLoginViewModel {
        return ViewModelProvider.AndroidViewModelFactory(application).create(UserLoginViewModel::class.java)

    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun initView(): Int {
        return R.layout.lg_frag_user_login
    }


    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)

        // The extra counts as false when it is absent or the intent is null, so a plain launch
        // never starts a quick login.
        val quickLoginFlag = intent?.getBooleanExtra("quickLogin", false) ?: false
        //需要抖动时对协议勾选框执行抖动动画
        mViewModel.needShakeView.observe(this) {
            if (it) {
                dataBinding.ivChoice.apply {
                    AnimationTools.shakeAnimation(this)
                }
            }
        }

        //注册微信
        mViewModel.wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        // `wxApi` is set here in init, before any click handler can reach the view model.
        mViewModel.wxApi.registerApp(WX_APP_ID)
        // The checkbox starts from the view model's `selectXY`, and initialViewClick sets it again
        // from the same value.
        dataBinding.ivChoice.isSelected = mViewModel.selectXY

        if (quickLoginFlag) {
            // `post` defers the quick login until after init returns, once the view is attached
            // and laid out.
            dataBinding.root.post {
                mViewModel.quickLogin(this, false)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // `clinkIsWX` marks a WeChat login the user started, so the result is consumed on the
        // first resume after returning from WeChat.
        if (mViewModel.clinkIsWX) {//判断是否点击微信登录
            delWXCode()
        }
    }

    override fun initialViewClick() {
        //关闭当前界面
        dataBinding.ivClose.setOnClickListener { finish() }

        dataBinding.ivChoice.isSelected = mViewModel.selectXY

        //发送验证码
        dataBinding.tvSendCode.setOnClickListener {
            hideSoftInput()
            // Taps on the same view within 700 ms are dropped, which stops duplicate requests.
            if (!DebouncingUtils.isValid(it, 700)) {
                return@setOnClickListener
            }
            // The handler only acts while the button shows the send-code label, so any other text
            // that `getYZM` puts on `tvSendCode` makes a tap do nothing.
            if (R.string.lg_send_code.getStringRes() == dataBinding.tvSendCode.text) {
                if (dataBinding.etPhone.text.isNullOrEmpty()) {
                    R.string.lg_phone_tip.showLongToast()
                    return@setOnClickListener
                }
                // Only an exact length of 11 passes: "1380013800" has 10 characters and shows the
                // error toast.
                if (dataBinding.etPhone.text.getEditableSafe().length != 11) {
                    R.string.lg_phone_error_tip.showLongToast()
                    return@setOnClickListener
                }
                // The agreement check comes after the phone checks, so the checkbox only shakes
                // once the number is valid.
                if (!mViewModel.selectXY) {
                    R.string.lg_agreement_tip.showLongToast()
                    AnimationTools.shakeAnimation(dataBinding.ivChoice)
                    return@setOnClickListener
                }

                mViewModel.getYZM(dataBinding.etPhone.text.getEditableSafe(true), dataBinding.tvSendCode) {
                    dataBinding.etCode.showSoftInput()
                }

            }

        }
//登录
        dataBinding.rtvLogin.setOnClickListener {
            hideSoftInput()
            if (!DebouncingUtils.isValid(it, 700)) {
                return@setOnClickListener
            }
            if (dataBinding.etPhone.text.isNullOrEmpty()) {
                R.string.lg_phone_tip.showLongToast()
                return@setOnClickListener
            }
            if (dataBinding.etPhone.text.getEditableSafe(true).length != 11) {
                R.string.lg_phone_error_tip.showLongToast()
                return@setOnClickListener
            }
            // Only emptiness is checked for the code, not its length.
            if (dataBinding.etCode.text.isNullOrEmpty()) {
                R.string.lg_code_tip.showLongToast()
                return@setOnClickListener
            }
            if (!mViewModel.selectXY) {
                R.string.lg_agreement_tip.showLongToast()
                AnimationTools.shakeAnimation(dataBinding.ivChoice)
                return@setOnClickListener
            }
            //登录
            mViewModel.loginByPhone(dataBinding.etPhone.text.getEditableSafe(true), dataBinding.etCode.text.getEditableSafe(true))

        }
    }


    /**
     * 微信授权后处理
     */
    private fun delWXCode() {
        // The flag is cleared first, so a later resume does not process the result again, even if
        // parsing fails.
        mViewModel.clinkIsWX = false
        var wxResult = AppContext.getInstance().spHelper.getKeyValue("wx_result")
        if (wxResult != null && wxResult.isNotEmpty()) {
            try {
                val act_result_object = JSONObject(wxResult)
                if (!UIUtils.isEmpty(act_result_object)) {
                    //清除缓存的oauth数据
                    AppContext.getInstance().spHelper.setKeyValue("wx_result", "")
                    // `optString` returns an empty string when "code" is missing, and that empty
                    // value still goes to `getAccessToken`.
                    val code = act_result_object.optString("code")
                    mViewModel.getAccessToken(code)
                }
            } catch (e: JSONException) {
                // Malformed JSON is only logged, and "wx_result" stays stored because it is
                // cleared only after a successful parse.
                e.printStackTrace()
            }
        }
    }


    override fun onDestroy() {
        AnimationTools.flickerAnimation(dataBinding.ivChoice)
        super.onDestroy()
    }
}
