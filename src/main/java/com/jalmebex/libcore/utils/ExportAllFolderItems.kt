/*
 * Exports each record in turn by its lableType, then closes the progress dialog, shows a success
 * tip and posts an EXPORT_SUCCESS event after the last one. Each record's export runs on the IO
 * dispatcher, and the dialog is updated back on the caller's context once that record is done.
 * Records are handled one after another because each withContext call suspends until it finishes.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.eventbus.SendMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 导出内容
 */
suspend fun exportAllFolderItems(
    datas: ArrayList<RecordInfoBean>,
    dialog: DownloadProgressDialog,
    context: Context,
    launchScope: CoroutineScope,
    dao: DiscriminateDao
) {
    //数据处理处理数量
    var dealWithCount = 0

    // forEachIndexed is inline, so the suspending withContext can be called inside it, and records
    // run strictly in order.
    datas.forEachIndexed { index, recordInfoBean ->
        withContext(Dispatchers.IO) {
            // A record with null dealWithDatas is not exported, but it still advances the count
            // below.
            recordInfoBean.dealWithDatas?.let { dealWithDatas ->
                //按记录类型导出
                if (recordInfoBean.lableType == 4 ||
                    recordInfoBean.lableType == 5
                ) {
                    // Types 4 and 5 share one exporter, and the type is passed on so that exporter
                    // can tell them apart; types other than 1 to 5 export nothing.
                    SaveFilePathUtils.exportPdfToWord(
                        context,
                        dealWithDatas,
                        recordInfoBean.name.toString(),
                        false,
                        recordInfoBean.lableType,
                        launchScope
                    )
                } else if (recordInfoBean.lableType == 1) {
                    SaveFilePathUtils.exportCharacterRecognition(
                        context,
                        recordInfoBean.id,
                        dealWithDatas.size,
                        recordInfoBean.name.toString(),
                        false,
                        dealWithDatas,
                        dao,
                        launchScope
                    )

                } else if (recordInfoBean.lableType == 2) {
                    SaveFilePathUtils.exportImg2Excle(
                        context,
                        recordInfoBean.dealWithDatas!!,
                        recordInfoBean.name.toString(),
                        false,
                        launchScope
                    )
                } else if (recordInfoBean.lableType == 3) {
                    SaveFilePathUtils.exportDocumentScan(
                        context,
                        dealWithDatas,
                        recordInfoBean.name.toString(),
                        false,
                        launchScope
                    )
                }
            }
            // The count goes up once per record whether or not anything was exported, so it always
            // equals index + 1 here.
            dealWithCount++
        }

        // Progress is set after each record, so with 3 records the dialog shows 1, 2 and 3.
        dialog.downlaodProgress = dealWithCount
        //处理结束
        if ((datas.size) == index + 1) {
            dialog.dismissMyself()
            CommonDownloadTipDialog(
                ActivityUtils.getTopActivity(),
                "导出成功",
                "",
                "保存路径：<font color='#5756B3'>文件管理/内部存储/xjscan_files/<font>",
                "我知道了",
            ) {}.show()

            val message = SendMessage("EXPORT_SUCCESS")
            EventBus.getDefault().post(message)
        }
    }
}
