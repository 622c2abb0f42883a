/*
 * Saves a list of original-image recognition results under an id, then exports each entry as a
 * text file into the type-1 export folder, updating a progress dialog when loading is shown. A
 * shared counter carries progress from each export call to the dialog.
 */
package com.jalmebex.libcore.utils

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.exportCharacterRecognitionCoroutine(
    originalImgInfos: ArrayList<OriginalImgInfo>?,
    id: Long,
    viewmodelScope: CoroutineScope,
    context: Context,
    isShowLoading: Boolean,
    downloadDialog: DownloadProgressDialog,
    discriminateDao: DiscriminateDao
) {
    //进度计数，由拷贝过程更新
    val downloadIndex = Ref.IntRef()
    //将原图识别结果保存到数据库中
    var data = originalImgInfos ?: return
    val info = DiscriminateEntity.OriginalResultInfo(
        id = id,
        dealWithDatas = data
    )
    // Joined so the record is stored before any file is written; a null list has already returned
    // with nothing saved.
    viewmodelScope.launch(Dispatchers.IO) {
        discriminateDao.saveOriginalResult(info)
    }.join()
    //获取导出路径
    val exportPath = SaveFilePathUtils.getDetailExportPath(context, 1)
    //批量保存到本地
    data.forEach {
        withContext(Dispatchers.IO) {
            exportTextFile(it, exportPath, this@exportCharacterRecognitionCoroutine, downloadIndex, this)
        }
        if (isShowLoading) {
            // Read after each item's IO work finishes, so the dialog shows the count
            // exportTextFile has reached.
            downloadDialog.downlaodProgress = downloadIndex.element
        }
    }
    if (isShowLoading) {
        downloadDialog.dismissMyself()
        CommonDownloadTipDialog(ActivityUtils.getTopActivity(), "导出成功", "", "保存路径：<font color=\'#5756B3\'>文件管理/内部存储/xjscan_files/<font>", "我知道了") {

        }.show()
    }
}
