/*
 * Lists local PDFs for the PDF-to-Word flow. On start it scans external storage for ".pdf" files
 * through the view model, while the toolbar's right button opens the system file picker instead.
 * showPop shows an explanatory PermissionPop first only when manage-storage permission is missing;
 * both paths then reach startXXPermissionsPdfToWord, whose isMore flag picks between the picker
 * and the scan. The picked Uri comes back in onActivityResult under request code 1100, is resolved
 * to an absolute path stored on the view model, and is passed with a title to
 * PreviewLocalPdfFragment. A "RETURN_HOME" bus message finishes the screen.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragLocalPdfListBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.glide.GlideApp
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.LocalFileUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManageStoragePermissionsGranted
import com.jalmebex.pop.storagePermissions
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class LocalPdfListFrag : BaseFragment<FragLocalPdfListBinding, ExamplePdfToWordViewModel>() {

    override fun initialViewClick() {
        // true selects the manual picker path rather than the automatic scan.
        dataBinding.toolBarTitleRight.setOnClickListener { _->
            showPop(true)
        }
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initViewModel(): ExamplePdfToWordViewModel {
        return ViewModelProviders.of(this).get(ExamplePdfToWordViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.frag_local_pdf_list

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
        // false runs the automatic scan as soon as the screen opens.
        showPop(false)
    }

    private fun showPop(isMore: Boolean) {
        // The pop only explains the need for access; the real request happens in
        // startXXPermissionsPdfToWord after the user confirms.
        if (!requireContext().checkManageStoragePermissionsGranted()) {
            val pop = PermissionPop(requireContext())
            pop.setContentText("我们需要读取文件进行制作，请开启权限")
            pop.setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                override fun onConfirm() {
                    pop.dismiss()
                    startXXPermissionsPdfToWord(isMore)
                }

                override fun onCancel() {
                    // Cancelling makes no request, so neither a scan nor the picker starts.
                    pop.dismiss()
                }

            })
            XPopup.Builder(context).asCustom(pop).show()
        } else {
            startXXPermissionsPdfToWord(isMore)
        }
    }

    fun startXXPermissionsPdfToWord(isMore: Boolean) {
        // Requests every permission in storagePermissions(); if any is refused, allGranted is
        // false and only a toast is shown.
        XXPermissions.with(requireContext())
            .permission(storagePermissions())
            .request { permissions: MutableList<String>, allGranted: Boolean ->
                if (allGranted) {
                    if (isMore) { //手动选文件
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        // The MIME filter limits the picker to PDFs, and CATEGORY_OPENABLE asks
                        // for Uris that can be opened as streams.
                        intent.type = "application/pdf";
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // 1100 must match the requestCode check in onActivityResult, or the pick
                        // is ignored.
                        startActivityForResult(intent, 1100)
                    } else { //自动找文件
                        // The searching GIF goes into ivEmpty before the scan starts.
                        viewModel.viewModelScope.launch {
                            GlideApp.with(requireContext()).asGif().load(R.drawable.ic_searching)
                                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(dataBinding.ivEmpty)
                            // Scans from the external storage root for the ".pdf" suffix;
                            // isSearching is cleared and "已完成" is shown only after searchFile
                            // returns.
                            viewModel.searchFile(requireContext(), Environment.getExternalStorageDirectory(), ".pdf")
                            viewModel.isSearching.set(false)
                            ToastUtil.show("已完成")
                        }
                    }
                } else {
                    ToastUtil.show("请开启相关权限")
                }
            }
    }

    override fun onDestroy() {
        CommonUtil.eventBusUnRegister(this)
        super.onDestroy()
    }

    /**
     * 处理bus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedInfo(sendMessage: SendMessage?) {
        sendMessage?.run {
            // The constant is the subject, so this matches when msgType equals "RETURN_HOME".
            when ("RETURN_HOME") {
                msgType -> {
                    viewModel.finish()
                }
                else -> {

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs both RESULT_OK and the picker's code 1100; a cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1100) {
            // A result with no data Uri ends handling without a message.
            val uri: Uri = data!!.getData() ?: return
            viewModel.moreFilePath = LocalFileUtils.getFileAbsolutePath(requireContext(),uri)
            // The Uri may not resolve to a file path; the user is then told to pick again and
            // nothing opens.
            if (TextUtils.isEmpty(viewModel.moreFilePath)) {
                ToastUtil.show("文件路径异常，请重选")
                return
            }
            val newFile  = File(viewModel.moreFilePath!!)
            val bundle = Bundle()
            if (newFile.name.isNotEmpty()) {
                // The title is the file name with every ".pdf" removed: "report.pdf" becomes
                // "report" and "a.pdf.pdf" becomes "a".
                bundle.putString("title", newFile.name.replace(".pdf", ""))
            }
            // The preview receives the absolute path as "fileUrl", not the picker's Uri.
            bundle.putString("fileUrl",viewModel.moreFilePath)
            viewModel.startContainerActivity(PreviewLocalPdfFragment::class.java.canonicalName,bundle)
        }
    }
}
