/*
 * Null-tolerant helpers that release RxJava 2 and 3 disposables, streams, dialogs and popup
 * windows, logging any thrown error through logE instead of letting it propagate.
 */
package com.jalmebex.libcore.yfc.ext

import android.app.Dialog
import android.widget.PopupWindow
import io.reactivex.disposables.Disposable
import java.io.Closeable

/**
 * 安全关闭rx2的Disposable对象
 */
fun Disposable?.closeSafe() = try {
    if (this != null && !this.isDisposed)
        this.dispose() else Unit
} catch (e: Throwable) {
    logE(e)
}

/**
 * 安全关闭rx3的Disposable对象
 */
fun io.reactivex.rxjava3.disposables.Disposable?.closeSafe() =
    try {
        if (this != null && !this.isDisposed)
            this.dispose() else Unit
    } catch (e: Throwable) {
        logE(e)
    }

/**
 * 安全关闭流
 */
fun Closeable?.closeSafe() {
    try {
        // Closeable defines a repeated close as having no effect, so no closed-state check is
        // needed here.
        this?.close()
    } catch (e: Throwable) {
        logE(e)
    }
}

/**
 * 安全关闭Dialog
 */
fun Dialog?.dismissSafe() = try {
    // The Dialog and PopupWindow versions catch only Exception, so an Error thrown while
    // dismissing still propagates.
    if (this != null && this.isShowing)
        this.dismiss() else Unit
} catch (e: Exception) {
    logE(e)
}

/**
 * 安全关闭PopupWindow
 */
fun PopupWindow?.dismissSafe() = try {
    if (this != null && this.isShowing)
        this.dismiss() else Unit
} catch (e: Exception) {
    logE(e)
}
