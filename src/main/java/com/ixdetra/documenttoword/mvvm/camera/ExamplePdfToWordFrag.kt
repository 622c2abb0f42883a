/*
 * Screen that takes a PDF either from a typed link or from the local list screen, and ends in the
 * view model's preview. The download path derives a file name from the link and stores the target
 * path and progress dialog on the view model. It then streams progress into the dialog and opens
 * the preview on success. The fragment stays registered on the event bus from initData until
 * onDestroy, so a return-home message can close it.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragExamplePdfToWordBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.DownloadUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * PDF转文字入口：示例图，输入链接下载PDF，或从手机导入；拿到文件后进入PDF预览页转换。
 */
class ExamplePdfToWordFrag : BaseFragment<FragExamplePdfToWordBinding, ExamplePdfToWordViewModel>() {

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
    ): Int = R.layout.frag_example_pdf_to_word

    override fun initialViewClick() {
        // Back finishes through the view model; phone import opens LocalPdfListFrag by its
        // canonical name in a container activity.
        dataBinding.toolBarIvBack.setOnClickListener { viewModel.finish() }
        dataBinding.tvPhoneImport.setOnClickListener {
            viewModel.startContainerActivity(LocalPdfListFrag::class.java.canonicalName)
        }
        dataBinding.tvDownloadFile.setOnClickListener {
            val url = viewModel.downloadAddress.get().toString().trim()
            // A download only starts when the view model accepts the trimmed link, so blank or
            // rejected input does nothing here.
            if (viewModel.checkUrl(url)) {
                downloadPdf(url)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
    }

    /**
     * 下载到“文件下载”目录，文件名取链接最后一段（没有.pdf后缀时补上），完成后打开预览。
     */
    private fun downloadPdf(url: String) {
        var name = url.substringBefore("?").substringAfterLast("/")
        if (name.isEmpty()) {
            name = SaveFilePathUtils.getFileNameWithTime()
        }
        // The check ignores case, so "A.PDF" stays as it is while "dl" becomes "dl.pdf".
        if (!name.endsWith(".pdf", true)) {
            name += ".pdf"
        }
        viewModel.saveFilePath = SaveFilePathUtils.getDownloadAddressPath(requireContext()) + name
        val dialog = DownloadProgressDialog(requireContext())
        dialog.tv_content_type.text = "文件下载中..."
        dialog.show()
        viewModel.downloadDialog = dialog
        DownloadUtil.DownloadOkHttp.get().downloadWithName(url, viewModel.saveFilePath!!,
            object : DownloadUtil.DownloadOkHttp.OnDownloadListener {
                override fun onDownloadSuccess(path: String) {
                    dialog.dismissMyself()
                    // The title is the saved file name with ".pdf" removed, e.g. "report.pdf"
                    // gives "report"; that removal is case-sensitive.
                    viewModel.toPreviewPdf(File(path).name.replace(".pdf", ""), path)
                }

                override fun onDownloading(progress: Int) {
                    dialog.downlaodProgress = progress
                }

                override fun onDownloadFailed() {
                    dialog.dismissMyself()
                    ToastUtil.show("下载失败，请检查链接")
                }
            })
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
            // Compares the constant against msgType, so only a "RETURN_HOME" message finishes the
            // screen.
            when ("RETURN_HOME") {
                msgType -> viewModel.finish()
                else -> {
                }
            }
        }
    }
}
