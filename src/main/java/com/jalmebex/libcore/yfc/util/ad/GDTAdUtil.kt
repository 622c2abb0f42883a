/*
 * Initialises the ad SDK with an app id, then turns a free-form channel name into the numeric
 * channel code that the SDK's global settings take. init is the only public entry point. It calls
 * handleChannel, which picks one of the constants below, and passes the result to GlobalSetting
 * after the SDK has been initialised.
 */
package com.jalmebex.libcore.yfc.util.ad

import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

object GDTAdUtil {

    // 在全局合适的位置初始化,例如自定义Application中初始化
    @JvmStatic
    fun init(
        context: Context?,
        appId: String?,
        channel: String?,
    ) {
        // A null context, or a null or empty id, returns at once, so neither the SDK nor the
        // channel is set and the caller gets no error.
        if (context == null || appId.isNullOrEmpty()) {
            return
        }
        // The application context is passed, so an Activity given as context is not what the SDK
        // receives.
        GDTAdSdk.init(context.applicationContext, appId)
        val channelId = handleChannel(channel)
        GlobalSetting.setChannel(channelId)
    }

    /**
     * 聚合渠道号对应接入渠道参考以下表格：（接入渠道号不固定，仅供参考，具体以运营产品反馈为准）
     * 聚合渠道	        渠道号
     * 官方渠道（其他）	0、999
     * 头条聚合渠道	    2
     * 优量汇聚合渠道	    3
     * 搜狗聚合渠道	    4
     * 倍智聚合渠道	    5
     * oppo聚合渠道	    6
     * vivo聚合渠道	    7
     * 华为聚合渠道	    8
     * 应用宝聚合渠道	9
     * 小米商店聚合渠道	10
     * 金立商店聚合渠道	11
     * 百度手机助手聚合渠道12
     * 魅族聚合渠道	    13
     * AppStore	        14
     */
    private const val CHANNEL_OTHER: Int = 999
    private const val CHANNEL_TOUTIAO: Int = 2
    private const val CHANNEL_YOULIANGHUI: Int = 3
    private const val CHANNEL_SOUGOU: Int = 4
    private const val CHANNEL_QITAWANGMENG: Int = 5
    private const val CHANNEL_OPPO: Int = 6
    private const val CHANNEL_VIVO: Int = 7
    private const val CHANNEL_HUAWEI: Int = 8
    private const val CHANNEL_YINGYONGBAO: Int = 9
    private const val CHANNEL_XIAOMI: Int = 10
    private const val CHANNEL_JINLI: Int = 11
    private const val CHANNEL_BAIDUSHOUJIZHUSHOU: Int = 12
    private const val CHANNEL_MEIZU: Int = 13
    private const val CHANNEL_APPSTORE: Int = 14
    private const val CHANNEL_BAIDU: Int = 1

    /**
     * Names match exactly and case-sensitively against the lower-case keys below; null or empty
     * input, a capitalised key or any unlisted name all give 999.
     */
    private fun handleChannel(channel: String?): Int {
        if (channel.isNullOrEmpty()) {
            // 默认渠道
            return CHANNEL_OTHER
        }
        return when (channel) {
            "oppo" -> {
                return CHANNEL_OPPO
            }
            "vivo" -> {
                return CHANNEL_VIVO
            }
            "huawei" -> {
                return CHANNEL_HUAWEI
            }
            "yingyongbao" -> {
                return CHANNEL_YINGYONGBAO
            }
            "xiaomi" -> {
                return CHANNEL_XIAOMI
            }
            "meizu" -> {
                return CHANNEL_MEIZU
            }
            "sogou" -> {
                return CHANNEL_SOUGOU
            }
            "baidu" -> {
                return CHANNEL_BAIDU
            }
            else -> {
                // 默认渠道
                CHANNEL_OTHER
            }
        }
    }

}
