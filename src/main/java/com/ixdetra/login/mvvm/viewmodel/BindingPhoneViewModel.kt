/*
 * Requests an SMS verification code, binds a phone number through ApiService, then refreshes the
 * cached user and closes the screen. getYZM sends the captcha fields plus a derived token. When
 * the response code is 1, it starts a 60-second countdown on the given TextView. bindPhone then
 * submits the received code and, on success, passes control to getUseInfo. The loading dialog that
 * bindPhone opens stays up across that hand-off, and getUseInfo dismisses it.
 */
package com.ixdetra.login.mvvm.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.JsonUtil
import com.jalmebex.libcore.utils.MD5Util
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.util.AppDataUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BindingPhoneViewModel(application: Application) : BaseViewModel(application) {
    private val apiService: ApiService=RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    fun getYZM(phone: String, captchatoken: String, captchacode: String, tvGetYzm: TextView?){
        showDialog()
        var map=HashMap<String,Any>()
        map["type"]="2"
        map["mobile"]=phone
        map["captchacode"]=captchacode
        map["captchatoken"]=captchatoken

        // Request token: triple MD5 of the phone number with a salt inserted after its first character
        var verifyType=phone.substring(0,1)
        // Phone must be non-empty, or substring(0,1) throws before any request is made; for
        // "5551234" the hashed text is "5", then the salt, then "551234".
        var verifyTypePhone=phone.substring(1,phone.length)
        var valueVV=MD5Util.MD5(MD5Util.MD5(MD5Util.MD5("${verifyType}SALT_PLACEHOLDER$verifyTypePhone")))
        map["tokenvv"]=valueVV

        RxResultHelper.getHttpObservable(lifecycleProvider,apiService.getYZM(map))
            .subscribe(object : Observer<BaseBean<Any>> {
                override fun onComplete() {

                }
                override fun onSubscribe(d: Disposable) {

                }
                // The dialog closes on any response, but the countdown starts only when the body
                // is non-empty and code is 1. A rejected captcha leaves the button text unchanged.
                override fun onNext(bean: BaseBean<Any>) {
                    dismissDialog()
                    Log.d("getYZM",JsonUtil.toJson(bean))
                    if (!UIUtils.isEmpty(bean)&&bean.code==1){
                        ToastUtil.show("验证码已发送")
                        countDown(tvGetYzm)
                    }

                }
                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtil.showHttpError(e)
                }
            })
    }

    fun bindPhone(phone: String, code: String){
        showDialog()
        var map=HashMap<String,Any>()
        map["type"]="2"
        map["mobile"]=phone
        map["code"]=code
        RxResultHelper.getHttpObservable(lifecycleProvider,apiService.bindPhone(map))
            .subscribe(object : Observer<BaseBean<Any>>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // On success the dialog is not dismissed here; getUseInfo's callbacks close it, so
                // one dialog covers both requests.
                override fun onNext(bean: BaseBean<Any>) {
                    Log.d("bindPhone","=>"+JsonUtil.toJson(bean))
                    if (!UIUtils.isEmpty(bean)&&bean.code==1){
                        getUseInfo()
                        ToastUtil.show("绑定成功")
                    }else{
                        dismissDialog()
                        ToastUtil.show("绑定失败")
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtil.showHttpError(e)
                }
            })
    }
    fun getUseInfo(){
        RxResultHelper.getHttpObservable(lifecycleProvider,apiService.refreshUserInfo())
            .subscribe(object : Observer<BaseBean<UserBaseBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // finish() runs after every response, even when the refresh carries no data. Only
                // a network error keeps the screen open.
                override fun onNext(bean: BaseBean<UserBaseBean>) {
                    dismissDialog()
                    if (bean.isSuccessWithData()){
                        AppDataUtil.refreshUser(bean.data)
                    }
                    finish()
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtil.showHttpError(e)
                }
            })

    }

    /**
     * Holds the single running countdown, so a repeated getYZM cancels the old one instead of
     * leaving two timers writing to the same TextView.
     */
    private var timer: CountDownTimer? = null
    private fun countDown(tvGetYzm: TextView?){
        try {
            if(!UIUtils.isEmpty(timer)){ timer!!.cancel() }

            // Ticks every 1000 ms for 60000 ms. With 42500 ms left the label reads "42s" through
            // integer division, and onFinish restores the original prompt.
            timer=object:CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvGetYzm?.setText("${millisUntilFinished/1000}s")
                }

                override fun onFinish() { tvGetYzm?.setText("获取验证码") }

            }.apply { start() }
        }catch (e:Exception){ tvGetYzm!!.setText("已发送") }
    }






}
