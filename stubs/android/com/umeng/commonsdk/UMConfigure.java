// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure (analytics; not served). Only the members the
// app calls. Plain stand-in: it records that it was initialised and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    private static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Only sets the flag and context; the key, channel, device type and secret are ignored, unlike
     * Umeng.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        com.umeng.commonsdk.stateless.UMSLEnvelopeBuild.mContext = context.getApplicationContext();
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    /**
     * No OAID service here: the listener is not called, so the stored default stays.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}
