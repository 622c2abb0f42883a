package com.jalmebex.libcore.bean

/**
 * 图片翻译文字块的一个角点（像素坐标）
 */
data class ITPoint(
    val x: Double,
    val y: Double,
)
