/*
 * Writes one image's recognised text to a .txt file with a unique name in fileDir. It bumps a
 * shared counter only when the write succeeds. If the file cannot be created, the function returns
 * without writing or counting.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.database.entity.OriginalImgInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 导出txt
 */
suspend fun exportTextFile(
    originalImgInfo: OriginalImgInfo,
    fileDir: String,
    launchScope: CoroutineScope,
    dealWithCount: Ref.IntRef,
    writeScope: CoroutineScope
) {
    val fileName: String = SaveFilePathUtils.getUniqueFileName(
        fileDir,
        originalImgInfo.showName.toString(),
        ".txt",
        0,
        launchScope
    )

    if (!TxtWriteUtils.createFile(fileName, writeScope)) return

    // showResultInfo is written when it is non-empty, with true as the third argument; otherwise
    // resultInfo is written with false.
    val flag = if (!originalImgInfo.showResultInfo.isNullOrEmpty()) {
        TxtWriteUtils.writeTxt(fileName, originalImgInfo.showResultInfo!!, true, writeScope)
    } else {
        TxtWriteUtils.writeTxt(fileName, originalImgInfo.resultInfo!!, false, writeScope)
    }


    //if 写入文件成功
    if (flag) {
        // IntRef lets several calls add to one counter that the caller owns.
        dealWithCount.element++
    }
}
