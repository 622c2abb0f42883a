/*
 * Computes a SHA-256 hex digest of a string, reads a local file into a Base64 string, and shortens
 * long tags for display. The three static helpers share no state, and each returns null instead of
 * throwing when its input is null or its work fails.
 */
package com.jalmebex.libcore.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * describe:作品解析/分析 工具类
 */
public class WorkAnalysisUtils {

    /**
     * 获取内容的SHA-256摘要(大写十六进制)
     */
    public static String getDigest(String content) {
        // Null input yields null, so callers must check the result before comparing digests.
        if (content == null) {
            return null;
        }

        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        MessageDigest mdTemp;
        byte[] md = null;
        // UTF-8 bytes are hashed, so the same text gives the same digest whatever the platform's
        // default charset is.
        byte[] mdInbytes = content.getBytes(StandardCharsets.UTF_8);
        try {
            mdTemp = MessageDigest.getInstance("SHA-256");
            mdTemp.update(mdInbytes);
            md = mdTemp.digest();
            char str[] = new char[md.length * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The byte is sign-extended to int, and the mask after the shift keeps only the
                // high nibble: byte 0xAB becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA, and masks to
                // 0xA, giving 'A', then the low nibble gives 'B'. The 32 bytes of SHA-256 give 64
                // characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 将指定路径的本地文件转换为Base64编码
     * <p>
     * 如果指定路径的本地文件不存在,本方法会返回null
     * 如果指定路径的本地文件存在,本方法会返回该文件的Base64编码数据
     */
    public static String loadAsBase64(String imgFile) {//将图片文件转化为字节数组字符串，并对其进行Base64编码处理
        File file = new File(imgFile);
        if (!file.exists()) {
            // 文件不存在的情况下
            return null;
        }
        byte[] data = null;
        try {
            InputStream in = new FileInputStream(imgFile);
            // The buffer is sized from available() and filled by a single read call, and an empty
            // file gives an empty Base64 string.
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            // Any read failure is printed and reported as null, the same result as a missing file.
            e.printStackTrace();
            return null;
        }


        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * 显示tag时,长度超过20则显示为 前10位 + 长度 + 后10位
     */
    public static String truncate(String tag) {
        if (tag == null) {
            return null;
        }
        int length = tag.length();
        // Only strings longer than 20 characters change: the 26-letter alphabet becomes
        // "abcdefghij" + "26" + "qrstuvwxyz", while a 20-character tag is returned as is.
        if (length > 20) {
            String prefix = tag.substring(0, 10);
            String suffix = tag.substring(length - 10, length);
            return prefix + length + suffix;
        } else {
            return tag;
        }
    }
}
