/*
 * Key, value and type callback that also passes a LoadingDialogUtil to the listener.
 */
package com.jalmebex.libcore.interfier

import com.jalmebex.libcore.utils.LoadingDialogUtil

/**
 * 描述　: 带value和key值监听模型
 */

interface LoadingWithValueInterface {

    fun onListenClink(key: String,value: String, type: String,loadingDialogUtil: LoadingDialogUtil)
}
