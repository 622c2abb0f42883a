/*
 * Persists channel, consent flags and OAID through getSPInstance and derives a device id and model
 * from them. DeviceUtils and RomUtils are queried only after either consent flag is true;
 * otherwise fixed fallbacks are returned. The two consent setters keep their flags mutually
 * exclusive.
 */
package com.jalmebex.libcore.yfc.ext

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils

///////////////////////////////////////////////////////////////////////////
// 设备
///////////////////////////////////////////////////////////////////////////

val channel: String
    get() = getSPInstance().getString("CHANNEL_CACHE_KEY", "AndroidChannel")

fun String?.setChannel() {
    // Null or empty input stores the same default that channel returns.
    getSPInstance().put("CHANNEL_CACHE_KEY", if (this.isNullOrEmpty()) "AndroidChannel" else this)
}

fun Boolean.setAgreeProtocol() {
    getSPInstance().put("agree_protocol_cache_key", this)
    // Setting true clears the other flag; that call passes false, so the setters stop after one
    // hop instead of recursing.
    if (this) false.setNotAgreeProtocolEnter()
}

fun isAgreeProtocol(): Boolean =
    getSPInstance().getBoolean("agree_protocol_cache_key", false)

fun Boolean.setNotAgreeProtocolEnter() {
    getSPInstance().put("not_agree_protocol_enter_cache_key", this)
    if (this) false.setAgreeProtocol()
}

fun isNotAgreeProtocolEnter(): Boolean =
    getSPInstance().getBoolean("not_agree_protocol_enter_cache_key", false)

val oaid: String
    get() = getSPInstance().getString("oaid_cache_key", "00000000-0000-0000-0000-000000000000")

fun String?.setOaid() {
    getSPInstance()
        .put("oaid_cache_key", if (this.isNullOrEmpty()) "00000000-0000-0000-0000-000000000000" else this)
}

val uniqueDeviceId: String
    get() {
        var id = oaid
        // An OAID equal to the oaid default counts as absent and falls back to DeviceUtils, but
        // only with consent.
        if (id == "00000000-0000-0000-0000-000000000000") {
            id = if (isAgreeProtocol() || isNotAgreeProtocolEnter())
                DeviceUtils.getUniqueDeviceId(true)
            else "00000000-0000-0000-0000-000000000000"
        }
        return id
    }

fun getDeviceModel(): String {
    return if (isAgreeProtocol() || isNotAgreeProtocolEnter()) {
        val romInfo = RomUtils.getRomInfo()
        romInfo.name + "_" + DeviceUtils.getModel() + "_" + romInfo.version
    } else "unknown"
}

fun getAppVersionCode() = AppUtils.getAppVersionCode()

fun getAppVersionName(): String = AppUtils.getAppVersionName()
