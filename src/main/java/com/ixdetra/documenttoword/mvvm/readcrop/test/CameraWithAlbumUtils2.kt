package com.ixdetra.documenttoword.mvvm.readcrop.test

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
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.mediaselect.engine.image.GlideEngine
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state; each call builds a fresh picker configuration.
 */
object CameraWithAlbumUtils2 {
    /**
     * 数量限制,预览模式
     * @param maxSelectNum Int?
     */
    fun pictureSelector(context: Context, maxSelectNum:Int? = 1) {
        // maxSelectNum is force-unwrapped, so an explicit null throws; above 1 the picker allows
        // several picks, while 1, 0 or a negative number gives single mode.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage() )
            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle) //Style
            .setImageEngine(GlideEngine.getInstance())
            .isAutoVideoPlay(false) //Video AutoPlay
            .isLoopAutoVideoPlay(false) //Loop Video AutoPlay
            .isPageSyncAlbumCount(true) //true sync album count
            .setSelectionMode(if (maxSelectNum!! > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setQueryFilterListener{false}
            .setOutputCameraDir(SaveFilePathUtils.getDefaultTempPath(context)) //Camera save dir
            .isDisplayTimeAxis(false) //Show date
            .isOnlyObtainSandboxDir(false) //Not only the sandbox dir
            .isPageStrategy(true) //Pagination
            .isOriginalControl(true) //Show Original Button
            .isDisplayCamera(false) //Show camera Button
            .isOpenClickSound(false) // Play sound
            .isFastSlidingSelect(true) // Sliding selected
            .isWithSelectVideoImage(false) //When selecting pictures and videos, select videos and pictures at the same time
            .isPreviewFullScreenMode(true) //Preview fullscreen mode
            .isVideoPauseResumePlay(true) // Pause and resume video playback
            .isPreviewZoomEffect(true) //Preview image zoom effect
            .isPreviewImage(true) //Preview image
            .isPreviewVideo(false) // Preview video
            .isPreviewAudio(false) //Preview audio
            .isMaxSelectEnabledMask(true) //Select the maximum number of item masks
            .isDirectReturnSingle(false)  // Single selection mode returns immediately
            .setMaxSelectNum(maxSelectNum) // Maximum number of selections number
            .isGif(false) // Whether to show gif images
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Paths keep the order of the result list; if the result is empty, the crop screen
                // still opens and the event is still posted.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = ArrayList<String>()
                    for (localMedia in result) {
                        list.add(localMedia.realPath)
                        Log.e("realPath", localMedia.realPath.toString() + "")
                    }
                    var bundle = Bundle()
                    bundle.putStringArrayList("data", list)
                    logE(Thread.currentThread().toString() + "")
                    // The route starts first, then CAMERA_COMPLETE goes out on the default
                    // EventBus, so subscribers hear it after navigation has begun.
                    ARouter.getInstance().build("/app/ReadCrop").withObject("data", list).navigation();
                    var sendMessage = SendMessage("CAMERA_COMPLETE")
                    EventBus.getDefault().post(sendMessage)
                }

                // Cancelling only logs: no navigation and no event, so CAMERA_COMPLETE listeners
                // get nothing.
                override fun onCancel() {
                    Log.d("onCancel", "onCancel")
                }
            })
    }
}
