package com.jalmebex.libcore.yfc.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Uri 转本地文件路径
 */
object UriUtil {

    /**
     * file:// 直接取路径；content:// 复制到缓存目录后返回副本路径；取不到时返回 null
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        return runCatching {
            val resolver = context.contentResolver
            // The name comes from the provider's display name, then the last path segment, then
            // "file". Keeping only the part after the last slash keeps the copy inside
            // cache/upload.
            val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
            val file = File(context.cacheDir, "upload/$name")
            file.parentFile?.mkdirs()
            // A copy with the same name overwrites the earlier file.
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.absolutePath
        }.getOrNull()
    }
}
