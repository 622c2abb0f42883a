/*
 * Converts text to the Base64 of its bytes in a named charset.
 */
package com.jalmebex.libcore.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 工具
 */
public class Base64Util {

    /**
     * 按给定字符集取字节后做 Base64 编码（不换行）
     */
    public static String encode(String text, String charsetName) {
        try {
            return Base64.encodeToString(text.getBytes(charsetName), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException that wraps
            // the original.
            throw new IllegalArgumentException(e);
        }
    }
}
