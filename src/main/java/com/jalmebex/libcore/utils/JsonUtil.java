package com.jalmebex.libcore.utils;

import com.google.gson.GsonBuilder;

/**
 * JSON 转换工具（Gson）
 */
public class JsonUtil {

    public static GsonBuilder gsonBuilder = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String toJson(Object object) {
        return gsonBuilder.create().toJson(object);
    }

    /**
     * 解析失败返回 null
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return gsonBuilder.create().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
