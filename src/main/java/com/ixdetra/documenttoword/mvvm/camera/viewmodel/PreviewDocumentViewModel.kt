/*
 * Backs a screen that previews, exports and renames one stored document. displayFile makes sure
 * the preview temp directory exists. It then checks the file type with tbsReaderView and opens the
 * file, so tbsReaderView must be assigned before the call. Renaming first asks the DAO whether the
 * new name is taken. If it is free, both name records are updated on the IO dispatcher, and on
 * success the dialog is dismissed and showName is refreshed.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PreviewDocumentViewModel (application: Application) : BaseViewModel(application) {
    var originalImageInfo: OriginalImgInfo? = null
    var id: Long = 0
    var folderName: String? = null
    var fileName: String? = null
    var filePath: String? = null
    var editNameDialog: CommonMessageDialog? = null
    var showName = ObservableField<String>("")

    // 操作数据库使用
    val discriminateDao: DiscriminateDao by lazy {
        // getInstance() is force-unwrapped, and lazy defers this until the first DAO call.
        ConfigDataBase.getInstance()!!.discriminateDao()
    }

    var tbsReaderView: TbsReaderView? = null
    /**
     * 浏览文件
     * @param context Context
     * @param filePath String
     * @param fileName String
     */
    fun displayFile(context: Context, filePath: String?, fileName: String?) {
        val mNewFileDir = SaveFilePathUtils.getDocumentPreviewTemp(context)
        // TbsReaderTemp文件夹不存在时先创建
        val bsReaderTemp = mNewFileDir
        val bsReaderTempFile = File(bsReaderTemp)
        // Only a missing directory is created, and mkdir makes a single level; a failure is only
        // logged and opening still proceeds.
        if (!bsReaderTempFile.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！")
            val mkdir = bsReaderTempFile.mkdir()
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！")
            }
        }
        val localBundle = Bundle()
        localBundle.putString("filePath", filePath)
        localBundle.putString(
            "tempPath",
            mNewFileDir
        ) // 临时文件的存放目录
        // The type passed is the text after the last dot, or null when fileName is null.
        var result = tbsReaderView!!.preOpen(
            fileName?.let { parseFormat(it) }, false!!
        )
        Log.d("print", "查看文档---${result}")
        // The file opens only when preOpen reports true.
        if (result!!) {
            tbsReaderView!!.openFile(localBundle)
        }
    }
    private fun parseFormat(fileName: String): String {
        // For example, "report.v2.docx" gives "docx"; a name without a dot gives lastIndexOf -1,
        // so the substring starts at 0 and returns the whole name.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * 导出文件
     */
    val exportFile = View.OnClickListener {
        // With no originalImageInfo nothing is exported; otherwise the single record is wrapped in
        // a list for the export helper.
        if (originalImageInfo != null) {
            val tempList: ArrayList<OriginalImgInfo> = ArrayList()
            tempList.add(originalImageInfo!!)
            SaveFilePathUtils.exportPdfToWord(it.context, tempList, folderName.toString(), true, 5, viewModelScope)
        }
    }

    /**
     * 编辑名称
     */
    suspend fun updateDataName(id: Long, newName: String): Boolean {
        var isSuccess = false
        // The duplicate check runs first, so a taken name returns false before anything is
        // modified.
        if (isHasSameName(newName)) {
            ToastUtil.show("已有同名文件，请重新命名")
            return false
        }
        if (originalImageInfo != null) {
            // The in-memory record keeps the new name even if the update below reports no rows.
            originalImageInfo!!.showName = newName // 更正名称
            val updateImageInfoList = arrayListOf<OriginalImgInfo>()// 操作数据库的元数据
            updateImageInfoList.add(originalImageInfo!!)
            val originalNameInfo =
                DiscriminateEntity.OriginalNameInfo(id, updateImageInfoList) // 元数据
            val nameInfo = DiscriminateEntity.NameInfo(id, newName)
            viewModelScope.launch(Dispatchers.IO) {
                // The async block's value is updateNameInfo's result, so success rests on that row
                // count alone.
                isSuccess = async {
                    discriminateDao.updateOriginalNameInfo(originalNameInfo)
                    discriminateDao.updateNameInfo(nameInfo)
                }.await() > 0
            }.join()
            if (isSuccess) {
                editNameDialog?.dismiss()
                showName.set(newName)
                ToastUtil.show("更新成功")
            }
        }
        // This is false when originalImageInfo is null.
        return isSuccess
    }

    /**
     * 判断是否有相同文件名
     * @param newName String
     * @return Boolean
     */
    suspend fun isHasSameName(newName: String): Boolean {
        var isHasSame = false
        viewModelScope.launch(Dispatchers.IO) {
            val result = async {
                discriminateDao.queryDetailWithName(newName)
            }.await()
            // Any non-null query result counts as a name clash.
            isHasSame = result != null
        }.join()
        return isHasSame
    }
}
