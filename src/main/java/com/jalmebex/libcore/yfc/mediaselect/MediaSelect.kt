package com.jalmebex.libcore.yfc.mediaselect

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import com.jalmebex.libcore.yfc.mediaselect.engine.image.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

///////////////////////////////////////////////////////////////////////////
// 媒体选择（PictureSelector）
///////////////////////////////////////////////////////////////////////////

private fun ResultCallback.toListener() = object : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) = this@toListener.onResult(result)

    override fun onCancel() = this@toListener.onCancel()
}

private fun select(activity: Activity, mimeType: Int, isDisplayCamera: Boolean, maxNum: Int, selected: List<LocalMedia>?, callback: ResultCallback) {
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
 * 从相册选择一张图片，裁剪为 cropWidth x cropHeight
 */
fun selectImagesWithCrop(activity: Activity, isDisplayCamera: Boolean = false, cropWidth: Float, cropHeight: Float, callback: ResultCallback) =
    select(activity, SelectMimeType.ofImage(), isDisplayCamera, 1, null, callback.cropTo(activity, cropWidth, cropHeight))

/**
 * 拍摄一张照片，裁剪为 cropWidth x cropHeight
 */
fun takeImageWithCrop(activity: Activity, cropWidth: Float, cropHeight: Float, callback: ResultCallback) =
    takeImage(activity, callback.cropTo(activity, cropWidth, cropHeight))

/**
 * 居中裁剪并缩放到目标尺寸，结果作为裁剪路径交回
 */
private fun ResultCallback.cropTo(activity: Activity, width: Float, height: Float) = object : ResultCallback by this {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach { media ->
            val source = media.getMediaPath()?.let { BitmapFactory.decodeFile(it) } ?: return@forEach
            val cropped = ThumbnailUtils.extractThumbnail(source, width.toInt(), height.toInt())
            val file = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            media.cutPath = file.path
            media.isCut = true
        }
        this@cropTo.onResult(result)
    }
}

/**
 * 媒体文件的本地路径：裁剪后、压缩后，否则原文件
 */
fun LocalMedia.getMediaPath(): String? = when {
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}
