/*
 * Launch screen that decides where the user goes based on the stored privacy choice. If the user
 * has already agreed, or earlier entered without agreeing, and audit mode is off, it starts the
 * third-party SDKs and hands straight off to the ad screen. Otherwise it waits for the view
 * model's initDataDone and then either goes to the main page or shows the privacy dialog.
 * Declining opens a confirm dialog that either exits the app or records agreement and continues.
 * Every path that leaves this screen toward the app calls initThirdParty first, so the SDKs start
 * only once a privacy choice exists.
 */
package com.ixdetra.documenttoword.mvvm.main.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.ActivityStartPageBinding
import com.ixdetra.documenttoword.mvvm.main.ad.ShowAdActivity
import com.ixdetra.documenttoword.mvvm.main.viewmodel.StartPagerViewModel
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.dialog.PrivacyPolicyDialog
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogBuilder
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.libcore.yfc.ext.dismissSafe
import com.jalmebex.libcore.yfc.ext.getChannel
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isAgreeProtocol
import com.jalmebex.libcore.yfc.ext.isNotAgreeProtocolEnter
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.setAgreeProtocol
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.BuglyUtil
import com.jalmebex.libcore.yfc.util.UMUtil
import com.jalmebex.libcore.yfc.util.ad.GDTAdUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.sdk.WebView

class StartPageActivity : BaseFullNoStatusbarAct<ActivityStartPageBinding, StartPagerViewModel>() {

    override fun getViewModelId(): Int = 7

    override fun initViewModel(): StartPagerViewModel =
            ViewModelProvider.AndroidViewModelFactory(application).create(StartPagerViewModel::class.java)

    override fun initView(): Int {
        return R.layout.activity_start_page
    }

    override fun init(savedInstanceState: Bundle?) {
        // Returning early skips registering the initDataDone observer, because the activity is
        // already finishing.
        if (checkCanShowAd())
            return

        // Only a true emission acts, and false values are ignored.
        mViewModel.initDataDone.observe(this) {
            if (it) {
                if (isAgreeProtocol()) {
                    gotoMain()
                } else {
                    showAgreementDialog()
                }
            }
        }
    }

    private fun checkCanShowAd(): Boolean {
        //有隐私协议，且不是审核模式
        if ((isAgreeProtocol() || isNotAgreeProtocolEnter()) && !AppDataUtil.isAuditMode()) {
            // This path bypasses gotoMain, so the SDKs must be started here before the handoff.
            initThirdParty()

            ActivityUtils.startActivity(ShowAdActivity.getShowAdActivityIntent(this))
            finish()
            return true
        }

        return false
    }

    /**
     * Kept so a repeat show and onDestroy can dismiss the live instance instead of stacking or
     * leaking a window.
     */
    private var privacyPolicyDialog: PrivacyPolicyDialog? = null

    //显示隐私政策对话框
    private fun showAgreementDialog() {
        // Any earlier dialog is dismissed first, so a second true from initDataDone never stacks
        // two privacy dialogs.
        privacyPolicyDialog?.apply { dismissSafe(this) }
        // The lambda returns false after agreeing and true after declining. How that value is used
        // is decided inside PrivacyPolicyDialog.
        privacyPolicyDialog = PrivacyPolicyDialog(this) {
            if (it) {
                gotoMain()
                false
            } else {
                showNotAgreeConfirmDialog()
                true
            }
        }
        privacyPolicyDialog?.show()
    }

    //显示不同意对话框
    private fun showNotAgreeConfirmDialog() {
        // The start button exits the app and the end button agrees and continues. Touching outside
        // dismisses the dialog and leaves the privacy dialog open.
        val dialog = CommonDialogBuilder(this@StartPageActivity).setBtnType(2)
                .setTitle(getStringRes(R.string.prompt)).setContent(getStringRes(R.string.sp_rejection_tip))
                .setStartText(getStringRes(R.string.sp_rejection_exit))
                .setEndText(getStringRes(R.string.sp_agree_continue))
                .setOutsideTouchable(true).setBtnStartMarginEnd(15f)
                .setClickListener(object : CommonDialogClickListener {
                    override fun onMessageClickStart(dialog: CommonMessageDialog): Boolean {
                        AppUtils.exitApp()
                        return false
                    }

                    override fun onMessageClickEnd(dialog: CommonMessageDialog): Boolean {
                        // The privacy dialog still open behind this one is closed, and agreement
                        // is stored before navigating. On the next launch, checkCanShowAd then
                        // takes the ad path.
                        privacyPolicyDialog?.apply { dismissSafe(this) }
                        setAgreeProtocol(true)
                        gotoMain()
                        return false
                    }
                }).build()
        dialog.show()
    }

    override fun initialViewClick() {

    }

    /**
     * 跳到首页
     */
    private fun gotoMain() {
        // SDK startup comes before cache cleanup and navigation. The cleanup runs in the view
        // model's scope, so it is tied to the view model's lifetime.
        initThirdParty()
        SaveFilePathUtils.deleteCacheFile(this, mViewModel.viewModelScope)
        mViewModel.gotoMainPage()
    }

    private fun initThirdParty() {
        // The same channel value is passed to both the analytics and the ad SDK initialisation.
        var channel = getChannel()

        //腾讯X5
        initTenX5()
        // Only secondary processes get a suffix, so the main process keeps the default WebView
        // data directory.
        webViewSetDataDirectorySuffix()

        UMUtil.init(applicationContext, "YOUR_UMENG_APP_KEY", channel, 1, "YOUR_UMENG_PUSH_SECRET")
        BuglyUtil.init(applicationContext, "YOUR_BUGLY_APP_ID")
        GDTAdUtil.init(applicationContext, "YOUR_GDT_APP_ID", channel)
    }

    private fun webViewSetDataDirectorySuffix() {
        //解决多进程使用 WebView 时的异常
        try {
            val processName = ProcessUtils.getCurrentProcessName()
            // An empty process name or any thrown exception leaves the directory setting
            // unchanged, and the exception is only logged.
            if (!TextUtils.isEmpty(processName)) {
                if (!TextUtils.equals(packageName, processName)) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    private fun initTenX5() {
        // The flag is written by onViewInitFinished. Once a launch succeeds, later launches skip
        // all of this, including the TbsListener registration. After a failure the flag is false,
        // so the next launch retries.
        if (AppContext.getInstance().spHelper.getKeyValue("TX_SDK_SUCCESS", false)) {
            //如果之前已经成功了不需要提前初始化
            return
        }

        /* TBS初始化优化 */
        val map = HashMap<String, Any>()
        // These settings are applied before initX5Environment so they are in place when the
        // environment starts.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //允许在非 wifi 环境下载内核
        QbSdk.setDownloadWithoutWifi(true)

        //X5 初始化回调，失败时重置并重新下载内核
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(b: Boolean) {
                logD("onViewInitFinished is $b")
                // Recording the result lets the next launch's early check skip or retry.
                AppContext.getInstance().spHelper.setKeyValue("TX_SDK_SUCCESS", b)
                // On failure the SDK state is reset and a kernel download is started, so a later
                // launch can succeed.
                if (!b) {
                    logE(" QbSdk reset startDownload")
                    QbSdk.reset(this@StartPageActivity)
                    TbsDownloader.startDownload(AppContext.getInstance().context)
                }
            }

            override fun onCoreInitFinished() {
                logE("onCoreInitFinished")
            }
        }

        QbSdk.initX5Environment(applicationContext, cb)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
            }

            override fun onInstallFinish(i: Int) {
                logE("onInstallFinish: success")
            }

            override fun onDownloadProgress(i: Int) {
            }

        })
    }

    override fun onDestroy() {
        // The privacy dialog is dismissed before the activity is torn down, so its window does not
        // outlive the activity.
        privacyPolicyDialog?.apply { dismissSafe(this) }
        super.onDestroy()
    }
}
