/*
 * Null-tolerant wrappers over KeyboardUtils. They hide or show the soft keyboard from a view, or
 * hide it from an activity, and ignore a null receiver.
 */
package com.jalmebex.libcore.yfc.ext

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

///////////////////////////////////////////////////////////////////////////
// 软键盘
///////////////////////////////////////////////////////////////////////////

fun View?.hideSoftInput() {
    if (this != null) KeyboardUtils.hideSoftInput(this)
}

fun View?.showSoftInput() {
    if (this != null) KeyboardUtils.showSoftInput(this)
}

fun Activity?.hideSoftInput() {
    if (this != null) KeyboardUtils.hideSoftInput(this)
}
