/*
 * Copies each file into the export directory on the IO dispatcher and updates the progress dialog
 * after each file. When all files are done, it closes the dialog and shows a success tip on the
 * top activity.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportFileTask(
    datas: ArrayList<File>,
    downloadDialog: DownloadProgressDialog,
    context: Context
) {
    val dealWithCount = Ref.IntRef()
    for (file in datas) {
        withContext(Dispatchers.IO) {
            // The millisecond prefix gives repeated exports of the same name different target
            // paths, unless two copies land in the same millisecond.
            if (FileUtils.copy(
                    file.getPath(),
                    SaveFilePathUtils.getExportPath(context) + System.currentTimeMillis() + file.getName()
                )
            ) {
                dealWithCount.element++
            }
        }
        // Progress counts successful copies only, so failed copies leave it short of the list
        // size.
        downloadDialog.downlaodProgress = dealWithCount.element
    }
    downloadDialog.dismissMyself()

    val topActivity = ActivityUtils.getTopActivity()

    CommonDownloadTipDialog(topActivity,"导出成功","","保存路径：<font color='#5756B3'>文件管理/内部存储/xjscan_files/<font>","我知道了", {
    }).show()
}
