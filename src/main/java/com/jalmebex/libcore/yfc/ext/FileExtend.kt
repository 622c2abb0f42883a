/*
 * A File is returned only for a path that exists, so callers can check for null instead of calling
 * exists().
 */
package com.jalmebex.libcore.yfc.ext

import java.io.File

/**
 * 路径转文件：路径为空或文件不存在时返回 null
 */
fun String?.toFile(): File? {
    if (isNullOrEmpty()) return null
    val file = File(this)
    return if (file.exists()) file else null
}
