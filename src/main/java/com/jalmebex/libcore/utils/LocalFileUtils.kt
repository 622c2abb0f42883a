/*
 * Resolves a picker Uri to a readable local path, either directly or by copying the content into
 * the cache folder.
 */
package com.jalmebex.libcore.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * 系统文件选择器返回的 Uri 转成本地文件路径。
 */
object LocalFileUtils {

    /**
     * file:// 直接取路径；content:// 先查媒体库的路径列，查不到就按显示名复制到临时目录。
     * 都失败时返回 null。
     */
    fun getFileAbsolutePath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) {
            return null
        }
        try {
            // use closes the cursor; the media path is returned only if that file exists and can
            // be read.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst()) {
                    val path = it.getString(index)
                    if (!path.isNullOrEmpty() && File(path).canRead()) {
                        return path
                    }
                }
            }
        } catch (e: Exception) {
            // 不支持路径列的提供方，改为复制
        }
        return try {
            // Default name, from the current millis with a .pdf extension, used when the provider
            // gives no usable display name.
            var name = "file_${System.currentTimeMillis()}.pdf"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.getString(0).isNullOrEmpty()) {
                    // File(...).name keeps only the last path segment, and "." or ".." are
                    // refused, so the copy always lands directly in cacheDir.
                    val display = File(it.getString(0)).name
                    if (display.isNotEmpty() && display != "." && display != "..") {
                        name = display
                    }
                }
            }
            // An existing cache file with the same name is overwritten.
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
