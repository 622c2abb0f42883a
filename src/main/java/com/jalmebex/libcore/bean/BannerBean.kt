/*
 * Carries one banner's title, image, link, description and category, each of which may be null.
 */
package com.jalmebex.libcore.bean

data class BannerBean(
    var title: String?,
    var image_url: String?,
    var link_url: String?,
    var description: String?,
    var category: String?
)
