/*
 * Shows the signed-in user's account page: login type, user id, VIP state and avatar, with actions
 * to change the avatar, sign out and open account closing. Every time the page resumes,
 * getUserInfo refreshes the stored user through AppDataUtil and then redraws through setView,
 * which reads only AppDataUtil and never the network. Changing the avatar runs as a chain: the
 * choice pop, then a permission explanation, then the XXPermissions request, then the crop picker,
 * then headerResultCallback, then uploadImage (cloud config and file upload), then doUploadImage
 * (profile update), and finally getUserInfo again. The upload and sign-out requests each own one
 * LoadingDialogUtil, and each of their error and result branches dismisses it.
 */
package com.ixdetra.login.mvvm.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.ixdetra.login.BR
import com.ixdetra.login.R
import com.ixdetra.login.databinding.LgActivityUserInfoBinding
import com.ixdetra.login.mvvm.viewmodel.UserInfoVM
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.pop.SelectOrTakeMediaPop
import com.jalmebex.libcore.utils.GlideUtil
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessageClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessagePop
import com.jalmebex.libcore.yfc.dialog.commonmessage.pop.CommonMessageUtil
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isSuccess
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.mediaselect.ResultCallback
import com.jalmebex.libcore.yfc.mediaselect.getMediaPath
import com.jalmebex.libcore.yfc.mediaselect.selectImagesWithCrop
import com.jalmebex.libcore.yfc.mediaselect.takeImageWithCrop
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.qcloud.QCloudUtil
import com.jalmebex.libcore.yfc.util.qcloud.TXConfigBean
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManageStorageAndCameraPermissionsGranted
import com.jalmebex.pop.storagePermissions
import com.qw.soul.permission.bean.Permission
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserInfoActivity : BaseFullNoStatusbarAct<LgActivityUserInfoBinding, UserInfoVM>() {
    /**
     * AndroidViewModelFactory.create builds a new instance directly rather than going through
     * ViewModelProvider.get, so the view model is not kept in the activity's ViewModelStore and is
     * rebuilt along with the activity.
     */
    override fun initViewModel(): UserInfoVM {
        return ViewModelProvider.AndroidViewModelFactory(application)
                .create(UserInfoVM::class.java)
    }

    override fun getViewModelId() = BR.viewModel

    override fun initView() = R.layout.lg_activity_user_info

    /**
     * The status bar is made transparent, so the root gets top padding equal to the status bar
     * height to keep content below it. setView runs once here and again after each user refresh.
     */
    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.root)
        setView()
    }

    override fun initialViewClick() {
        dataBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Refreshing on every resume lets changes made on other screens, such as a VIP purchase, show
     * up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * Needs a logged-in user; otherwise it toasts and closes the page. Because it runs repeatedly,
     * it resets click listeners before deciding which ones to attach.
     */
    private fun setView() {
        if (!AppDataUtil.isLogin()) {
            showLongToast(R.string.please_login)
            finish()
            return
        }
        try {
            dataBinding.tvLoginType.text = AppDataUtil.getLoginTypeShow()
            dataBinding.tvUserId.text = AppDataUtil.getUserId()
            // The VIP row starts unclickable and gets a listener only for a time-limited VIP, so a
            // permanent VIP cannot open the purchase screen from here.
            dataBinding.rlVip.setOnClickListener(null)
            if (AppDataUtil.isVip()) {
                if (AppDataUtil.isPermanentVip()) {
                    dataBinding.tvVip.setText(getStringRes(R.string.my_vip_permanent))
                } else {
                    val vipExpireTimeStr = AppDataUtil.getVipExpireTimeStr()
                    // For example, a VIP with no stored expiry gets the expiration prefix followed
                    // by the unknown string instead of an empty date.
                    dataBinding.tvVip.setText(getStringRes(R.string.my_vip_expiration_time2) + (if (vipExpireTimeStr.isEmpty()) getStringRes(R.string.unknown) else vipExpireTimeStr))
                    dataBinding.rlVip.setOnClickListener { buyVip() }
                }
                dataBinding.tvVip.visibility = View.VISIBLE
                dataBinding.rtvVipActivateNow.visibility = View.GONE
                dataBinding.rtvVipActivateNow.setOnClickListener(null)
            } else {
                dataBinding.tvVip.visibility = View.GONE
                dataBinding.rtvVipActivateNow.visibility = View.VISIBLE
                dataBinding.rtvVipActivateNow.setOnClickListener { buyVip() }
            }
            GlideUtil.loadImageCompat(this, AppDataUtil.getAvatar(), dataBinding.ivHeader, R.mipmap.ic_mine_header)
        } catch (e: Throwable) {
            e.logE()
        }
        dataBinding.rlHeader.setOnClickListener { changeHeader() }
        dataBinding.rtvSignOut.setOnClickListener { signOut() }
        dataBinding.tvLogout.setOnClickListener { logout() }
    }

    private fun buyVip() {
        UIUtils.showVipBuy()
    }

    private fun changeHeader() {
        // A clickType other than 1 or 2 does nothing.
        SelectOrTakeMediaPop(this, 100, object : SelectOrTakeMediaPop.ClickItemListener {
            override fun onClick(clickType: Int) {
                // 1: pick from the album, 2: take a photo
                when (clickType) {
                    1 -> {
                        showPop(false)
                    }

                    2 -> {
                        showPop(true)
                    }
                }
            }
        }).show()
    }


    /**
     * If the storage and camera permissions are not all granted, an explanation pop appears first.
     * Confirm moves on to the system request, and cancel only dismisses the pop. When they are
     * already granted, the request runs straight away.
     */
    private fun showPop(isCamera: Boolean) {
        if (!checkManageStorageAndCameraPermissionsGranted(this)) {
            val permissionPop = PermissionPop(this)
            permissionPop.setContentText("我们需要拍摄读取照片进行制作，请开启权限")
            permissionPop.setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                override fun onConfirm() {
                    permissionPop.dismiss()
                    startXXPermissions(isCamera)
                }

                override fun onCancel() {
                    permissionPop.dismiss()
                }
            })
            XPopup.Builder(this).asCustom(permissionPop).show()
        } else {
            startXXPermissions(isCamera = isCamera)
        }
    }

    /**
     * Asks for the camera and storage permissions together from the top activity. The picker opens
     * only when all of them are granted, and a partial grant just shows a toast.
     */
    fun startXXPermissions(isCamera: Boolean) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Manifest.permission.CAMERA)
                .permission(storagePermissions())
                .request { _, all: Boolean ->
                    if (all) {
                        startCamera(isCamera = isCamera)
                    } else {
                        ToastUtil.show("请开启相关权限")
                    }
                }
    }

    private fun startCamera(isCamera: Boolean) {
        // The crop box is square with a side equal to the screen width, so a 1080-pixel-wide
        // screen gives a 1080×1080 crop.
        val widthAndHeight = ScreenUtils.getScreenWidth(this).toFloat()
        if (isCamera) {
            takeImageWithCrop(this, widthAndHeight, widthAndHeight, headerResultCallback)
        } else {
            selectImagesWithCrop(this, cropWidth = widthAndHeight, cropHeight = widthAndHeight, callback = headerResultCallback)
        }
    }

    /**
     * Only the first returned item is used. Cancel and permission denial end the flow silently,
     * with the loading dialog never shown.
     */
    private val headerResultCallback: ResultCallback = object : ResultCallback {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result != null && result.isNotEmpty()) {
                val mediaPath = result[0].getMediaPath()
                doChangeHeader(mediaPath)
            }
        }

        override fun onCancel() {}

        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
        }
    }

    private fun doChangeHeader(mediaPath: String?) {
        // A missing or empty path stops here, before any dialog or network call.
        if (mediaPath.isNullOrEmpty()) return
        uploadImage(mediaPath)
    }

    /**
     * Created once per activity instance and shared by the upload, profile, logout and refresh
     * requests.
     */
    private val baseAppApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    /**
     * Shows the loading dialog, fetches cloud upload config, uploads the local file, then hands
     * the resulting URL and the still-open dialog to doUploadImage.
     */
    private fun uploadImage(mediaPath: String) {
        val loadingDialogUtil = LoadingDialogUtil(this)
        loadingDialogUtil.setLoadingText(getStringRes(R.string.my_uploading_header_image))
        loadingDialogUtil.showLoadingDialog(this)
        RxResultHelper.getHttpObservable(mContext, baseAppApi.txconfig("all")).subscribe(object : Observer<BaseBean<TXConfigBean>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                loadingDialogUtil.destoryLoadingDialog()
                ToastUtil.showHttpError(e)
            }

            override fun onComplete() {}
            override fun onNext(bean: BaseBean<TXConfigBean>) {
                // The upload needs both a success code and a data payload, because bean.data is
                // passed to QCloudUtil as its config.
                if (bean.isSuccessWithData) {
                    QCloudUtil.upload(this@UserInfoActivity, mediaPath, bean.data) { accessUrl: String?, success: Boolean ->
                        if (success && !accessUrl.isNullOrEmpty()) {
                            doUploadImage(loadingDialogUtil, accessUrl)
                        } else {
                            loadingDialogUtil.destoryLoadingDialog()
                            showLongToast(R.string.my_upload_header_image_failed)
                        }
                    }
                } else {
                    loadingDialogUtil.destoryLoadingDialog()
                    showLongToast(R.string.my_upload_header_image_failed)
                }
            }

        })
    }

    /**
     * Sends the stored username and nickname together with the new avatar URL. The dialog is
     * dismissed on every outcome, and a success triggers getUserInfo, which redraws the avatar
     * through setView.
     */
    fun doUploadImage(loadingDialogUtil: LoadingDialogUtil, accessUrl: String) {
        val loginUserData = AppDataUtil.getUser()
        RxResultHelper.getHttpObservable(mContext, baseAppApi.profile(loginUserData.username, loginUserData.nickname, accessUrl)).subscribe(object : Observer<BaseBean<Any>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                loadingDialogUtil.destoryLoadingDialog()
                ToastUtil.showHttpError(e)
            }

            override fun onComplete() {}
            override fun onNext(bean: BaseBean<Any>) {
                loadingDialogUtil.destoryLoadingDialog()
                if (bean.isSuccess) {
                    showLongToast(R.string.my_update_header_image_success)
                    getUserInfo()
                } else {
                    showLongToast(R.string.my_update_header_image_failed)
                }
            }
        })
    }

    private fun signOut() {
        // Asks for confirmation. On confirm it clears the locally stored user and closes the page,
        // without any server call.
        CommonMessageUtil.makeSimpleTwo(this, getStringRes(R.string.my_sure_logout_tip), object : CommonMessageClickListener {
            override fun onMessageClickStart(dialog: CommonMessagePop?): Boolean {
                return false
            }

            override fun onMessageClickEnd(dialog: CommonMessagePop?): Boolean {
                showLongToast(R.string.my_logout_success)
                AppDataUtil.clearUser()
                finish()
                return false
            }
        })
    }

    /**
     * Sets the doingSignOut flag while the server logout request runs; it is cleared in
     * onComplete. The stored user is cleared and the page closed only when the server reports
     * success.
     */
    private fun doSignOut() {
        AppDataUtil.doingSignOut = true
        val loadingDialogUtil = LoadingDialogUtil(this)
        loadingDialogUtil.setLoadingText(getStringRes(R.string.my_logout_working))
        loadingDialogUtil.showLoadingDialog(this)
        RxResultHelper.getHttpObservable(mContext, baseAppApi.logout()).subscribe(object : Observer<BaseBean<Any>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                loadingDialogUtil.destoryLoadingDialog()
                ToastUtil.showHttpError(e)
            }

            override fun onComplete() {
                AppDataUtil.doingSignOut = false
            }

            override fun onNext(bean: BaseBean<Any>) {
                loadingDialogUtil.destoryLoadingDialog()
                if (bean.isSuccess) {
                    showLongToast(R.string.my_logout_success)
                    AppDataUtil.clearUser()
                    finish()
                } else {
                    showLongToast(R.string.my_logout_failed)
                }
            }
        })
    }

    private fun logout() {
        // Account closing is handled by the screen UIUtils opens.
        UIUtils.showCloseAccount()
    }

    /**
     * Does nothing when logged out. After any server response, successful or not, it calls
     * setView, so a failed refresh redraws from the existing stored data. A network error only
     * shows a toast and does not redraw.
     */
    fun getUserInfo() {
        if (!AppDataUtil.isLogin()) return
        RxResultHelper.getHttpObservable(mContext, baseAppApi.refreshUserInfo()).subscribe(object : Observer<BaseBean<UserBaseBean>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                ToastUtil.showHttpError(e)
            }

            override fun onNext(bean: BaseBean<UserBaseBean>) {
                if (bean.isSuccessWithData) {
                    AppDataUtil.refreshUser(bean.data)
                }
                setView()
            }
        })
    }
}
