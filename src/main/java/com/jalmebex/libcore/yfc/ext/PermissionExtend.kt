/*
 * Runtime permission helpers built on PermissionUtils. checkPermissionsOK tests the current grant
 * state against the application context. Both requestPermission forms call it first, so a set that
 * is already granted is answered through the callback at once, with no system prompt. Otherwise
 * the library's FullCallback is mapped to a (granted, deniedForever) pair. The list form can also
 * open the app settings page after a permanent denial, and requestPermissionStorage feeds it the
 * storage list from the pop package.
 */
package com.jalmebex.libcore.yfc.ext

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.jalmebex.pop.storagePermissions

///////////////////////////////////////////////////////////////////////////
// 权限
///////////////////////////////////////////////////////////////////////////

/**
 * 是否已获得全部权限
 */
fun checkPermissionsOK(vararg permissions: String): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED
}

/**
 * 申请单个权限，回调 (是否授予, 是否被永久拒绝)
 */
fun String.requestPermission(callback: (granted: Boolean, deniedForever: Boolean) -> Unit) {
    if (checkPermissionsOK(this)) {
        callback(true, false)
        return
    }
    PermissionUtils.permission(this).callback(object : PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) {
            callback(true, false)
        }

        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
            callback(false, deniedForever.isNotEmpty())
        }
    }).request()
}

/**
 * 申请一组权限，回调 (是否全部授予, 是否有权限被永久拒绝)；openSettingIfDeniedForever 为 true 时，永久拒绝后打开应用设置页
 */
fun requestPermission(
    permissions: List<String>,
    openSettingIfDeniedForever: Boolean,
    callback: (granted: Boolean, deniedForever: Boolean) -> Unit
) {
    if (checkPermissionsOK(*permissions.toTypedArray())) {
        callback(true, false)
        return
    }
    PermissionUtils.permission(*permissions.toTypedArray()).callback(object : PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) {
            callback(true, false)
        }

        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
            // The settings page opens before the callback runs, and only when some permission was
            // denied forever; an ordinary denial just reports false.
            if (openSettingIfDeniedForever && deniedForever.isNotEmpty()) {
                PermissionUtils.launchAppDetailsSettings()
            }
            callback(false, deniedForever.isNotEmpty())
        }
    }).request()
}

/**
 * 申请读写存储权限
 */
fun requestPermissionStorage(
    openSettingIfDeniedForever: Boolean,
    callback: (granted: Boolean, deniedForever: Boolean) -> Unit
) = requestPermission(storagePermissions(), openSettingIfDeniedForever, callback)
