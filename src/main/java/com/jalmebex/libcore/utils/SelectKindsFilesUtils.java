/*
 * Queries the Android MediaStore for local videos, audio, images and other files, and turns each
 * row that qualifies into a Material holding its name, its path (used as both logo and file path),
 * its byte size, a formatted size and a time string. Every query sorts newest-modified first and
 * drops rows whose name is empty or already collected through checkHasSameName, so only the newest
 * file with a given name is kept. getFilesByType and getLocalPdf scan the whole external Files
 * table and filter by file extension, the former through getFileType and its TYPE_ constants.
 * Failures on a single row skip only that row, and cursors are closed through
 * CommonUtil.closeCloseable.
 */
package com.jalmebex.libcore.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.bean.Material;
import com.jalmebex.libcore.tools.CommonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SelectKindsFilesUtils {
    /**
     * Return values of getFileType and the argument expected by getFilesByType; any other
     * extension maps to -1.
     */
    public static final int TYPE_DOC = 0;
    public static final int TYPE_APK = 1;
    public static final int TYPE_ARCHIVE = 2;

    /**
     * Keeps only rows with the nine MIME types below and a size above 0 and below 629145600 bytes
     * (600 × 1024 × 1024). The time field holds the playback duration.
     */
    public static List<Material> getAllLocalVideos() {
        final String[] columns = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
        };
        String[] mimeTypes = new String[]{
                "video/mp4",
                "video/3gpp",
                "video/avi",
                "video/rmvb",
                "video/vob",
                "video/x-flv",
                "video/x-matroska",
                "video/quicktime",
                "video/mpg",
        };

        List<Material> textItems = new ArrayList<Material>();
        // The selection joins one "=?" placeholder per entry of mimeTypes; the number of
        // placeholders must stay equal to the array length or the query fails.
        Cursor cursor = AppContext.getInstance().getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Video.Media.MIME_TYPE + "=?"
                , mimeTypes, "date_modified DESC ");
        if (cursor == null) {
            return textItems;
        }
        try {
            while (cursor.moveToNext()) {
                try {
                    // 大小
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    // A 700 MB clip (734003200 bytes) or a row reporting size 0 is skipped before
                    // any other column is read.
                    if (size <= 0 || size >= 629145600) {
                        continue;
                    }
                    Material item = new Material();
                    // getColumnIndex returns -1 for a missing column, and the getString call that
                    // follows then throws; the inner catch turns that into a skipped row.
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                    // The duplicate check scans every item already collected, so the cost grows
                    // with the square of the result count.
                    if (TextUtils.isEmpty(fileName) || checkHasSameName(textItems, fileName)) {
                        continue;// 去除不存在和有重复名字的视频
                    }
                    item.setFileName(fileName);
                    // 文件绝对路径
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // MediaStore durations are in milliseconds and are read as an int here.
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

                    item.setLogo(data);
                    item.setFilePath(data);
                    item.setFormatSize(DataCleanManager.getFormatSize(size));
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    // A millisecond count formatted as a date in GMT+0 prints elapsed hours,
                    // minutes and seconds: 3725000 ms gives "01:02:05". HH is the hour of the day,
                    // so 25 hours prints as "01:00:00".
                    item.setTime(formatter.format(duration));
                    item.setFileSize(size);
                    textItems.add(item);
                } catch (Exception e) {
                    continue;
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every path out of the loop, including the silent outer catch, so the cursor
            // is released.
            CommonUtil.closeCloseable(cursor);
        }
        return textItems;
    }


    /**
     * Unlike the video query there is no MIME filter, so every audio row is read, with the same
     * 600 MiB size limit and the same duration formatting.
     */
    public static List<Material> getAllLocalAudios() {
        final String[] columns = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE
        };


        List<Material> textItems = new ArrayList<Material>();
        Cursor cursor = AppContext.getInstance().getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, "date_modified DESC ");
        if (cursor == null) {
            return textItems;
        }
        try {
            while (cursor.moveToNext()) {
                try {
                    // 大小
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                    if (size <= 0 || size >= 629145600) {
                        continue;
                    }
                    Material item = new Material();
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                    if (TextUtils.isEmpty(fileName) || checkHasSameName(textItems, fileName)) {
                        continue;// 去除不存在和有重复名字的音频
                    }

                    // 文件绝对路径
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    // The DURATION constant from the Video class names the column in the audio
                    // projection by the same column string.
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

                    item.setFileName(fileName);
                    item.setLogo(data);
                    item.setFilePath(data);
                    item.setFormatSize(DataCleanManager.getFormatSize(size));
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    item.setTime(formatter.format(duration));
                    item.setFileSize(size);
                    textItems.add(item);
                } catch (Exception e) {
                    continue;
                }

            }
        } catch (Exception e) {
        } finally {
            CommonUtil.closeCloseable(cursor);
        }
        return textItems;
    }

    /**
     * Keeps jpeg, png, jpg and gif rows of size above 0 and below 5242880 bytes (5 × 1024 × 1024).
     * Here the time field is the file's last-modified date, not a duration. The loop has no outer
     * try, so only per-row exceptions are caught.
     */
    public static List<Material> getAllLocalPhotos() {
        List<Material> dataInfos = new ArrayList<Material>();
        final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};

        String[] mimeTypesImgs = new String[]{
                "image/jpeg",
                "image/png",
                "image/jpg",
                "image/gif"
        };

        Cursor cursor = AppContext.getInstance().getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?" + " or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?"
                , mimeTypesImgs, "date_modified desc ");
        if (cursor == null) {
            return dataInfos;
        }
        while (cursor.moveToNext()) {

            try {
                Material di = new Material();

                String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                if (TextUtils.isEmpty(fileName)) {
                    continue;// 去除不存在的图片
                }

                if (checkHasSameName(dataInfos, fileName)) {
                    continue;// 去除有重复名字的图片
                }

                di.setFileName(fileName);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                // The path comes in as raw bytes and its final byte is dropped before it is
                // decoded with the default charset. An empty blob makes the length negative, the
                // String constructor throws, and the row is skipped.
                byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String path = new String(data, 0, data.length - 1);
                File lastModifiedFile = new File(path);
                // The size check comes after the path is built, so a 6 MB photo still goes through
                // the decoding above before it is dropped.
                if (size <= 0 || size >= 5 * 1024 * 1024) {
                    continue;
                }
                // File.lastModified returns 0 when the file is missing, which is formatted as the
                // epoch in the device's local time zone.
                long modified = lastModifiedFile.lastModified();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Date date = new Date(modified);
                String time = formatter.format(date);
                di.setTime(time);

                di.setLogo(path);
                di.setFilePath(path);

                di.setFileSize(size);
                di.setFormatSize(DataCleanManager.getFormatSize(size));

                dataInfos.add(di);
            } catch (Exception e) {
                continue;
            }

        }
        CommonUtil.closeCloseable(cursor);
        return dataInfos;
    }

    /**
     * Checks every row of the external Files table against getFileType and confirms the path
     * exists on disk before building an item, so the cost grows with the whole table and not just
     * with the matches.
     */
    public static ArrayList<Material> getFilesByType(int fileType) {
        ContentResolver resolver = AppContext.getInstance().getContext().getContentResolver();
        ArrayList<Material> fileList = new ArrayList<Material>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{
                            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE
                    }, null,
                    null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc ");

            // If query returned null, this call throws, and the outer catch returns the empty
            // list.
            int fileIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);

            SimpleDateFormat formatter = null;
            while (cursor.moveToNext()) {
                // A null path makes getFileType throw. The outer catch then ends the whole scan
                // and returns whatever was collected up to that row.
                String path = cursor.getString(fileIndex);
                Material item = new Material();
                if (getFileType(path) == fileType && FileUtils.isFileExists(path)) {
                    File file = new File(path);

                    long size = cursor.getLong(sizeIndex);
                    long modified = file.lastModified();
                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    Date date = new Date(modified);
                    String time = formatter.format(date);


                    // The name is the last path segment, so files with the same name in different
                    // folders collapse into the newest one.
                    if (!TextUtils.isEmpty(file.getName()) && !checkHasSameName(fileList, file.getName())) {
                        item.setFileName(file.getName());
                        item.setTime(time);
                        item.setLogo(path);
                        item.setFilePath(path);
                        item.setFileSize(size);
                        item.setFormatSize(DataCleanManager.getFormatSize(size));
                        fileList.add(item);
                    }

                }
            }
        } catch (Exception e) {
        } finally {
            CommonUtil.closeCloseable(cursor);
        }

        return fileList;
    }

    /**
     * Works like getFilesByType but accepts only paths ending in lowercase ".pdf", so "A.PDF" is
     * left out even though getFileType would count it as TYPE_DOC. A null path ends the scan the
     * same way.
     */
    public static ArrayList<Material> getLocalPdf() {
        ContentResolver resolver = AppContext.getInstance().getContext().getContentResolver();
        ArrayList<Material> fileList = new ArrayList<Material>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{
                            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE
                    }, null,
                    null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc ");

            int fileIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);

            SimpleDateFormat formatter = null;
            while (cursor.moveToNext()) {
                String path = cursor.getString(fileIndex);
                Material item = new Material();
                if (path.endsWith(".pdf") && FileUtils.isFileExists(path)) {
                    File file = new File(path);

                    long size = cursor.getLong(sizeIndex);
                    long modified = file.lastModified();
                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    Date date = new Date(modified);
                    String time = formatter.format(date);


                    if (!TextUtils.isEmpty(file.getName()) && !checkHasSameName(fileList, file.getName())) {
                        item.setFileName(file.getName());
                        item.setTime(time);
                        item.setLogo(path);
                        item.setFilePath(path);
                        item.setFileSize(size);
                        item.setFormatSize(DataCleanManager.getFormatSize(size));
                        fileList.add(item);
                    }

                }
            }
        } catch (Exception e) {
        } finally {
            CommonUtil.closeCloseable(cursor);
        }

        return fileList;
    }

    /**
     * The comparison is exact and case-sensitive, so "a.mp4" and "A.mp4" both stay. Every item
     * added in these methods has a non-empty name set before it is added.
     */
    public static boolean checkHasSameName(List<Material> dataInfos, String itemName) {
        for (Material mm : dataInfos) {
            if (mm.getFileName().contentEquals(itemName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases first, so case does not matter, and a null name throws. For example,
     * "Report.DOCX" gives TYPE_DOC, "a.tar.gz" gives TYPE_ARCHIVE through ".gz", and "x.7z" gives
     * -1.
     */
    public static int getFileType(String filename) {
        String tmp = filename.toLowerCase();

        if (tmp.endsWith(".doc") || tmp.endsWith(".docx") || tmp.endsWith(".xls") || tmp.endsWith(".xlsx")
                || tmp.endsWith(".ppt") || tmp.endsWith(".pptx") || tmp.endsWith(".pdf") || tmp.endsWith(".txt")
                || tmp.endsWith(".epub")

                || tmp.endsWith(".chm") || tmp.endsWith(".mobi") || tmp.endsWith(".azw")

                || tmp.endsWith(".azw3")

        ) {
            return TYPE_DOC;
        } else if (tmp.endsWith(".apk")) {
            return TYPE_APK;
        } else if (tmp.endsWith(".zip") || tmp.endsWith(".rar") || tmp.endsWith(".tar")
                || tmp.endsWith(".gz")) {
            return TYPE_ARCHIVE;
        } else {
            return -1;
        }
    }

}
