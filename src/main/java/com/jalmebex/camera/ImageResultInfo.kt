package com.jalmebex.camera

/**
 * 拍照结果列表的一项：图片地址
 */
data class ImageResultInfo(
    var url: String? = null
)
