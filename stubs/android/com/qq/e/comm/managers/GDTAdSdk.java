// Stand-in for Tencent GDT (Youlianghui) ads SDK's com.qq.e.comm.managers.GDTAdSdk (not served). Plain stand-in:
// it initialises nothing and no ad is ever served.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    /**
     * Empty here; the real SDK initialises itself for the given app id.
     */
    public static void init(Context context, String appId) {
    }
}
