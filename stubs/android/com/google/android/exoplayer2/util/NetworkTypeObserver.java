// Stand-in for ExoPlayer 2's NetworkTypeObserver (com.google.android.exoplayer2.util), the only ExoPlayer class
// the app uses: watches Android's connectivity broadcasts and tells listeners the network type on the main thread.
package com.google.android.exoplayer2.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeObserver {

    // The values of ExoPlayer's C.NETWORK_TYPE_*.
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    public static final int NETWORK_TYPE_OFFLINE = 1;
    public static final int NETWORK_TYPE_WIFI = 2;
    public static final int NETWORK_TYPE_2G = 3;
    public static final int NETWORK_TYPE_3G = 4;
    public static final int NETWORK_TYPE_4G = 5;
    public static final int NETWORK_TYPE_CELLULAR_UNKNOWN = 6;
    public static final int NETWORK_TYPE_ETHERNET = 7;
    public static final int NETWORK_TYPE_OTHER = 8;

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    private static NetworkTypeObserver staticInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are held strongly here and stay reachable once registered, while ExoPlayer keeps
     * weak references to them.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private int networkType = NETWORK_TYPE_UNKNOWN;

    public static synchronized NetworkTypeObserver getInstance(Context context) {
        if (staticInstance == null) {
            staticInstance = new NetworkTypeObserver(context);
        }
        return staticInstance;
    }

    private NetworkTypeObserver(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                update(getNetworkTypeFromConnectivityManager(c));
            }
        }, filter);
    }

    /** Adds the listener and tells it the current type, later each change. */
    public void register(Listener listener) {
        listeners.add(listener);
        mainHandler.post(() -> listener.onNetworkTypeChanged(getNetworkType()));
    }

    public synchronized int getNetworkType() {
        return networkType;
    }

    private void update(int type) {
        synchronized (this) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (Listener listener : listeners) {
            mainHandler.post(() -> listener.onNetworkTypeChanged(type));
        }
    }

    private static int getNetworkTypeFromConnectivityManager(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_TYPE_UNKNOWN;
        }
        NetworkInfo info;
        try {
            info = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return NETWORK_TYPE_UNKNOWN;
        }
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_OFFLINE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_TYPE_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_TYPE_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // Only a few subtypes are mapped in this stub: others such as HSDPA or CDMA fall
                // to CELLULAR_UNKNOWN, and LTE is never told apart from 5G, while ExoPlayer maps
                // them to its 2G, 3G and 5G types.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return NETWORK_TYPE_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return NETWORK_TYPE_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NETWORK_TYPE_4G;
                    default:
                        return NETWORK_TYPE_CELLULAR_UNKNOWN;
                }
            default:
                return NETWORK_TYPE_OTHER;
        }
    }
}
