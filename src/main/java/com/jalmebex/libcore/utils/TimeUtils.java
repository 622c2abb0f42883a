/*
 * Formats a Date in the default locale, either as a dotted date with minutes or as a digits-only
 * timestamp to the second. A new formatter is built on every call, so no formatter state is shared
 * between threads.
 */
package com.jalmebex.libcore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    public static String getDateTimeWithDot(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date);
    }

    public static String getTimeWithSecond(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date);
    }
}
