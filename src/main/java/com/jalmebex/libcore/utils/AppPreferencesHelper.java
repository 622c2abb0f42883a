/*
 * Wraps two private SharedPreferences files named after the app package: an ordinary store and a
 * separate store with the "_Forever" suffix. Each setter writes one value through apply(), so
 * getters see it at once while the disk write happens in the background. Each getter returns the
 * caller's default, or "" where none is given, when the key is absent.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelper {
    private final SharedPreferences mPrefs;
    private final SharedPreferences mPrefsForever;
    public AppPreferencesHelper(Context context) {
        // "<package>_preferences" is the same file name PreferenceManager uses for default
        // preferences, so values written here share that store.
        mPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        mPrefsForever = context.getSharedPreferences(context.getPackageName() + "_Forever", Context.MODE_PRIVATE);
    }

    /**
     * 直接永久保存一次，并且本身不会被删除
     */
    public void setForeverValue(String key, String value) {
        // apply() updates memory immediately and reports no result, so a failed disk write is not
        // visible to the caller.
        mPrefsForever.edit().putString(key, value).apply();
    }

    public void setForeverValue(String key, int value) {
        mPrefsForever.edit().putInt(key, value).apply();
    }

    public void setForeverValue(String key, boolean value) {
        mPrefsForever.edit().putBoolean(key, value).apply();
    }

    public String getForeverValue(String key) {
        return getForeverValue(key, "");
    }

    public String getForeverValue(String key, String defuaText) {
        // Reading a key with a different type from the one it was stored under makes
        // SharedPreferences throw ClassCastException.
        return mPrefsForever.getString(key, defuaText);
    }

    public boolean getForeverValue(String key, boolean defuaText) {
        return mPrefsForever.getBoolean(key, defuaText);
    }

    public int getForeverValue(String key, int value) {
        return mPrefsForever.getInt(key, value);
    }


    /**
     * 一般保存一下本地值
     */
    public void setKeyValue(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void setKeyValue(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public void setKeyValue(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void setKeyValue(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public String getKeyValue(String key) {
        return "" + mPrefs.getString(key, "");
    }

    public String getKeyValue(String key, String defuaText) {
        return mPrefs.getString(key, defuaText);
    }

    public boolean getKeyValue(String key, boolean defuaText) {
        return mPrefs.getBoolean(key, defuaText);
    }

    public long getKeyValue(String key, long defu) {
        return mPrefs.getLong(key, defu);
    }

    public int getKeyValue(String key, int value) {
        return mPrefs.getInt(key, value);
    }

    public void setSysState(String key_sp_sys_state) {
        // The system state is kept under a fixed key in the ordinary store, and getSysState
        // returns "" until it is set.
        mPrefs.edit().putString("key_sp_sys_state", key_sp_sys_state).apply();
    }
    public String getSysState() {
        return "" + mPrefs.getString("key_sp_sys_state", "");
    }
}
