/*
 * Downloads a PDF to saveDownloadDetailPath, renders a cover image from the file at fileUrl, saves
 * a document record and opens PreviewDocumentFragment with that record's details. It also renames
 * saved records after checking that no other record has the same name. downloadFile leads to
 * saveAndJump only when the download succeeds. saveDownloadDetailPath, fileUrl, title and
 * totalPageCount must be set before the download starts, because saveAndJump reads them later from
 * a background coroutine.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.mvvm.camera.PreviewDocumentFragment
import com.jalmebex.libcore.bus.SingleLiveEvent
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.DownloadUtil
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.SaveDataBaseUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import cn.self.csgproject.pdf.PdfConvertToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PreviewLocalPdfViewModel(application: Application): BaseViewModel(application) {
    var id: Long = 0

    //文件路径
    var fileUrl= ""
    //文件名称
    var title = ObservableField("")

    val downloadSuccess: SingleLiveEvent<String> = SingleLiveEvent()


    //修改名称的对话框
    var editNameDialog: CommonMessageDialog? = null

    //要转化的文件类型（名字）
    var selectTypeName = ObservableField("Word")

    //要转化的文件类型（内容）
    var selectType = ObservableField("docx")

    /**
     * Download target path; it is also stored as originalPath, resultInfo and dealWithFilePath of
     * the single OriginalImgInfo that saveAndJump saves.
     */
    var saveDownloadDetailPath = ""


    /**
     * Passed as the page count of the saved record, so it should be set before saveAndJump runs.
     */
    var totalPageCount: Int = 0
    var pagerAdapter: PDFPagerAdapter? = null

    /**
     * Created on first use by the rename methods; the !! throws if ConfigDataBase.getInstance()
     * returns null.
     */
    val discriminateDao: DiscriminateDao by lazy { ConfigDataBase.getInstance()!!.discriminateDao() }

    /**
     * 保存并跳转
     */
    fun saveAndJump(context: Context, loadingDialogUtil: LoadingDialogUtil){
        title.get().toString()
        // A null selectType throws here, before any coroutine is launched.
        val type =selectType.get()!!
        // Runs on the IO dispatcher so rendering, file writes and database work stay off the main
        // thread.
        viewModelScope.launch (Dispatchers.IO){
            val bitmap = async {
                PdfConvertToBitmap.initBitmap(fileUrl)
            }.await()
            // Without a bitmap the dialog is closed and nothing is saved or opened.
            if (bitmap == null) loadingDialogUtil.destoryLoadingDialog()
            //为pdf文件生成封面
            bitmap?.let {
                val path = SaveFilePathUtils.getFengMianPath(context)
                // A millisecond timestamp gives each cover file its own name inside the directory
                // returned by getFengMianPath.
                val coverPath =path+ System.currentTimeMillis()+".jpg"
                SaveFilePathUtils.saveImageToPrivatePath(context,it, coverPath)
                //保存到数据库，且跳转到详情页面
                val detailInfo = ArrayList<OriginalImgInfo>()
                val item = OriginalImgInfo()
                item.originalPath = saveDownloadDetailPath
                item.resultInfo = saveDownloadDetailPath
                item.dealWithFilePath = saveDownloadDetailPath
                item.showName = ""+title.get()
                detailInfo.add(item)
                // Stores the title, downloaded path, detail list, cover and page count; a null
                // result skips navigation below, but the loading dialog is still closed.
                val insertdata = SaveDataBaseUtils.savePdfToOtherDocument(
                    viewModelScope,""+title.get(),
                    saveDownloadDetailPath,
                    detailInfo,coverPath, 5,totalPageCount)
                //停止加载圈
                loadingDialogUtil.destoryLoadingDialog()
                val bundle = Bundle()
                insertdata?.let {
                    if(insertdata.id!=null)
                    bundle.putLong("id",insertdata.id!!.toLong())
                    bundle.putString("folderName",insertdata.folderName)
                    // Only the first detail entry is passed on, and only when the list is
                    // non-empty.
                    if(insertdata.dealWithDatas!=null&&insertdata.dealWithDatas!!.isNotEmpty())
                        bundle.putParcelable("originalImageInfo",insertdata.dealWithDatas!![0])
                    //跳转
                    startContainerActivity(
                        PreviewDocumentFragment::class.java.canonicalName, bundle
                    )
                }
            }
        }
    }


    /**
     * Only success continues to saveAndJump; failure just closes the loading dialog, and progress
     * updates are ignored.
     */
    fun downloadFile(context: Context, fileurls:String, loadingDialogUtil: LoadingDialogUtil){
        DownloadUtil.DownloadOkHttp.get().downloadWithName(fileurls,saveDownloadDetailPath,
            object: DownloadUtil.DownloadOkHttp.OnDownloadListener {
                // The path argument is not used; saveAndJump reads saveDownloadDetailPath and
                // fileUrl instead.
                override fun onDownloadSuccess(path: String) {
                    //保存到数据库并且跳转页面
                    saveAndJump(context,loadingDialogUtil)

                }

                override fun onDownloading(progress: Int) {

                }

                override fun onDownloadFailed() {
                    loadingDialogUtil.destoryLoadingDialog()
                }
            })

    }



    /**
     * 修改文件名称
     */
    suspend fun updateDataName(id: Long,newName:String):Boolean{
        //查询是否有相同名称
        if (isHasSameName(newName)){
            // When the name is already taken, the rename stops before any database write and
            // returns false.
            ToastUtil.show("已有同名文件，请重新命名")
            return  false
        }
        val nameinfo=DiscriminateEntity.NameInfo(id,newName)
        var bool= false
        //添加到子线程操作
        val job = viewModelScope.launch(Dispatchers.IO){
            val detail = async {
                discriminateDao.updateNameInfo(nameinfo)
            }.await()
            // The update counts as successful only when the DAO reports more than zero affected
            // rows.
            bool=detail>0
        }
        // join waits for the IO job, so bool is read only after it has been set.
        job.join()
        // On success the dialog is closed and title is updated, so views bound to title show the
        // new name.
        if (bool){
            editNameDialog?.dismiss()
            title.set(newName)
            ToastUtil.show("更新成功")
        }
        return bool
    }
    /**
     * 查询是否有相同名称
     */
    suspend fun isHasSameName(newName:String):Boolean{
        var bool= false
        //添加到子线程操作
        val job = viewModelScope.launch(Dispatchers.IO){
            val detail = async {
                discriminateDao.queryDetailWithName(newName)
            }.await()
            // Any record returned for this name counts as a duplicate.
            bool=detail!=null
        }
        // Waits for the query so the result reflects the database lookup rather than the initial
        // false.
        job.join()
        return bool
    }
}
