/*
 * Runs the translation export off the main thread, then dismisses the loading dialog and shows a
 * one-button success tip. run() must be called from a coroutine. exportTranslationTxt runs on the
 * IO dispatcher with the stored context, suffix and bean. The two dialog steps run after
 * withContext returns, back on the caller's dispatcher.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.jalmebex.libcore.bean.ExportFileInofBean
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportTranslationFileTask(
    private val loadingDialogUtil: LoadingDialogUtil,
    private val context: Context,
    private val suffixName: String,
    private val exportFileInofBean: ExportFileInofBean,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            exportTranslationTxt(
                context = context,
                suffixName = suffixName,
                exportFileInofBean = exportFileInofBean
            )
        }
        // Reached only after the write returns; if exportTranslationTxt throws, neither dialog
        // call runs.
        loadingDialogUtil.destoryLoadingDialog()
        CommonDownloadTipDialog(
            ActivityUtils.getTopActivity(), "导出成功", "",
            "保存路径：<font color='#5756B3'>文件管理/内部存储/xjscan_files/<font>",
            "我知道了",
            { }
        ).show()
    }
}
