package com.ixdetra.documenttoword.mvvm.readcrop.crop

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * 裁剪结果：裁出的图片和裁剪框在原图中的位置
 */
data class ImageCropResult(
    val crop: Bitmap?,
    val rect: RectF?
)
