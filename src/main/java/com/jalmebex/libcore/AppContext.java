/*
 * Holds process-wide setup state for the app. One shared instance comes from getInstance and
 * receives the Application in init, which starts ARouter, turns on vector drawables from resources
 * for AppCompat, installs a pretty-format Logger adapter and registers activity lifecycle
 * callbacks. getContext and getSPHelper read the stored Application, so init must run before
 * either is called. The lifecycle callback counts started activities and updates the public
 * foreground flags that other code can poll.
 */
package com.jalmebex.libcore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.utils.AppPreferencesHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * 配置初始化操作类
 */
public class AppContext {

    /**
     * Static, so getContext works through any instance; it is null until init runs, and getContext
     * then throws NullPointerException.
     */
    private static Application mApplication;

    private AppPreferencesHelper appPreferencesHelper;


    private static AppContext instance = null;
    /**
     * True while at least one activity is started; cleared only when the started count falls back
     * to zero.
     */
    public boolean mIsForeground = false;
    /**
     * Set on every activity start and true only when no other activity was already started, as at
     * launch or on return from background; stopping never resets it.
     */
    public boolean mIsBackToForeground = false;

    public AppContext() {
    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls get the same instance.
     */
    public static AppContext getInstance() {
        synchronized (AppContext.class) {
            if (instance == null) {
                instance = new AppContext();
            }
        }
        return instance;
    }

    public void init(Application application) {
        // Stored before the other steps because initARouter passes it to ARouter.init.
        mApplication = application;
        initARouter();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initLogger();
        registerActivityLifecycleCallbacks(application);
    }


    /**
     * 初始化ARouter
     */
    private void initARouter() {
        ARouter.init(mApplication);
    }

    public AppPreferencesHelper getSPHelper() {
        // Created on first call with the application context, then reused.
        if (appPreferencesHelper == null) {
            appPreferencesHelper = new AppPreferencesHelper(getContext());
        }
        return appPreferencesHelper;
    }


    public Context getContext() {
        return mApplication.getApplicationContext();
    }

    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("testpaper")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int refCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Trace: A starts (count 0→1, flag true), B starts (1→2, false), A stops (2→1), B
                // stops (1→0, foreground false), B starts (0→1, true again).
                mIsBackToForeground = refCount == 0;

                refCount++;

                mIsForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                refCount--;

                if (refCount == 0) {
                    mIsForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }
        });
    }
}
