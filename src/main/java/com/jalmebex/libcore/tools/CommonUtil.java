/*
 * Null-tolerant helpers around the default EventBus and around Closeable.
 */
package com.jalmebex.libcore.tools;

import org.greenrobot.eventbus.EventBus;

import java.io.Closeable;

/**
 * 通用工具：EventBus 注册/反注册、安全关闭
 */
public class CommonUtil {

    public static void eventBusRegister(Object subscriber) {
        // Checking isRegistered first makes repeated calls harmless, since EventBus throws on a
        // second register of the same subscriber.
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void eventBusUnRegister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * A null closeable is ignored, and any close error is only printed, never thrown.
     */
    public static void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
