/*
 * Finishes an image-to-Excel export. It first writes every item's decoded result file on the IO
 * dispatcher. If a loading dialog was shown, it then sets the dialog's progress to the item count,
 * dismisses it and shows a success dialog on the top activity. That dialog's button callback does
 * nothing. The dialog steps run back on the caller's dispatcher only after the write completes.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 完成Excl文件导出(文件到指定导出文件目录，并且提示导出成功)
 */
suspend fun CoroutineScope.finishImg2ExcleExport(
    isShowLoading: Boolean,
    downloadDialog: DownloadProgressDialog,
    datas: ArrayList<OriginalImgInfo>?,
    context: Context
) {
    withContext(Dispatchers.IO) {
        this@finishImg2ExcleExport.writeImg2ExcleFiles(
            datas,
            context
        )
    }
    if (isShowLoading) {
        val hasDealOcrFileCount = datas?.size
        downloadDialog.downlaodProgress = hasDealOcrFileCount!!
        downloadDialog.dismissMyself()
        val activity = ActivityUtils.getTopActivity()
        val exportSuccessDialog = CommonDownloadTipDialog(activity,
            "导出成功","",
            "保存路径：<font color='#5756B3'>文件管理/内部存储/xjscan_files/<font>",
            "我知道了", mImg2ExcleTipDialogCallback
        )
        exportSuccessDialog.show()
    }
}
