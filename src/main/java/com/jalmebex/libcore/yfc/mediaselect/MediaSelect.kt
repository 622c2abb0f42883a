/*
 * Media picking and capture built on PictureSelector. Every gallery entry point goes through
 * select, and each camera entry point opens the capture screen directly; results are adapted from
 * the library's listener to ResultCallback. The crop variants wrap the caller's callback so that
 * each returned item is first center-cropped and rescaled into a cache JPEG, and the same list is
 * then passed on. getMediaPath then picks the most processed file an item has.
 */
package com.jalmebex.libcore.yfc.mediaselect

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.jalmebex.libcore.yfc.mediaselect.engine.image.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qw.soul.permission.bean.Permission
import java.io.File

///////////////////////////////////////////////////////////////////////////
// 媒体选择（PictureSelector）
///////////////////////////////////////////////////////////////////////////

private fun ResultCallback.toListener() = object : OnResultCallbackListener<LocalMedia> {
    // Only results and cancellation are forwarded; onPermissionDenied is never called by this
    // adapter.
    override fun onResult(result: ArrayList<LocalMedia>?) = this@toListener.onResult(result)

    override fun onCancel() = this@toListener.onCancel()
}

private fun select(activity: Activity, mimeType: Int, isDisplayCamera: Boolean, maxNum: Int, selected: List<LocalMedia>?, callback: ResultCallback) {
    // A maxNum above 1 enables multiple selection, and 1 or less selects a single item. Items
    // chosen earlier are preselected, and a null list means none are.
    PictureSelector.create(activity)
        .openGallery(mimeType)
        .setImageEngine(GlideEngine.getInstance())
        .setSelectionMode(if (maxNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
        .setMaxSelectNum(maxNum)
        .isDisplayCamera(isDisplayCamera)
        .setSelectedData(selected ?: emptyList())
        .forResult(callback.toListener())
}

/**
 * 从相册选择图片
 */
fun selectImages(activity: Activity, isDisplayCamera: Boolean, maxNum: Int, selected: List<LocalMedia>?, callback: ResultCallback) =
    select(activity, SelectMimeType.ofImage(), isDisplayCamera, maxNum, selected, callback)

/**
 * 从相册选择视频
 */
fun selectVideos(activity: Activity, isDisplayCamera: Boolean, maxNum: Int, selected: List<LocalMedia>?, callback: ResultCallback) =
    select(activity, SelectMimeType.ofVideo(), isDisplayCamera, maxNum, selected, callback)

/**
 * 选择音频
 */
fun selectAudios(activity: Activity, isDisplayCamera: Boolean, maxNum: Int, selected: List<LocalMedia>?, callback: ResultCallback) =
    select(activity, SelectMimeType.ofAudio(), isDisplayCamera, maxNum, selected, callback)

/**
 * 从相册选择图片，按 cropWidth x cropHeight 裁剪
 */
fun selectImagesWithCrop(
    activity: Activity,
    isDisplayCamera: Boolean = true,
    maxNum: Int = 1,
    selected: List<LocalMedia>? = null,
    cropWidth: Float,
    cropHeight: Float,
    callback: ResultCallback
) = selectImages(activity, isDisplayCamera, maxNum, selected, callback.cropping(activity, cropWidth, cropHeight))

/**
 * 拍摄一张照片，按 cropWidth x cropHeight 裁剪
 */
fun takeImageWithCrop(activity: Activity, cropWidth: Float, cropHeight: Float, callback: ResultCallback) =
    takeImage(activity, callback.cropping(activity, cropWidth, cropHeight))

private fun ResultCallback.cropping(context: Context, width: Float, height: Float) = object : ResultCallback {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Every item is cropped in place before the original callback sees the list, and a failed
        // crop leaves that item unchanged. Sizes are truncated to whole pixels, so 750.9 becomes
        // 750.
        result?.forEach { it.cropCenter(context, width.toInt(), height.toInt()) }
        this@cropping.onResult(result)
    }

    override fun onCancel() = this@cropping.onCancel()

    override fun onPermissionDenied(refusedPermissions: Array<Permission>) =
        this@cropping.onPermissionDenied(refusedPermissions)
}

/**
 * 取图片中间与 width:height 同比例的部分，缩放到 width x height 存为 cutPath；读不到或尺寸无效时保持原图
 */
private fun LocalMedia.cropCenter(context: Context, width: Int, height: Int) {
    // runCatching swallows any failure while decoding, cropping or writing, and the item's crop
    // fields keep their old values.
    runCatching {
        val source = (if (!realPath.isNullOrEmpty() && File(realPath).canRead()) BitmapFactory.decodeFile(realPath)
        else if (PictureMimeType.isContent(path)) context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
        else BitmapFactory.decodeFile(path)) ?: return
        // This takes the largest centered region with the target aspect ratio. For example, a
        // 4000x3000 photo cropped to 1000x1000 gives scale min(4, 3) = 3, so a 3000x3000 square is
        // cut starting at x=500, y=0.
        val scale = minOf(source.width / width.toFloat(), source.height / height.toFloat())
        val w = (width * scale).toInt()
        val h = (height * scale).toInt()
        val part = Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h)
        val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // The region is rescaled to exactly width x height and written as JPEG at quality 90. The
        // timestamped file name keeps crops made in different milliseconds apart.
        file.outputStream().use { Bitmap.createScaledBitmap(part, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Marking the item as cut makes getMediaPath return this file.
        cutPath = file.absolutePath
        isCut = true
        cropImageWidth = width
        cropImageHeight = height
    }
}

/**
 * 拍摄一张照片
 */
fun takeImage(activity: Activity, callback: ResultCallback) {
    PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(callback.toListener())
}

/**
 * 录制视频（秒）
 */
fun takeVideo(activity: Activity, minSecond: Int, maxSecond: Int, callback: ResultCallback) {
    PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo())
        .setRecordVideoMinSecond(minSecond)
        .setRecordVideoMaxSecond(maxSecond)
        .forResult(callback.toListener())
}

/**
 * 录制音频（秒）
 */
fun takeAudio(activity: Activity, minSecond: Int, maxSecond: Int, callback: ResultCallback) {
    PictureSelector.create(activity).openCamera(SelectMimeType.ofAudio())
        .setRecordVideoMinSecond(minSecond)
        .setRecordVideoMaxSecond(maxSecond)
        .forResult(callback.toListener())
}

/**
 * 媒体文件的本地路径：裁剪后、压缩后，否则原文件
 */
fun LocalMedia.getMediaPath(): String? = when {
    // The order is: the cut file, then the compressed file, then realPath, else path. If a flag is
    // set but its path is empty, the next choice is used.
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}
