/*
 * Sums the bytes of a file or of a whole folder tree and scales the total to a chosen unit.
 */
package com.jalmebex.libcore.utils;

import java.io.File;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 获取文件或文件夹的大小，sizeType：1 B，2 KB，3 MB，4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        double value = size;
        // Divides by 1024 once per step above bytes: 3145728 bytes with type 3 gives 3.0. A type
        // of 1 or less returns bytes.
        for (int i = SIZETYPE_B; i < sizeType; i++) {
            value /= 1024;
        }
        return value;
    }

    private static long getSize(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles is null for an unreadable folder, which then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getSize(f);
        }
        return size;
    }
}
