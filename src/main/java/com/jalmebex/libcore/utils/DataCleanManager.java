/*
 * Measures and clears the app's cache directories: the internal cache dir always, and the external
 * cache dir only while external storage is mounted. Sizing walks directories recursively through
 * getFolderSize and formats the byte total with Android's Formatter. Clearing uses a recursive
 * deleteDir. Exceptions during sizing or formatting are logged and yield 0 bytes or the "0MB"
 * fallback.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;

import java.io.File;

public class DataCleanManager {
    /**
     * 获取总的缓存大小
     *
     * @param context
     * @return
     */
    public static String getTotalCacheSize(Context context) {
        long total = 0;
        try {
            // getExternalCacheDir may return null; getFolderSize catches the resulting exception
            // and counts 0.
            long cacheSize = getFolderSize(context.getCacheDir());
            total = cacheSize;
            //判断SD卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                long externalCacheSize = getFolderSize(context.getExternalCacheDir());
                total += externalCacheSize;
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return getFormatSize(total);
    }

    /**
     * 清除所有缓存
     *
     * @param context
     */
    public static void clearAllCache(Context context) {
        // The cache directory itself is deleted along with its contents, and the boolean result is
        // ignored.
        deleteDir(context.getCacheDir());
        // SDcard 存在就删除
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除文件夹里面的目录
     *
     * @param dir
     * @return
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            // Children go first because File.delete fails on a non-empty directory; the first
            // failure stops the walk and leaves the remaining entries in place.
            String[] children = dir.list();
            if (ObjectUtils.isNotEmpty(children)) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * 递归获取文件夹的大小
     *
     * @param dir
     * @return
     */
    public static long getFolderSize(File dir) {
        long total = 0;
        try {
            // listFiles returns null for a plain file or on I/O error, so calling this on a single
            // file returns 0 rather than its length.
            File[] fileList = dir.listFiles();
            if (ObjectUtils.isNotEmpty(fileList)) {
                for (File file : fileList) {
                    boolean isDir = file.isDirectory();
                    if (isDir) {
                        total = total + getFolderSize(file);
                    } else {
                        total = total + file.length();
                    }
                }
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return total;
    }

    /**
     * 格式化该文件的大小
     *
     * @param size
     * @return
     */
    public static String getFormatSize(long size) {
        try {
            // Clamps a negative size to 0 before formatting.
            if (size < 0) {
                size = 0;
            }
            // Formatter chooses the unit, such as kB or MB, from the magnitude of the byte count.
            String formatSize = Formatter.formatFileSize(AppContext.getInstance().getContext(), size);
            return formatSize;
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        // Returned only when formatting throws.
        return "0MB";
    }
}
