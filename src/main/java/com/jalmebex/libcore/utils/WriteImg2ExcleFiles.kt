/*
 * Rebuilds each item's result file from its Base64 text and writes it into the export folder for
 * type code 2. Each file is named after the display name, or an empty name when that is null, with
 * the extension taken from resultPath. finishImg2ExcleExport calls it on the IO dispatcher.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import android.util.Base64
import com.blankj.utilcode.util.FileIOUtils
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 写Excle文件
 */
suspend fun CoroutineScope.writeImg2ExcleFiles(
    datas: ArrayList<OriginalImgInfo>?,
    context: Context
) {
    if (datas == null) {
        return
    }
    for (i in 0 until datas.size) {
        val deatilFileName = datas[i].resultPath
        val suffixName = ".${FileUtil.getExtensionName(File(deatilFileName).name)}"
        val fileSavePath = SaveFilePathUtils.getDetailExportPath(context, 2)
        val uniqueFileName = SaveFilePathUtils.getUniqueFileName(fileSavePath, datas[i].showName?: "", suffixName, 0,this)
        // The stored resultInfo holds the file bytes as Base64, so decoding recovers the exact
        // content to write.
        val decodedBytes: ByteArray = Base64.decode(datas[i].resultInfo, Base64.DEFAULT)
        FileIOUtils.writeFileFromBytesByChannel(uniqueFileName, decodedBytes, true)
    }
}
