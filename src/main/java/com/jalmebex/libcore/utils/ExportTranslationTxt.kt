/*
 * Writes the bean's text into a newly created txt file in the export folder for type code 1.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import com.jalmebex.libcore.bean.ExportFileInofBean
import kotlinx.coroutines.CoroutineScope

/**
 * 导出翻译txt文件
 */
suspend fun CoroutineScope.exportTranslationTxt(
    context: Context,
    suffixName: String,
    exportFileInofBean: ExportFileInofBean,
) {
    //获取导出文件路径
    val exportFileName = SaveFilePathUtils.getDetailExportPath(context, 1)+suffixName+"_"+System.currentTimeMillis()+".txt";
    // Writing happens only if creation succeeds, and null content writes an empty string.
    if (TxtWriteUtils.createFile(exportFileName, this)){
        TxtWriteUtils.writeOriginalOrTranslationtxt(exportFileName, exportFileInofBean.content ?: "", this);
    }
}
