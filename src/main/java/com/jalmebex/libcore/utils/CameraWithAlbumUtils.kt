/*
 * Opens the PictureSelector gallery for images only and, on a result, collects each picked item's
 * real path. It then routes to /app/ReadCrop with that list and posts a CAMERA_COMPLETE event over
 * EventBus. The selector uses the Glide image engine, shows no camera entry and no GIFs, and
 * writes camera output to a folder from SaveFilePathUtils. Callers receive the picked paths
 * through the routed page, not through a return value.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.mediaselect.engine.image.GlideEngine
import org.greenrobot.eventbus.EventBus

/**
 *@dlescription
 *     照相以及从相册选择的封装。统一出口，每个需要的地方只需要调用方法，就可以获
 *    取选择之后返回的列表
 */
object CameraWithAlbumUtils {
    /**
     * maxSelectNum must not be null, because it is forced with !! below. A value above 1 switches
     * to multiple selection, and 1 or less uses single selection.
     */
    fun pictureSelector(context: Context,maxSelectNum: Int? = 1) {

        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
            .setImageEngine(GlideEngine.getInstance())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(if (maxSelectNum!! > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setOutputCameraDir(SaveFilePathUtils.getDefaultTempPath(context))
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isOpenClickSound(false)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isPreviewAudio(false)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(false)
            .setMaxSelectNum(maxSelectNum)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // 结果回调
                    val arrays = arrayListOf<String>()
                    // realPath is read for each item in the order the result list gives, and each
                    // path is also logged.
                    result.forEach {
                        arrays.add(it.realPath)
                        Log.e("realPath", "${it.realPath}")
                    }

                    val bundle= Bundle()
                    bundle.putStringArrayList("data", arrays)
                    logE("${Thread.currentThread()}")
                    // The path list is handed to the route as an object under the key "data".
                    ARouter.getInstance().build("/app/ReadCrop").withObject("data",arrays).navigation()

                    // The event is posted after navigation is requested. On cancel neither step
                    // happens, and only a log line is written.
                    val message = SendMessage("CAMERA_COMPLETE")
                    EventBus.getDefault().post(message)
                }
                override fun onCancel() {
                    Log.d("onCancel","onCancel")
                }
            })
    }
}
