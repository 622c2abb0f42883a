/*
 * Copies every processed file of a record into the type-2 export folder, one unique destination
 * per item, running on the caller's context since no dispatcher is switched.
 */
package com.jalmebex.libcore.utils

import android.content.Context

import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.bean.RecordInfoBean

import java.io.File

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.exportExcelCoroutine(recordInfoBean: RecordInfoBean, context: Context) {
    //获取当前处理数据列表
    val datas = recordInfoBean.dealWithDatas ?: return
    datas.forEach { oriImgInfo ->
        //生成本地处理文件对象
        val srcFile = File(oriImgInfo.resultPath)
        //获取本地处理文件后缀
        val extension = "." + FileUtil.getExtensionName(srcFile.name)
        //根据导出文件类型重新生成保存路径
        val exportPath = SaveFilePathUtils.getDetailExportPath(context, 2)
        //生成取得唯一值的文件名称,防止相同命令命名导致文件被覆盖
        val dstPath = SaveFilePathUtils.getUniqueFileName(exportPath, srcFile.nameWithoutExtension ?: "", extension, 0, this)
        //将处理后的文件拷贝到目标路径当中
        FileUtils.copy(oriImgInfo.dealWithFilePath, dstPath)
    }
}
