/*
 * Exports a document scan by copying only the first item's result file into the type-3 export
 * folder under its display name, keeping the source extension and choosing a name that won't
 * overwrite an existing file. The copy runs on the IO dispatcher; afterwards the progress dialog
 * is completed and replaced by a success tip.
 */
package com.jalmebex.libcore.utils

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.exportDocumentScanCoroutine(
    isShowLoading: Boolean,
    downloadDialog: DownloadProgressDialog,
    datas: ArrayList<OriginalImgInfo>?,
    context: Context
) {
    //拷贝本地导出图片路径
    withContext(Dispatchers.IO) {
        // A null or empty list copies nothing, yet the success dialog below still appears when
        // isShowLoading is true.
        if (datas != null && datas.isNotEmpty()) {
            val srcFile = File(datas[0].resultPath)
            //获取导出路径
            val exportPath = SaveFilePathUtils.getDetailExportPath(context, 3)
            val extension = "." + FileUtil.getExtensionName(srcFile.name)
            //获取导出文件名称
            val filename = "${datas[0].showName}"
            //获取一个不会被覆盖的文件名称
            val dstPath = SaveFilePathUtils.getUniqueFileName(exportPath, filename, extension, 0, this@exportDocumentScanCoroutine)
            FileUtils.copy(srcFile.path, dstPath)
        }
    }
    if (isShowLoading) {
        downloadDialog.downlaodProgress = 1
        downloadDialog.dismissMyself()
        val dialog = CommonDownloadTipDialog(
            ActivityUtils.getTopActivity(),
            "导出成功",
            "",
            "保存路径：<font color=\'#5756B3\'>文件管理/内部存储/xjscan_files/<font>",
            "我知道了"
        ) {}
        dialog.show()
    }
}
