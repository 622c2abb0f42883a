/*
 * Route path constants that the router resolves to screens. Main-module screens share the "/app/"
 * prefix and user-module screens share "/app_user/", matching the two private prefix constants at
 * the bottom.
 */
package com.jalmebex.libcore.yfc.router

object RouterConfig {

    // 主模块
    const val ROUTER_ACTIVITY_MAIN = "/app/main"
    const val ROUTER_ACTIVITY_START_PAGE = "/app/start_page"
    const val ROUTER_ACTIVITY_WEB = "/app/web"
    const val ROUTER_ACTIVITY_IMAGE_TRANSLATION = "/app/image_translation"
    const val CROP = "/app/crop"
    const val PictureToPDF = "/app/PictureToPDF"
    const val PictureToExcel = "/app/PictureToExcel"
    const val READ_CROP = "/app/ReadCrop"
    const val READ_Test = "/app/READ_Test"
    const val CharRec = "/app/CharRec"
    const val TestCorrect = "/app/TestCorrect"

    // 用户模块
    const val ROUTER_ACTIVITY_LOGIN = "/app_user/login"
    const val ROUTER_ACTIVITY_USER_INFO = "/app_user/user_info"

    // 常用
    const val JSON_SERVICE = "/app/json"


    // 主模块路由
    private const val ROUTER_APP = "/app/"

    // 用户中心模块路由
    private const val ROUTER_APP_USER = "/app_user/"

}
