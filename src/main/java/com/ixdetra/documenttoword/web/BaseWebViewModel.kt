/*
 * Runs the web page's payment flow. createOrder parses the page's JSON, records payType and
 * payMoney, and publishes the created order through orderBean. checkOrder later reports payMoney
 * to analytics on success, so it should follow createOrder. getUseInfo reloads the stored user.
 * Every request shows a dialog before it starts and dismisses it on a response or an error.
 */
package com.ixdetra.documenttoword.web

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.OrderBean
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.ext.isSuccess
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.UMUtil

import com.google.gson.reflect.TypeToken

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BaseWebViewModel(application: Application) : BaseViewModel(application) {
    private val apiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    /**
     * Set to 1 for "wechat" and 2 for "alipay" only after an order is created successfully.
     */
    var payType = 1  //支付方式
    var payMoney: Double? = 0.0  //支付金额
    var orderBean = MutableLiveData<OrderBean>()

    fun createOrder(data: String) {
        showDialog()
        // The whole parsed map is sent as the request body, so any keys besides type and money are
        // passed to the server unchanged.
        val task = GsonUtils.fromJson<Map<String, Any>>(data, object : TypeToken<Map<String, Any>>() {}.type)
        val typePay = task["type"]
        // Gson's default parsing into Map<String, Any> turns every JSON number into a Double, so
        // "money": 6 gives 6.0, while "money": "6" gives null.
        payMoney = task["money"] as? Double

        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.createOrder(task)).subscribe(object :
            Observer<BaseBean<OrderBean>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(bean: BaseBean<OrderBean>) {
                dismissDialog()
                if (bean.isSuccessWithData()) {
                    // A successful response can still be rejected here when the order's own data
                    // field is null or empty.
                    if (bean.data?.data.isNullOrEmpty()) {
                        "创建订单失败".showLongToast()
                    } else {
                        // Only "wechat" and "alipay" publish the order. Any other type value, or a
                        // missing one, leaves payType and orderBean unchanged and shows no toast.
                        when (typePay) {
                            "wechat" -> {
                                payType = 1
                                orderBean.postValue(bean.data)
                            }
                            "alipay" -> {
                                payType = 2
                                orderBean.postValue(bean.data)
                            }
                        }
                    }
                } else {
                    "创建订单失败".showLongToast()
                }
            }

            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtil.showHttpError(e)
            }

            override fun onComplete() {}
        })
    }

    //刷新用户信息
    fun getUseInfo(listener: () -> Unit) {
        showDialog()
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.refreshUserInfo()).subscribe(object :
            Observer<BaseBean<UserBaseBean>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(bean: BaseBean<UserBaseBean>) {
                dismissDialog()
                if (bean.isSuccessWithData()) {
                    AppDataUtil.refreshUser(bean.data)
                }
            }

            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtil.showHttpError(e)
            }

            // RxJava never calls onComplete after onError, so a failed refresh skips the listener,
            // while a response that is not successful still reaches it.
            override fun onComplete() {
                listener.invoke()
            }
        })
    }

    fun checkOrder(outTradeNo: String, listener: () -> Unit) {
        showDialog()
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.checkOrder(outTradeNo)).subscribe(object :
            Observer<BaseBean<Any>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(bean: BaseBean<Any>) {
                dismissDialog()
                // A response that is not successful neither calls the listener nor records a
                // failure event; only a thrown error records a failure.
                if (bean.isSuccess()) {
                    UMUtil.onEventObjectRechargeSuccess(payMoney)
                    listener.invoke()
                }
            }

            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtil.showHttpError(e)
                UMUtil.onEventObjectRechargeFailed()
            }

            override fun onComplete() {}
        })
    }
}
