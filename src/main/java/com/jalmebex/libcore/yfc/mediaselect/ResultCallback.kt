/*
 * Callback contract for media picking and capture; onPermissionDenied receives the refused
 * permissions as Permission objects.
 */
package com.jalmebex.libcore.yfc.mediaselect

import com.luck.picture.lib.entity.LocalMedia
import com.qw.soul.permission.bean.Permission

/**
 * 媒体选择/拍摄的结果回调
 */
interface ResultCallback {
    fun onResult(result: ArrayList<LocalMedia>?)

    fun onCancel()

    fun onPermissionDenied(refusedPermissions: Array<Permission>)
}
