// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.QuickLogin (carrier one-click sign-in SDK; not
// served). Plain stand-in: no carrier is asked. Pre-fetch answers a masked number and a token; onePass answers a
// token and an access code, both non-empty, which the backend stand-in accepts. Callbacks run on the main thread.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static final QuickLogin INSTANCE = new QuickLogin();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context, String businessId) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        // Always succeeds with a fixed masked number, while the SDK asks the carrier and can fail.
        token = "yd-" + UUID.randomUUID();
        String ydToken = token;
        handler.post(() -> listener.onGetMobileNumberSuccess(ydToken, "138****0000"));
    }

    public void onePass(QuickLoginTokenListener listener) {
        String ydToken = token != null ? token : "yd-" + UUID.randomUUID();
        String accessCode = "ac-" + UUID.randomUUID();
        // Answers at once, even with no earlier pre-fetch, while the SDK first shows the carrier's
        // sign-in page.
        handler.post(() -> listener.onGetTokenSuccess(ydToken, accessCode));
    }

    public void quitActivity() {
    }

    public void clearScripCache(Context context) {
        token = null;
    }
}
