// Stand-in for NetStatusBus (com.sunchen.netbus), which Maven Central does not serve: keeps the application and
// watches Android's connectivity so NetworkUtils can answer without a context.
package com.sunchen.netbus;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.sunchen.netbus.type.NetType;
import com.sunchen.netbus.utils.NetworkUtils;

public class NetStatusBus {

    private static final NetStatusBus INSTANCE = new NetStatusBus();
    private Application application;
    private volatile NetType netType = NetType.NONE;

    public static NetStatusBus getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        netType = NetworkUtils.getNetType();
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    netType = NetworkUtils.getNetType();
                }

                @Override
                public void onLost(Network network) {
                    netType = NetworkUtils.getNetType();
                }
            });
        }
    }

    public Application getApplication() {
        return application;
    }

    public NetType getNetType() {
        return netType;
    }
}
