/*
 * Static entry points around ImageCropView. startCrop loads the bitmap and starting box, then
 * attaches the drag listener. getCropResult reads the current cut-out and its image-pixel
 * rectangle, both null when the view holds no bitmap.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.ixdetra.documenttoword.mvvm.readcrop.crop.view.ImageCropView

/**
 * 裁剪的入口：把图片和初始裁剪框交给裁剪控件，取裁剪结果
 */
object PictureCropHelper {

    /**
     * @param rect 初始裁剪框（图片像素坐标），空矩形为整张图
     * @param listener 裁剪框被拖动后的回调，可为null
     */
    @JvmStatic
    fun startCrop(
        context: Context,
        bitmap: Bitmap,
        rect: Rect?,
        listener: ImageCropView.OnCropRectChangeListener?,
        cropView: ImageCropView
    ) {
        cropView.setImageAndCrop(bitmap, rect)
        cropView.setOnCropRectChangeListener(listener)
    }

    @JvmStatic
    fun getCropResult(cropView: ImageCropView): ImageCropResult {
        return ImageCropResult(cropView.cropBitmap, cropView.imageRect)
    }
}
