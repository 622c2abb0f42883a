/*
 * String and path helpers for file names and app storage.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;

/**
 * 文件路径工具
 */
public class FileUtil {

    /** 文件扩展名（不含点），没有扩展名时返回原名 */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            // The dot must exist and must not be last: "a.tar.gz" gives "gz", ".cfg" gives "cfg",
            // and "name." is returned whole.
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /** 应用私有的文件目录，不含结尾的分隔符 */
    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
