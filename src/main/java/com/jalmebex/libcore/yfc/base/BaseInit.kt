/*
 * Startup hooks called from BaseApp. MultiDex is installed when the base context attaches, and
 * onCreate later initializes ARouter and then sets logConfig.logSwitch to false.
 */
package com.jalmebex.libcore.yfc.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmebex.libcore.yfc.ext.logConfig

object BaseInit {
    fun attachBaseContext(base: Context?) {
        MultiDex.install(base)
    }

    fun onCreate(application: Application) {
        initARouter(application)
        initLog()
    }

    private fun initARouter(application: Application) {
        ARouter.init(application)
    }

    private fun initLog() {
        logConfig.logSwitch = false
    }
}
