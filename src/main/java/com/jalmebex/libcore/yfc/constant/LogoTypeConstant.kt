/*
 * Integer codes telling whether a logo comes from an address, a file or a resource.
 */
package com.jalmebex.libcore.yfc.constant

object LogoTypeConstant {
    const val LOGO_TYPE_URL = 1 //地址

    const val LOGO_TYPE_FILE = 2 //文件

    const val LOGO_TYPE_RES_ID = 3 //资源
}
