// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.LoginListener (not served).
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public abstract class LoginListener {
    /**
     * Called when login is tapped without ticking the privacy box; true means the app handled it.
     */
    public boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin) {
        return false;
    }
}
