/*
 * Copies every image's processed file into the export folder for the given type code, naming each
 * copy after the item's display name plus the source file's extension. finishPdfToWordExport runs
 * it on the IO dispatcher, and a null list copies nothing.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 复制图片文件
 */
suspend fun CoroutineScope.copyImgFilesForExport(
    datas: ArrayList<OriginalImgInfo>?,
    context: Context,
    type: Int
) {
    if (datas == null) {
        return
    }
    for (i in 0 until datas.size) {
        val originalImg = datas[i].dealWithFilePath
        val here = File(originalImg)
        val fileSavePath = SaveFilePathUtils.getDetailExportPath(context, type)
        // The extension is read from the processed file, so a source named a.docx gives the suffix
        // .docx for the copy.
        val suffixName = ".${FileUtil.getExtensionName(here.name)}"
        val uniqueFileName = SaveFilePathUtils.getUniqueFileName(fileSavePath, datas[i].showName.toString(), suffixName, 0,this)
        FileUtils.copy(datas[i].dealWithFilePath, uniqueFileName)
    }
}
