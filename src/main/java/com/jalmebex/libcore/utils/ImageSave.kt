/*
 * Writes a bitmap to a file and reports the result through the callback given at construction.
 * save checks the bitmap, replaces any existing file, compresses into a buffered stream and closes
 * it. Each early failure reports false with empty strings, and the third callback argument is
 * passed empty in every case.
 */
package com.jalmebex.libcore.utils

import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ImageSave(val onImagePath: (success: Boolean, imgPath: String, imgUrl: String) -> Unit) {
    fun save(
        src: Bitmap?, filePath: String, format: Bitmap.CompressFormat?, quality: Int, recycle: Boolean
    ): Boolean {
        if (src == null) {
            Log.e("ImageUtils", "bitmap is empty.")
            onImagePath(false, "", "")
            return false
        }
        if (src.isRecycled) {
            Log.e("ImageUtils", "bitmap is recycled.")
            onImagePath(false, "", "")
            return false
        }

        val file = File(filePath)
        var ret = false
        // A failure to clear or create the target ends the call before any stream is opened.
        if (!FileUtils.createFileByDeleteOldFile(file)) {
            Log.e("ImageUtils", "create or delete file <$file> failed.")
            onImagePath(false, "", "")
            return false
        }
        var os: OutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            // If an IOException is thrown, ret stays false, so the finally block reports failure
            // along with the path.
            ret = src.compress(format, quality, os)
            // Recycling happens only when compress returned without throwing.
            if (recycle && !src.isRecycled) src.recycle()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The callback is reported with the file path whether or not compression succeeded
            onImagePath(ret, file.absolutePath, "")
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ret
    }
}
