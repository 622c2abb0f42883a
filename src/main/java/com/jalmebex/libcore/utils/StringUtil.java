/*
 * Two string helpers. One checks for an http or https URL and returns false for null. The other
 * copies text to the clipboard, storing null as an empty string, and passes a confirmation message
 * to ToastUtil.show.
 */
package com.jalmebex.libcore.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.URLUtil;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 是否 http/https 网址
     */
    public static boolean isUrl(String url) {
        return url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            ToastUtil.show("已复制到剪贴板");
        }
    }
}
