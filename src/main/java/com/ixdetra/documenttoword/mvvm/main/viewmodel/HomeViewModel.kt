/*
 * Supplies the home screen's banner list. It first serves the last saved copy from shared
 * preferences, then the network result. Because of this, the callback can run twice per call, once
 * from cache and once from the request. It also registers a data-binding adapter that loads image
 * URLs.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Application
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.GsonUtils
import com.ixdetra.documenttoword.R
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.bean.BannerBean
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.GlideUtil
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.yfc.ext.getSPInstance
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class HomeViewModel(application: Application) : BaseViewModel(application) {

    private val apiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)


    fun banner(listener: (List<BannerBean>?) -> Unit) {
        // Cached JSON is parsed only when present, and the listener gets it only if it decodes to
        // a non-empty list.
        val cacheValue = getSPInstance().getString(BANNER_CACHE_KEY)
        if (!cacheValue.isNullOrEmpty()) {
            val cacheBeanData =
                GsonUtils.fromJson<List<BannerBean>>(cacheValue,
                    object : TypeToken<List<BannerBean?>?>() {}.type
                )
            if (cacheBeanData != null && cacheBeanData.isNotEmpty()) {
                listener.invoke(cacheBeanData)
            }
        }
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apiService.banner())
            .subscribe(object : Observer<BaseBean<List<BannerBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<List<BannerBean>>) {
                    // The listener gets the server data even when it is null or empty, which can
                    // replace a cached list shown a moment earlier. Only non-empty data overwrites
                    // the cache, so an empty reply keeps the last good list for the next call.
                    listener.invoke(bean.data)
                    if (!bean.data.isNullOrEmpty()) {
                        getSPInstance().put(BANNER_CACHE_KEY, GsonUtils.toJson(bean.data))
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure the listener gets null, after any cached list it may already have
                    // received.
                    listener.invoke(null)
                }

                override fun onComplete() {

                }
            })
    }

    companion object {
        private const val BANNER_CACHE_KEY = "banner_cache_key"

        /**
         * Backs the urls binding attribute, loading the URL into the view with ic_load_fail_img as
         * the failure image.
         */
        @JvmStatic
        @BindingAdapter("urls")
        fun setImageShow(imageView: ImageView, url: String?) {
            GlideUtil.intoNewsPic(
                imageView.context,
                url,
                imageView,
                R.mipmap.ic_load_fail_img
            )
        }
    }
}
