// Stand-in for the Umeng common SDK's internal com.umeng.commonsdk.stateless.UMSLEnvelopeBuild (not served). Only the
// member the app reads: the application context the SDK keeps once UMConfigure.init has run.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
