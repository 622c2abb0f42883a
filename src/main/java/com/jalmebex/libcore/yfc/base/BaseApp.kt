/*
 * Application base class: MultiDex is installed once the base context attaches, and shared
 * initialization runs in onCreate, both through BaseInit.
 */
package com.jalmebex.libcore.yfc.base

import android.app.Application
import android.content.Context

abstract class BaseApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseInit.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        BaseInit.onCreate(this)
    }
}
