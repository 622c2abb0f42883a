/*
 * Shows a local PDF as swipeable pages and lets the user convert it to another file type. initData
 * copies the path, id and title from the arguments into the view model and starts the storage
 * permission flow. Once permission is granted, the path is posted to downloadSuccess, whose
 * observer builds the pager, shows a tip, then reveals the page counter and enables the convert
 * button. The convert button uploads the file, requests conversion to viewModel.selectType and
 * passes the result URL to viewModel.downloadFile. The rename and type-selection dialogs write the
 * title and type that this conversion chain reads.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragPreviewPdfBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.dialog.TranslationSelectDialog
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.network.ThirdUtils
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.ImageAnimalUtils
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManageStoragePermissionsGranted
import com.jalmebex.pop.storagePermissions

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with EventBus from initData until onDestroy, so receivedInfo can react to app-wide
 * messages while the fragment exists.
 */
class PreviewLocalPdfFragment : BaseFragment<FragPreviewPdfBinding, PreviewLocalPdfViewModel>() {
    override fun initViewModel(): PreviewLocalPdfViewModel {
        return ViewModelProviders.of(this).get(PreviewLocalPdfViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_preview_pdf
    }

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
        // requireArguments throws when no arguments were supplied; keys missing from the bundle
        // fall back to an empty string for text and 0 for the id.
        var bundle = requireArguments()
        if (bundle != null) {
            viewModel.fileUrl = bundle.getString("fileUrl", "")
            viewModel.id = bundle.getLong("id")
            viewModel.title.set(bundle.getString("title", ""))
            // Must run after fileUrl is set, because the permission callback posts fileUrl to
            // downloadSuccess.
            showPop()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initialViewClick() {
        dataBinding.tvStartTranslation.setOnClickListener {
            // Offline taps do nothing and no loading dialog is shown.
            if (!UIUtils.isNetworkAvailable()) {
                return@setOnClickListener
            }
            viewModel.fileUrl?.let {
                var file = File(it)
                var dialog = LoadingDialogUtil(context)
                dialog.setLoadingText("转换中...")
                // Conversion is a chain of callbacks: upload, then convert, then download. Each
                // step advances only when its key is "success". The same dialog instance is passed
                // to every step and to downloadFile.
                dialog.showLoadingDialog(context)
                // Upload the PDF, convert it to the selected type, then download the result
                ThirdUtils.upFileToTencent(requireContext(), file.path, "pdf2doc", object :
                        CusKeyValueInterface {
                        override fun onListenClink(key: String, value: String, type: String) {
                            if (key.toString() == "success") {
                                ThirdUtils.pdfToTranslateOtherFiles(
                                        requireContext(),
                                        value.toString(),
                                        viewModel.title.get().toString(),
                                        viewModel.selectType.get()!!,object :
                                        CusKeyValueInterface {
                                    override fun onListenClink(
                                        key: String,
                                        value: String,
                                        type: String
                                    ) {
                                        if (key.toString() == "success") {
                                            // The target path is the temp path from
                                            // getDefaultTempPath directly followed by title, "."
                                            // and selectType; title "report" with type "docx"
                                            // appends "report.docx". selectType.get()!! throws if
                                            // no type has been set.
                                            viewModel.saveDownloadDetailPath =
                                                SaveFilePathUtils.getDefaultTempPath(requireContext(), true)+viewModel.title.get().toString()+"."+viewModel.selectType.get()!!
                                            viewModel.downloadFile(
                                                requireContext(),
                                                value.toString(),dialog
                                            )
                                        }
                                    }
                                },dialog
                                        )
                            }
                        }
                    },dialog
                )
            }
        }
        // Rename dialog prefilled with the current title. The confirm handler updates the title
        // only when RenameUtils.reFileName accepts the text, and returns false in that case and
        // true otherwise to CommonMessageDialog.
        dataBinding.toolBarTvTitle.setOnClickListener {
            var dialog = CommonMessageBean()
            dialog.title = "重命名"
            dialog.etContent = viewModel.title.get()
            dialog.btnType = 2
            dialog.startText = "取消"
            dialog.endText = "确定"
            dialog.etContentGravity = Gravity.CENTER
            dialog.autoShowKeyboard = true
            dialog.contentType = 3
            CommonMessageDialog(
                requireContext(),
                dialog,
                object : CommonDialogClickListener {
                    override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                        var b = false
                        if (RenameUtils.reFileName(dialog!!.etContent.text.toString())) {
                            viewModel.title.set(dialog.etContent.text.toString())
                            b = false
                        } else {
                            b = true
                        }
                        return b
                    }

                    override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                        return false
                    }
                },
                null
            ).show()
        }
        // Receives a file path, closes any loading dialog and builds a page adapter from it. An
        // adapter with zero pages is ignored, leaving the pager empty and the convert button
        // untouched.
        viewModel.downloadSuccess.observe(this, {
            cancelLoadingDialog()
            if (it != null) {
                val adapter = PDFPagerAdapter(activity, it)
                if (adapter.count != 0) {
                    viewModel.pagerAdapter = adapter
                    dataBinding.pdfViewPager.setOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageSelected(position: Int) {
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                // The counter is 1-based and is refreshed while scrolling:
                                // position 0 of a 5-page file shows "1/5".
                                dataBinding.tvTotalPage.setText("${position + 1}/${adapter.count}")
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    dataBinding.pdfViewPager.adapter = viewModel.pagerAdapter
                    // Staged reveal: 2000 ms after the adapter is set, the tip appears and shakes
                    // for 1000 ms. 3000 ms after that, the tip hides, the counter shows "1/N",
                    // totalPageCount is stored and the convert button is enabled. Conversion is
                    // therefore unavailable for about 5 seconds after a load.
                    dataBinding.tvBottomTips.postDelayed({
                        dataBinding.tvBottomTips.visibility = View.VISIBLE
                        ImageAnimalUtils.shakeAdnReduction(
                            1000,
                            dataBinding.tvBottomTips
                        )
                        dataBinding.tvBottomTips.postDelayed({
                            dataBinding.tvBottomTips.visibility = View.GONE
                            dataBinding.tvTotalPage.visibility = View.VISIBLE
                            dataBinding.tvTotalPage.setText("1/${viewModel.pagerAdapter!!.count}")
                            viewModel.totalPageCount = dataBinding.pdfViewPager.adapter!!.count
                            dataBinding.tvStartTranslation.isEnabled = true
                        }, 3000)
                    }, 2000)

                }
            }
        })

        dataBinding.tvSelect.setOnClickListener { v ->
            var dialog = TranslationSelectDialog(requireContext(), v as TextView)
            var location = IntArray(2)
            v.getLocationOnScreen(location)
            var origX = location[0]
            var origY = location[1]
            // Centers the popup horizontally by shifting it left by half the view width, and
            // raises it by the dialog height so it sits above the view. For example, a view at
            // (200, 800) with width 100 and a dialog height of 300 gives (150, 500).
            origX -= (v.width) / 2
            origY = origY - dialog.height
            dialog.showMyAtLocation(
                dataBinding.clParent,
                Gravity.NO_GRAVITY,
                origX,
                origY,
                v
            )
            // The chosen display name and type are stored in the view model; selectType is what
            // the convert chain reads.
            dialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun onListenClink(key: String, value: String, type: String) {
                    if (value != null) {
                        viewModel.selectTypeName.set(value)
                        viewModel.selectType.set(type.toString())
                    }
                }

            }
            dialog.setOnDismissListener {
                // Clears the selected state of the tapped view once the popup closes.
                v.setSelected(false)
            }
        }
    }

    /**
     * When checkManageStoragePermissionsGranted fails, an explanation popup appears first. Confirm
     * proceeds to the runtime request, while cancel only dismisses, so nothing is previewed. When
     * the check passes, the request starts directly.
     */
    private fun showPop() {
        if (!checkManageStoragePermissionsGranted(requireContext())) {
            var popup = PermissionPop(requireContext())
            popup.setContentText("我们需要读取文件进行制作，请开启权限")
            popup.setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                override fun onConfirm() {
                    popup.dismiss()
                    startXXPermissions()
                }

                override fun onCancel() {
                    popup.dismiss()
                }

            })
            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        } else {
            startXXPermissions()
        }

    }

    /**
     * Posting fileUrl triggers the downloadSuccess observer, which renders the local file.
     * postValue is safe from any thread. If some permissions are refused, only a toast appears. A
     * null fileUrl posts nothing.
     */
    fun startXXPermissions() {
        XXPermissions.with(requireContext())
            .permission(storagePermissions())
            .request { per, allGranted ->
                if (allGranted) {
                    viewModel.fileUrl?.let {
                        viewModel.downloadSuccess.postValue(it)
                    }
                } else {
                    ToastUtil.show("请开启相关权限")
                }
            }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the fragment after teardown.
        CommonUtil.eventBusUnRegister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Only "RETURN_HOME" is handled; null messages and other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedInfo(sendMessage: SendMessage?) {
        if (sendMessage != null) {
            if (sendMessage.msgType == "RETURN_HOME") {
                viewModel.finish()
            }
        }

    }

}
