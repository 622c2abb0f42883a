package com.jalmebex.libcore.yfc.mediaselect

import android.app.Activity
import com.jalmebex.libcore.yfc.mediaselect.engine.image.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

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
 * 媒体文件的本地路径：裁剪后、压缩后，否则原文件
 */
fun LocalMedia.getMediaPath(): String? = when {
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}
