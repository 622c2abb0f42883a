/*
 * Declares the callback that reports whether a permission is open.
 */
package com.jalmebex.libcore.yfc.util.permission.floating

/**
 * description: 通知接口
 */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
