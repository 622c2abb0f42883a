/*
 * Loads the app's base configuration for the start screen, then moves to the main page. The first
 * read of initDataDone creates the event and starts the config request, so observing it is what
 * starts loading. It is posted true after a stored config, a failed response or a network error,
 * so observers are released whatever the outcome. gotoMainPage marks the first install as done,
 * waits one second, then opens the main screen and finishes.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.ixdetra.documenttoword.R
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bus.SingleLiveEvent
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.ConfigBean
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartPagerViewModel(application: Application) : BaseViewModel(application) {
    // 是否已初始化完成应用数据
    val initDataDone by lazy { SingleLiveEvent<Boolean>().also { appSysConfig() } }

    private val apiService: ApiService =
        RetrofitUtil.getAppRetrofit().create(ApiService::class.java)


    /**
     * 应用基础配置
     */
    private fun appSysConfig() {
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.config()).subscribe(object : Observer<BaseBean<ConfigBean>?> {
            override fun onError(e: Throwable) {
                ToastUtil.showHttpError(e)
                initDataDone.postValue(true)
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(configBaseBean: BaseBean<ConfigBean>) {
                if (configBaseBean.isSuccessWithData()) {
                    AppDataUtil.setConfig(configBaseBean.data)
                } else {
                    showLongToast(R.string.network_error)
                }
                initDataDone.postValue(true)
            }
        })
    }

    fun gotoMainPage() {
        // The flag is saved before the delay. If the view model is cleared during that second,
        // viewModelScope cancels the launch and no navigation happens, but the flag is already
        // stored.
        AppContext.getInstance().getSPHelper().setKeyValue("IS_FIRST_INSTALL", false)
        viewModelScope.launch {
            delay(1000)
            UIUtils.gotoMain()
            finish()
        }

    }

}
