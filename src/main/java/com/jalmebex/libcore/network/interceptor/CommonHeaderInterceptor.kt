/*
 * Adds a fixed set of JSON, platform, device and session headers to each request passing through
 * this OkHttp interceptor. intercept copies the request, appends every entry from getCommonHeaders
 * and forwards the rebuilt request. getCommonHeaders sits in the companion, so it can be called
 * outside the chain.
 */
package com.jalmebex.libcore.network.interceptor

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.jalmebex.libcore.yfc.ext.appVersionName
import com.jalmebex.libcore.yfc.ext.channel
import com.jalmebex.libcore.yfc.ext.deviceModel
import com.jalmebex.libcore.yfc.ext.uniqueDeviceId
import com.jalmebex.libcore.yfc.util.AppDataUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder: Request.Builder = original.newBuilder()
        // addHeader appends rather than replaces, so a request that already sets Content-Type ends
        // up carrying two values for it.
        getCommonHeaders().forEach { (key, value) ->
            builder.addHeader(key, value)
        }
        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }


    companion object {

        fun getCommonHeaders(): Map<String, String> {
            val headers = mutableMapOf(
                Pair("Content-Type", "application/json"),
                Pair("Accept", "application/json"),
                Pair("cli-os", "android")
            )
            // Any exception here is swallowed, and only the headers set before it remain; for
            // example, a failure in toJson keeps Device-Id but drops user-session and token.
            runCatching {
                val deviceId = uniqueDeviceId
                headers["Device-Id"] = deviceId
                val json =
                    GsonUtils.toJson(UserSession(channel, deviceId, deviceModel, "Android", appVersionName))
                headers["user-session"] = json
                if (AppDataUtil.isLogin()) {
                    headers["token"] = AppDataUtil.getUserToken()
                }
            }
            return headers
        }
    }

    /**
     * Gson writes the device fields under the hyphenated keys from SerializedName, and the other
     * fields under their property names.
     */
    private data class UserSession(
        val channel: String,
        @SerializedName("device-id")
        val device_id: String,
        @SerializedName("device-model")
        val device_model: String,
        val target: String,
        val version: String
    )
}
