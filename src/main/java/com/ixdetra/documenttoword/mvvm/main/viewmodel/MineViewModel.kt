/*
 * Backs the "mine" screen: it builds the bindable list of function rows, checks for app updates,
 * clears the cache and refreshes the logged-in user. initialFunctions must run first, because
 * clearCache finds the row to update by its localized name in functionViewModels. Network calls go
 * through RxResultHelper bound to lifecycleProvider. Results reach the UI through toasts, the
 * update dialog or the updateUserInfo event.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableArrayList

import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.MineFunctionBean
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bus.SingleLiveEvent
import com.jalmebex.libcore.dialog.VersionUpDialog
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.DataCleanManager
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.emun.WebType
import com.jalmebex.libcore.yfc.ext.getAppVersionName
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.UpdateVersionBean
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.AppDataUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MineViewModel(application: Application) : BaseViewModel(application) {
    private val apiService: ApiService =
        RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    /**
     * Observable list backing the adapter, so each clear or add is reflected in bound views. Each
     * row keeps a reference to this view model so its clicks can call back into it.
     */
    @JvmField
    var functionViewModels = ObservableArrayList<MemberFunctionItemViewModel>()

    // 7 is the data binding variable id of the item layout
    @JvmField
    var itemBinding: ItemBinding<MemberFunctionItemViewModel> =
        ItemBinding.of(7, R.layout.item_member_function)

    /**
     * Posted true when the user is logged out or the refresh succeeds, and false when the request
     * errors or returns no data.
     */
    var updateUserInfo = SingleLiveEvent<Boolean>()


    /**
     * Rebuilds all six rows; clearing first means a repeat call replaces the rows instead of
     * duplicating them. MemberFunctionItemViewModel matches on these names, so a renamed row must
     * be renamed there too.
     */
    fun initialFunctions() {
        val arrayListOf = mutableListOf(
            MineFunctionBean().apply {
                this.name = WebType.DES_CONTACT_CUSTOMER_SERVICE
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_kf)
            },
            MineFunctionBean().apply {
                this.name = getStringRes(R.string.qq_group)
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_qq)
            },
            MineFunctionBean().apply {
                this.name = WebType.DES_USER_AGREEMENT
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_user_agreement)
            },
            MineFunctionBean().apply {
                this.name = WebType.DES_PRIVACY_AGREEMENT
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_privacy_agreement)
            },
            MineFunctionBean().apply {
                this.name = getStringRes(R.string.app_version_code)
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_version)
                this.hint = getAppVersionName()
            },
            MineFunctionBean().apply {
                this.name = getStringRes(R.string.clear_cache)
                this.dsDrawable = getImgDrawable(R.mipmap.ic_mine_clear_cache)
                // Spaces are removed so the hint takes the same form as the "0MB" written by
                // clearCache.
                this.hint = DataCleanManager.getTotalCacheSize(getApplication()).replace(" ", "")
            },
        )
        functionViewModels.clear()
        arrayListOf.forEach {
            functionViewModels.add(MemberFunctionItemViewModel(this, it))
        }
    }

    private fun getImgDrawable(rsId: Int): Drawable {
        return ResourceUtils.getDrawable(rsId)
    }

    fun clearCache() {
        // The cleaning runs on a cached background thread, and ThreadUtils delivers onSuccess on
        // the main thread, where the row data is updated.
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<String?>() {
            override fun doInBackground(): String {
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                return "done"
            }

            override fun onSuccess(done: String?) {
                // Only the first row named like the clear-cache string is changed. Its hint is set
                // to "0MB" directly rather than measured again.
                for (model in functionViewModels) {
                    if (model.data?.name == getStringRes(R.string.clear_cache)) {
                        model.data?.hint = "0MB"
                        break
                    }
                }
            }
        })
    }

    /**
     * 检查版本号
     */
    fun versionCheck(activity: Activity?) {
        // Both a response and an error dismiss this loading dialog.
        showDialog()
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.checkUpdate()).subscribe(object : Observer<BaseBean<UpdateVersionBean>?> {
            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtil.showHttpError(e)
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(updateVersionBeanBaseBean: BaseBean<UpdateVersionBean>) {
                dismissDialog()
                if (updateVersionBeanBaseBean.isSuccessWithData()) {
                    val data = updateVersionBeanBaseBean.data
                    // The flag is compared as text, so both a numeric 1 and the string "1" open
                    // the update dialog. Any other value, or null data, shows the already-latest
                    // toast.
                    if (data != null && "1" == data.update.toString()) {
                        VersionUpDialog(activity!!, data, {}).build().show()
                    } else {
                        showLongToast(R.string.already_latest_version)
                    }
                }
            }
        })
    }

    /**
     * 获取用户信息
     */
    fun getUseInfo() {
        // Logged-out users skip the request but still get true, so observers carry on as they
        // would after a successful refresh.
        if (!AppDataUtil.isLogin()) {
            updateUserInfo.postValue(true)
            return
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.refreshUserInfo()).subscribe(object :
            Observer<BaseBean<UserBaseBean>?> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                ToastUtil.showHttpError(e)
                updateUserInfo.postValue(false)
            }

            override fun onNext(userBaseBean: BaseBean<UserBaseBean>) {
                if (userBaseBean.isSuccessWithData()) {
                    // The new user data is stored before true is posted, so observers that read
                    // AppDataUtil see it.
                    AppDataUtil.refreshUser(userBaseBean.data)
                    updateUserInfo.postValue(true)
                } else {
                    updateUserInfo.postValue(false)
                }
            }
        })
    }

}
