/*
 * Shows a stored document file inside a TbsReaderView and lets the user rename it or jump back to
 * the home screen. initData reads the record from the fragment arguments into the view model, adds
 * the reader view to the layout and then starts the storage-permission flow. Only after every
 * requested permission is granted is the file handed to the view model's displayFile. Renaming
 * goes through a CommonMessageDialog whose confirm button passes the new name to RenameUtils, and
 * the view model's showName holds the title shown to the user.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragPreviewDocumentBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewDocumentViewModel
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManageStoragePermissionsGranted
import com.jalmebex.pop.storagePermissions
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

class PreviewDocumentFragment : BaseFragment<FragPreviewDocumentBinding, PreviewDocumentViewModel>(),
    TbsReaderView.ReaderCallback {

    /**
     * Reader events are ignored; the fragment implements the callback only so it can be passed to
     * the TbsReaderView constructor.
     */
    override fun onCallBackAction(actionId: Int?, arg1: Any?, arg2: Any?) {

    }

    override fun initialViewClick() {
        // The home event is posted before the view model's finish is called.
        dataBinding.toolBarTitleRightIv.setOnClickListener {
            //返回首页
            EventBus.getDefault().post(SendMessage("RETURN_HOME"))
            viewModel.finish()
        }

        // 重命名
        dataBinding.toolBarTvTitle.setOnClickListener {
            // The dialog opens prefilled with the current showName, centred, with the keyboard
            // raised.
            val dataBean = CommonMessageBean()
            dataBean.startText = "取消"
            dataBean.endText = "确定"
            dataBean.title = "重命名"
            dataBean.etContent = viewModel.showName.get()
            dataBean.btnType = 2
            dataBean.autoShowKeyboard = true
            dataBean.etContentGravity = Gravity.CENTER
            dataBean.contentType = 3
            viewModel.editNameDialog = CommonMessageDialog(
                requireContext(), dataBean,
                object : CommonDialogClickListener {
                    override fun onMessageClickStart(
                        dialog: CommonMessageDialog?
                    ): Boolean {
                        return false
                    }

                    override fun onMessageClickEnd(
                        dialog: CommonMessageDialog?
                    ): Boolean {
                        //点击确定按钮
                        if (
                            dialog!!.etContent.text.toString()
                                .contentEquals(dataBean.etContent.toString())
                        ) {
                            return false
                        }

                        // The rename runs in the view model's scope on a one-item list holding
                        // originalImageInfo. The dialog and showName are passed along with it, and
                        // true is returned at once without waiting for the update to finish.
                        viewModel.viewModelScope.launch {
                            val list = ArrayList<OriginalImgInfo>()
                            list.add(viewModel.originalImageInfo!!)
                            RenameUtils.updateDataName(
                                viewModel.id,
                                dialog!!.etContent.text.toString(),
                                0,
                                viewModel.discriminateDao,
                                list,
                                viewModel.editNameDialog,
                                viewModel.showName,
                                viewModel.viewModelScope
                            )
                        }
                        return true
                    }

                },
                null
            )
            // The dialog is stored on the view model before it is shown, so the same instance
            // reaches updateDataName.
            viewModel.editNameDialog!!.show()
        }
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_preview_document
    }

    override fun initViewModel(): PreviewDocumentViewModel {
        return ViewModelProviders.of(this).get(PreviewDocumentViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The reader view is created before the arguments are read, because the layout code below
        // adds it and showPop leads to displaying a file in it.
        viewModel.tbsReaderView = TbsReaderView(activity, this)
        // The arguments are expected to carry "id", "folderName" and an "originalImageInfo"
        // parcelable.
        requireArguments()?.apply {
            viewModel.id = getLong("id")
            viewModel.folderName = getString("folderName")
            viewModel.originalImageInfo = getParcelable("originalImageInfo")
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            dataBinding.rlCenter.addView(viewModel.tbsReaderView, layoutParams)
            // 设置背景色为透明
            viewModel.tbsReaderView!!.post {
                if (viewModel.tbsReaderView!!.childCount > 0) {
                    val firstChild: View = viewModel.tbsReaderView!!.getChildAt(0)
                    if (firstChild is ViewGroup) {
                        val webView: View? = (firstChild as? ViewGroup)?.getChildAt(0)
                        webView?.setBackgroundColor(Color.TRANSPARENT) // 设置透明背景
                    }
                }
            }

            // These rules go onto the same params object already passed to addView above.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.il_title)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)

            // Permission handling starts last, after the reader view is in place.
            showPop()

        }
    }

    /**
     * 显示弹窗
     */
    private fun showPop() {
        // When the manage-storage check already passes, the explanation popup is skipped and the
        // request starts straight away.
        if (checkManageStoragePermissionsGranted(requireContext())) {
            startXXPermissions()
        } else {
            val p = PermissionPop(requireContext())
            p.setContentText("我们需要读取文件进行制作，请开启权限")
            p.setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                override fun onConfirm() {
                    p.dismiss()
                    startXXPermissions()
                }

                // Cancelling only closes the popup, so no file is shown and no toast appears.
                override fun onCancel() {
                    p.dismiss()
                }
            })
            XPopup.Builder(context)
                .asCustom(p)
                .show()
        }
    }

    /**
     * 申请权限
     */
    fun startXXPermissions() {
        XXPermissions.with(requireContext())
            .permission(storagePermissions())
            .request { permissions, allGranted ->
                if (allGranted) {
                    // If originalImageInfo is null, nothing is displayed even when permissions are
                    // granted.
                    viewModel.originalImageInfo?.apply {
                        viewModel.showName.set(showName)
                        // 显示文件
                        activity?.apply {
                            // The file is only used for its name, which is the last segment of
                            // dealWithFilePath.
                            val file = File(dealWithFilePath)
                            viewModel.displayFile(this, dealWithFilePath, file.name)
                        }
                    }
                } else {
                    // If any requested permission is denied, only the toast appears and the
                    // document stays hidden.
                    ToastUtil.show("请开启相关权限")
                }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The reader view is stopped after the base class has handled the destroy.
        viewModel.tbsReaderView?.onStop()
    }
}
