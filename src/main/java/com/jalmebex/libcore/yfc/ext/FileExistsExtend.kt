package com.jalmebex.libcore.yfc.ext

import com.blankj.utilcode.util.FileUtils

/**
 * 路径对应的文件是否存在，路径为空时返回 false
 */
fun String?.isFileExists(): Boolean = !isNullOrEmpty() && FileUtils.isFileExists(this)
