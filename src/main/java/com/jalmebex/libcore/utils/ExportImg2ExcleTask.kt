/*
 * Copies each image record's processed file into a detail export directory on the IO dispatcher.
 * Each copy is named from the record's showName and its resultPath extension. When loading is
 * shown, it then fills the progress dialog, closes it and shows a success tip.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportImg2ExcleTask(
    scope: CoroutineScope,
    isShowLoading: Boolean,
    downloadDialog: DownloadProgressDialog,
    datas: ArrayList<OriginalImgInfo>?,
    context: Context
) {
    withContext(Dispatchers.IO) {
        if (datas == null) {
            return@withContext
        }
        var suffix: String
        for (imgInfo in datas) {
            // The extension comes from resultPath, but the copied bytes come from
            // dealWithFilePath; for example, a resultPath ending in scan.jpg gives the suffix
            // .jpg.
            suffix = "." + FileUtil.getExtensionName(File(imgInfo.resultPath).name)
            // A null showName falls back to the empty string before getUniqueFileName builds the
            // target path.
            FileUtils.copy(
                imgInfo.dealWithFilePath,
                SaveFilePathUtils.getUniqueFileName(
                    SaveFilePathUtils.getDetailExportPath(context, 2),
                    imgInfo.showName ?: "",
                    suffix,
                    0,
                    scope
                )
            )
        }
    }
    if (isShowLoading) {
        // Progress jumps straight to the full count, because the copy loop reports no progress per
        // file.
        downloadDialog.downlaodProgress = datas!!.size
        downloadDialog.dismissMyself()
        CommonDownloadTipDialog(
            ActivityUtils.getTopActivity(),
            "导出成功",
            "",
            "保存路径：<font color='#5756B3'>文件管理/内部存储/xjscan_files/<font>",
            "我知道了",
            {
            }).show()
    }
}
