/*
 * Permission lists and grant checks through XXPermissions. The read and write external storage
 * pair is the base set, and it can be extended with one more permission, such as the camera. Each
 * check returns true only when every listed permission is currently granted.
 */
package com.jalmebex.pop

import android.Manifest
import android.app.Activity
import android.content.Context
import com.hjq.permissions.XXPermissions

/**
 * 读写文件需要的权限
 */
fun storagePermissions(): List<String> =
    listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * 读写文件的权限再加上extra
 */
fun storagePermissionWith(extra: String): Collection<String> = storagePermissions() + extra

/**
 * 是否已有读写文件的权限
 */
fun checkManageStoragePermissionsGranted(context: Context): Boolean =
    XXPermissions.isGranted(context, *storagePermissions().toTypedArray())

/**
 * The JvmName prevents a JVM signature clash with the top-level function that takes a Context.
 */
@JvmName("checkManageStoragePermissionsGrantedExt")
fun Context.checkManageStoragePermissionsGranted(): Boolean = checkManageStoragePermissionsGranted(this)

/**
 * 是否已有读取手机状态的权限
 */
fun checkManagePhonePermissionsGranted(activity: Activity): Boolean =
    XXPermissions.isGranted(activity, Manifest.permission.READ_PHONE_STATE)

/**
 * 是否已有读写文件和相机的权限
 */
fun checkManageStorageAndCameraPermissionsGranted(activity: Activity): Boolean =
    XXPermissions.isGranted(activity, *storagePermissionWith(Manifest.permission.CAMERA).toTypedArray())
