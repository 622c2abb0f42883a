/*
 * Registers and unregisters on the default EventBus, checking registration first so repeated calls
 * do nothing; null receivers are ignored.
 */
package com.jalmebex.libcore.yfc.ext

import org.greenrobot.eventbus.EventBus

fun Any?.eventBusRegister() {
    // Failures, such as a subscriber without @Subscribe methods, are logged rather than thrown.
    runCatching {
        if (this != null && !getDefaultEventBus().isRegistered(this)) {
            getDefaultEventBus().register(this)
        }
    }.onFailure { logE(it) }
}

fun Any?.eventBusUnRegister() {
    runCatching {
        if (this != null && getDefaultEventBus().isRegistered(this)) {
            getDefaultEventBus().unregister(this)
        }
    }.onFailure { logE(it) }
}

fun getDefaultEventBus(): EventBus = EventBus.getDefault()
