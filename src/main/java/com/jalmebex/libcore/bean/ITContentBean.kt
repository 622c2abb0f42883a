/*
 * One image-translation content entry with src, dst, rect, lineCount, points and pasteImg.
 */
package com.jalmebex.libcore.bean

data class ITContentBean(
    val src: String?,
    val dst: String?,
    val rect: String?,
    val lineCount: Int,
    val points: List<ITPoint>?,
    val pasteImg: String?,
)
