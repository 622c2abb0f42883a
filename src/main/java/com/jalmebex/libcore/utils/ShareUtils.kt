/*
 * Builds share intents for a single file, for several files, or for opening a file in another app,
 * and wraps each one in a system chooser. On API 24 and above, a path becomes an image-store
 * content URI when a matching row exists, and a FileProvider URI otherwise; older versions use
 * plain file URIs. Chooser results can leave out one fixed component or any bluetooth package.
 * Most failures are printed and swallowed, so callers get only a toast, a false return or nothing.
 */
package com.jalmebex.libcore.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths

object ShareUtils {
    /**
     * 通过第三方应用打开文件
     */
    fun openFileThirdApp(context: Context, filePath: String?) {
        // A null or empty path stops here with a toast; any later exception in this method is only
        // printed, so the caller gets no signal.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.show("文件不存在，请重新选择")
            return
        }
        try {
            val file = File(filePath)

            //兼容7.0
            checkFileUriExposure()
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = "image/*"

            var contentUri: Uri? = null
            // On API 24+ the URI comes from getImageContentUri, so a file in the image store is
            // shared by its media id and any other file through the FileProvider; the flags
            // assignment sets read and write grants for the receiving app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = getImageContentUri(context, file)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            } else {
                contentUri = Uri.fromFile(file)
            }
            if (contentUri == null) {
                ToastUtil.show("选中文件不支持分享该应用")
                return
            }
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            context.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
    }

    /**
     * 根据文件路径获取uri
     * @param context
     * @param imageFile
     * @return
     */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        // Looks up the image-store row whose DATA column equals the file's absolute path; only the
        // first matching row is used.
        val filePath = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        var uri: Uri? = null
        if (cursor!!.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        }
        cursor.close()
        // With no matching row, the file is shared through the app's FileProvider rather than
        // written into the image store.
        if (uri == null) {
            return FileProvider.getUriForFile(context, "com.ixdetra.documenttoword.fileprovider", imageFile)
        }
        return uri
    }

    /**
     * 分享文件
     *
     * @param context
     * @param file
     */
    fun shareFile(context: Context, file: File?) {
        // A null or missing file does nothing, with no toast and no return value.
        if (file != null && file.exists()) {
            val share = Intent(Intent.ACTION_SEND)
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                    context,
                    "com.ixdetra.documenttoword.fileprovider",
                    file
                )
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
            }
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // Below API 26, or when no type is detected, this is the wildcard type "*/*".
            share.type = getMimeType(file.absolutePath)
            Log.e("sharetype ", share.type.toString())
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            var intent = Intent.createChooser(share, "分享文件")
            //过滤去除朋友圈分享
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // On API 24+ the chooser excludes this one fixed activity component so it is
                // hidden from the list; below that it stays in.
                val component = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI" //分享到朋友圈
                )
                intent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf<Parcelable>(component))
            }
            context.startActivity(intent)
        }

    }


    /**
     * Wraps the given intent in a chooser. On API 24+, every resolved activity whose lowercased
     * package name contains "bluetooth" is excluded, so a package such as com.android.bluetooth
     * would be dropped. Below API 24 the chooser is returned unfiltered.
     */
    fun FilterBluetooth(intent: Intent?, intentType: String?, pm: PackageManager): Intent {
        val chooser = Intent.createChooser(intent, "Complete action using")

        //过滤去除蓝牙分享
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val conponentLists = ArrayList<ComponentName>()
            val resInfo = pm.queryIntentActivities(intent!!, 0)
            for (info in resInfo) {
                val packageName = info.activityInfo.packageName
                val className = info.activityInfo.name
                val s = packageName.lowercase()
                if (s.contains("bluetooth")) {
                    val component = ComponentName(packageName, className)
                    conponentLists.add(component)
                }
            }
            val excluded = conponentLists.toTypedArray<Parcelable?>()
            chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded)
        }
        return chooser
    }

    // 获取MIME类型
    private fun getMimeType(filePath: String): String {
        val file = File(filePath)
        val fileSuffix = getContentType(file.name)
        return fileSuffix ?: "*/*"
    }

    /**
     * Uses Files.probeContentType on API 26+ and returns null below that, when the probe finds
     * nothing, or when it throws IOException. getMimeType passes only the file name, so the guess
     * rests on the name rather than the file's location.
     */
    fun getContentType(filename: String?): String? {
        var type: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val path = Paths.get(filename)
            try {
                type = Files.probeContentType(path)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return type
    }


    //开始分享
    fun shareFiles(
        context: Context,
        fileInfoBeans: List<String>
    ): Boolean {
        try {
            // An empty list returns false without showing anything.
            if (fileInfoBeans.isEmpty()) {
                return false;
            }
            //当只要分享一个文件时，使用Intent.ACTION_SEND
            var intent = Intent()
            // A single path goes to openFileThirdApp, and true is returned even if that method
            // shows a toast or swallows an error.
            if (fileInfoBeans.size == 1) {
                openFileThirdApp(context, fileInfoBeans[0])
                return true
            } else {
                //多文件使用Intent.ACTION_SEND_MULTIPLE
                intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                val text = ArrayList<CharSequence>()
                val imageUris: ArrayList<Uri?> = ArrayList()
                for (info in fileInfoBeans) {

                    val file = File(info)
                    var uri: Uri? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = getImageContentUri(context, file)
                        intent.flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    } else {
                        uri = Uri.fromFile(file)
                    }
                    // Each file name is added to the EXTRA_TEXT list before the null check, so the
                    // text list can hold more entries than the URI list, and the two lists are not
                    // matched by index.
                    text.add(file.name)
                    if (uri == null) {
                        continue
                    }
                    imageUris.add(uri)
                }
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                intent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, text)
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(Intent.createChooser(intent, "分享"))
            return true;
        } catch (e: Exception) {
            // Any exception while building or launching the chooser becomes a false return.
            e.printStackTrace()
            return false
        }

    }

}
