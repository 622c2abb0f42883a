/*
 * One image-translation result made of content entries, from and to strings, and pasteImg.
 */
package com.jalmebex.libcore.bean

data class ImageTranslationBean(
    val content: List<ITContentBean>?,
    val from: String?,
    val to: String?,
    val pasteImg: String?
)
