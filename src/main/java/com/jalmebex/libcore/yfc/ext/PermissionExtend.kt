package com.jalmebex.libcore.yfc.ext

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

///////////////////////////////////////////////////////////////////////////
// 权限
///////////////////////////////////////////////////////////////////////////

/**
 * 是否已获得全部权限
 */
fun checkPermissionsOK(vararg permissions: String): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED
}
