/*
 * Gson serialization helpers built from one shared, public GsonBuilder.
 */
package com.jalmebex.libcore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson 转换工具
 */
public class JsonUtil {

    public static GsonBuilder gsonBuilder = new GsonBuilder();

    public static String toJson(Object object) {
        // A fresh Gson is created from the builder on every call, so settings added to gsonBuilder
        // later also apply.
        return gsonBuilder.create().toJson(object);
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return gsonBuilder.create().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON or a type mismatch yields null instead of an exception.
            return null;
        }
    }
}
