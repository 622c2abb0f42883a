/*
 * Sends the four profile answers to the server, then opens MainActivity and closes the current
 * screen once a response arrives. A loading dialog covers the request and closes on either a
 * response or an error. On an error the exception message is shown and the user stays on the
 * screen.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Application
import android.util.Log

import com.ixdetra.documenttoword.mvvm.main.MainActivity
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.JsonUtil
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserInformationModel(application: Application) : BaseViewModel(application) {
    private val apiService: ApiService =
        RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    fun saveUserinfo(identity: String, grade: String, expect: String, expect_input: String) {
        showDialog()
        // The values go into the map unchanged, including empty strings, under the keys written
        // here.
        val map = HashMap<String, Any>()
        map.put("identity", identity)
        map.put("grade", grade)
        map.put("expect", expect)
        map.put("expect_input", expect_input)
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.saveUserinfo(map)).subscribe(object :
            Observer<BaseBean<Any?>?> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtil.show(e.message.toString())
            }

            override fun onNext(response: BaseBean<Any?>) {
                dismissDialog()
                Log.d("saveUserinfo", "=>${JsonUtil.toJson(response)}")
                // Every response that reaches onNext leads to navigation; the body is only logged,
                // never inspected.
                startActivity(MainActivity::class.java)
                finish()
            }
        })
    }


}
