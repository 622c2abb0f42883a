// Stand-in for NetStatusBus' NetworkUtils (com.sunchen.netbus.utils): asks Android's ConnectivityManager.
package com.sunchen.netbus.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sunchen.netbus.NetStatusBus;
import com.sunchen.netbus.type.NetType;

public class NetworkUtils {

    private static NetworkInfo activeInfo() {
        Application app = NetStatusBus.getInstance().getApplication();
        if (app == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** True when a connection is up; false too before NetStatusBus.init. */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static NetType getNetType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }
}
