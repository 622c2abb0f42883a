/*
 * Private no-op handler that takes a Boolean result and ignores it.
 */
package com.jalmebex.libcore.utils

private val mTranslationFileTipDialogCallback = object : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
    }
}
