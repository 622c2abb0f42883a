/*
 * Decodes images into Bitmaps, either from Base64 text or from a content Uri.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

/**
 * Bitmap 工具
 */
object BitMapUtils {

    /**
     * Base64 字符串转图片（可带 data:image/...;base64, 前缀）
     */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap {
        // substringAfter returns the whole text when the marker is missing, so bare Base64 works
        // too; null becomes empty text.
        val data = base64.orEmpty().substringAfter("base64,")
        val bytes = Base64.decode(data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 读取 Uri 指向的图片，失败返回 null
     */
    @JvmStatic
    fun getBitmapByUri(uri: Uri?, context: Context): Bitmap? {
        if (uri == null) return null
        return try {
            // A null stream from the resolver yields null; use closes the stream after decoding.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
