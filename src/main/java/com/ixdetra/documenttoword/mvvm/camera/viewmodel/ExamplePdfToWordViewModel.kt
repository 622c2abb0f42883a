/*
 * Lists local PDF files as bindable rows, opens a chosen file in a preview fragment and checks
 * download links. Rows come from two sources: getLocalData, through SelectKindsFilesUtils, and the
 * recursive name match in searchFile. Both wrap each file in a LocalPdfInfoItemViewModel and
 * append it to the shared items list, which itemBinding renders. Neither clears items, so repeated
 * calls add rows after the existing ones.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.LocalPdfInfoBean
import com.ixdetra.documenttoword.mvvm.camera.PreviewLocalPdfFragment
import com.jalmebex.libcore.bean.Material
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.DataCleanManager
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.SelectKindsFilesUtils
import com.jalmebex.libcore.utils.ToastUtil
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ExamplePdfToWordViewModel(application: Application):BaseViewModel(application) {
    var saveFilePath:String? = null
    var moreFilePath:String? = null
    var loadingDialogUtil:LoadingDialogUtil?=null
    var downloadDialog:DownloadProgressDialog?=null

    var showExample:ObservableField<Boolean> = ObservableField(true)
    var downloadAddress:ObservableField<String> = ObservableField("")


    /**
     * Puts the name under "title" and the path under "fileUrl", then opens PreviewLocalPdfFragment
     * in a container activity through BaseViewModel.
     */
    public   fun toPreviewPdf(fileName: String, fileUrl: String) {
        val bundle = Bundle()
        bundle.putString("title", fileName)
        bundle.putString("fileUrl", fileUrl)
        bundle.putString("fileUrl", fileUrl)
        startContainerActivity(PreviewLocalPdfFragment::class.java.canonicalName,bundle)
    }

    /**
     * searchFile sets this to a searching label plus the directory being scanned, from its IO
     * coroutine.
     */
    var searchingFilePath = ObservableField<String>("")
    var isSearching = ObservableField<Boolean>(true)

    /**
     * Recursively searches [files] for files whose name contains [keyword] (case-insensitive)
     * and adds each match to [items] on the main thread.
     */
    public suspend fun searchFile( context:Context, files : File, keyword : String) {

        // Each call launches an IO coroutine and joins it, and a subdirectory's call suspends
        // until that subtree is done, so the walk is depth-first and sequential.
        viewModelScope.launch(Dispatchers.IO) {
            searchingFilePath.set("检索中:"+files.absolutePath)
            // listFiles returns null for a path that is not a readable directory, and then nothing
            // is scanned.
            files.listFiles()?.let {
                for(file in it){
                    if(!file.isDirectory) {
                        // Both sides are upper-cased with the default locale, so keyword "pdf"
                        // matches "Report.PDF", and an empty keyword matches every file.
                        if(file.name.toUpperCase(Locale.getDefault()).contains(keyword.toUpperCase(Locale.getDefault()))){
                            // Additions to the bound ObservableArrayList are made on the main
                            // thread.
                            withContext(Dispatchers.Main){
                                val mViewModel = LocalPdfInfoItemViewModel(LocalPdfInfoBean("${file.name}","${DataCleanManager.getFormatSize(file.length())}","${file.path}"),this@ExamplePdfToWordViewModel)
                                items.add(mViewModel)
                            }
                        }
                    }
                    else{
                        searchFile(context,file,keyword)
                    }
                }
            }
        }.join()
    }

    var items: ObservableArrayList<LocalPdfInfoItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<LocalPdfInfoItemViewModel> by lazy {
        // 7 is the data-binding variable id used by the item layout
        ItemBinding.of(7, R.layout.item_local_pdf_info)
    }

    /**
     * 检索本地pdf文件
     */
    suspend fun getLocalData(context:Context){
        val loadingDialogUtil = LoadingDialogUtil(context)
        loadingDialogUtil.setLoadingText("检索中...")
        loadingDialogUtil.showLoadingDialog(context)
        var list = ArrayList<Material>()
        // The caller suspends at join until the fetch ends, so the loop below sees the fetched
        // list.
        viewModelScope.launch(Dispatchers.IO) {
            val deferredList: Deferred<ArrayList<Material>?> = async { SelectKindsFilesUtils.getLocalPdf() }
            list = deferredList.await()!!
        }.join()
        if(list!=null&&list.size>0){
            for (bean in list){
                val mViewModel = LocalPdfInfoItemViewModel(LocalPdfInfoBean("${bean.fileName}","${bean.formatSize}","${bean.filePath}"),this@ExamplePdfToWordViewModel)
                items.add(mViewModel)
            }
        }
        loadingDialogUtil.destoryLoadingDialog()
    }

    fun checkUrl(url: String): Boolean {
        if(TextUtils.isEmpty(url)){
            return false
        }

        if(url.startsWith("ftp")){
            ToastUtil.show("暂不支持ftp下载")
            return false
        }

        if(url.startsWith("sftp")){
            ToastUtil.show("暂不支持sftp下载")
            return false
        }

        if(!url.startsWith("http")){
            ToastUtil.show("下载链接错误或者不合法")
            return false
        }

        val subHttp = "://"
        val findSubHttp = url.indexOf(subHttp)

        return true
    }


}
