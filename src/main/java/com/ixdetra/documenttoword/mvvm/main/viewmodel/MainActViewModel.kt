/*
 * Holds state for the main activity's three-tab screen. It creates the home, record and mine
 * fragments once and tracks the selected tab through observable flags bound to the layout. It
 * posts the chosen index through currentFrag so the fragment can be switched. Tab clicks arrive
 * through onClickListener, keyed by each view's tag. It also runs a version check that is skipped
 * on the first call, and it loads app config into AppDataUtil.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.ixdetra.documenttoword.mvvm.main.HomeFragment
import com.ixdetra.documenttoword.mvvm.main.MineFragment
import com.ixdetra.documenttoword.mvvm.record.RecordFragment
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.bus.SingleLiveEvent
import com.jalmebex.libcore.dialog.VersionUpDialog
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.ext.ConfigBean
import com.jalmebex.libcore.yfc.ext.UpdateVersionBean
import com.jalmebex.libcore.yfc.ext.getSPInstance
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MainActViewModel(application: Application) : BaseViewModel(application) {

    private val apiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    var editRecordBean: RecordInfoBean? = null
    var reNameEnabled: ObservableField<Boolean?> = ObservableField(false)

    companion object {
        // Shared-preference flag that versionCheck reads with a default of false and sets to true
        // on its first call.
        private const val NEED_VERSION_CHECK_KEY = "need_version_check_key"

        @JvmStatic
        @BindingAdapter("isMainSelect")
        fun setTextViewState(
            textView: TextView,
            isMainSelects: Boolean
        ) {
            textView.isSelected = isMainSelects
        }
    }

    /**
     * Posted with tab index 0, 1 or 2 by tag-based clicks only; dealWithStatus(Int) does not post
     * it.
     */
    @JvmField
    var currentFrag = SingleLiveEvent<Int>()

    var homeFragment: HomeFragment? = null
    var recordFragment: RecordFragment? = null
    var mineFragment: MineFragment? = null
    @JvmField
    var homeSelect = ObservableField(true)
    @JvmField
    var documentSelect = ObservableField(false)
    @JvmField
    var mineSelect = ObservableField(false)
    @JvmField
    var currentPosition = ObservableField(0)
    /**
     * Order matters: index 0 is home, 1 is record and 2 is mine, matching the values in
     * currentPosition and currentFrag.
     */
    @JvmField
    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Fragments are built once per view model instance, so later reads reuse the same three
     * objects.
     */
    init {
        initialFragment()
    }

    private fun initialFragment() {
        homeFragment = HomeFragment()
        recordFragment = RecordFragment()
        mineFragment = MineFragment()
        fragments.add(homeFragment!!)
        fragments.add(recordFragment!!)
        fragments.add(mineFragment!!)
    }

    @JvmField
    var onClickListener = View.OnClickListener { view ->
        val tag = view.tag
        dealWithStatus("$tag")
    }

    /**
     * Clears all three flags first, so each inner check sees false and the matching tab is
     * selected, its position set and its index posted. For example, tag "document" sets
     * documentSelect, sets position 1 and posts 1. A tag other than home, document or mine leaves
     * every flag false and posts nothing.
     */
    private fun dealWithStatus(type: String) {
        homeSelect.set(false)
        documentSelect.set(false)
        mineSelect.set(false)
        if ("home".contentEquals(type)) {
            if (!homeSelect.get()!!) {
                homeSelect.set(true)
                currentPosition.set(0)
                currentFrag.postValue(0)
                return
            }
        }
        if ("document".contentEquals(type)) {
            if (!documentSelect.get()!!) {
                documentSelect.set(true)
                currentPosition.set(1)
                currentFrag.postValue(1)
                return
            }
        }
        if ("mine".contentEquals(type)) {
            if (!mineSelect.get()!!) {
                mineSelect.set(true)
                currentPosition.set(2)
                currentFrag.postValue(2)
            }
        }
    }

    /**
     * Updates position and flags for a given index without posting currentFrag, so only the bound
     * views change. An index outside 0 to 2 clears all flags but still stores that position.
     */
    fun dealWithStatus(position: Int) {
        currentPosition.set(position)
        homeSelect.set(false)
        documentSelect.set(false)
        mineSelect.set(false)
        when (position) {
            0 -> homeSelect.set(true)
            1 -> documentSelect.set(true)
            2 -> mineSelect.set(true)
        }
    }

    fun setImageSize(imgDr: Drawable, textView: TextView) {
        //必须设置图片大小，否则不显示
        val iconInt = ScreenUtils.dpToInt(22)
        imgDr.setBounds(0, 0, iconInt, iconInt)
        //设置图片在文字的哪个方向
        textView.setCompoundDrawables(null, imgDr, null, null)
    }

    fun versionCheck(activity: Activity?) {
        // With no stored flag, the first call writes true and returns without a request. Any call
        // after that, even after a restart, asks the server.
        if (!getSPInstance().getBoolean(NEED_VERSION_CHECK_KEY, false)) {
            getSPInstance().put(NEED_VERSION_CHECK_KEY, true)
            //首次启动不进行版本验证,之后启动才进行版本验证
            return
        }
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apiService.checkUpdate())
            .subscribe(object : Observer<BaseBean<UpdateVersionBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: BaseBean<UpdateVersionBean>) {
                    if (bean.isSuccessWithData()) {
                        val data = bean.data
                        // The dialog opens only when the update field's string form is "1", and
                        // its cancel callback does nothing.
                        if (data != null && "1" == data?.update.toString()) {
                            VersionUpDialog(activity!!, data, VersionUpDialog.BtnCancelClick { }).build().show()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Request failures are reported through ToastUtil, and no dialog is shown.
                    ToastUtil.showHttpError(e)
                }

                override fun onComplete() {}
            })
    }

    /**
     * app配置信息
     */
    fun appSysConfig() {
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apiService.config())
            .subscribe(object : Observer<BaseBean<ConfigBean>> {
                override fun onSubscribe(d: Disposable) {

                }

                // A successful reply with data replaces the config held in AppDataUtil. Otherwise
                // this code leaves the config untouched and shows a long toast.
                override fun onNext(bean: BaseBean<ConfigBean>) {
                    if (bean.isSuccessWithData()) {
                        AppDataUtil.setConfig(bean.data)
                    } else {
                        showLongToast("网络异常")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.showHttpError(e)
                }

                override fun onComplete() {

                }
            })
    }
}
