/*
 * Wraps the UMConfigure and MobclickAgent analytics calls in static helpers that can be called
 * from Java. preInit is the startup step before init. init also turns on automatic page
 * collection, turns logging off, submits a granted policy result and may fetch the OAID. Every
 * event helper ends in the three-argument onEventObject, which always reports against the
 * application context and logs each event id. Exceptions there and in setup are caught and logged,
 * not thrown.
 */
package com.jalmebex.libcore.yfc.util

import android.content.Context
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.oaid
import com.jalmebex.libcore.yfc.ext.setOaid
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 *
 * 友盟采集工具
 */
object UMUtil {

    const val DEVICE_TYPE_PHONE = 1

    const val XJSMW_CLICK_MAIN_DOCUMENT_SCAN = "xjsmw_click_main_document_scan"
    const val XJSMW_CLICK_MAIN_PICTURE_TRANSLATION = "xjsmw_click_main_picture_translation"
    const val XJSMW_CLICK_MAIN_PDF_TO_TEXT = "xjsmw_click_main_pdf_to_text"
    const val XJSMW_CLICK_MAIN_TABLE_RECOGNITION = "xjsmw_click_main_table_recognition"
    const val XJSMW_CLICK_MAIN_CHARACTER_RECOGNITION = "xjsmw_click_main_character_recognition"
    const val XJSMW_CLICK_MAIN_RIGHT_TOP_VIP = "XJSMW_CLICK_MAIN_RIGHT_TOP_VIP"
    const val XJSMW_CLICK_MINE_RECHARGE_BANNER = "xjsmw_click_mine_recharge_banner"
    const val XJSMW_ENTER_RECHARGE_PAGE = "xjsmw_enter_recharge_page"
    private const val XJSMW_RECHARGE_SUCCESS = "xjsmw_recharge_success"
    private const val XJSMW_RECHARGE_FAILED = "xjsmw_recharge_failed"


    /**
     * 预初始化
     */
    @JvmStatic
    fun preInit(
        context: Context,
        appKey: String,
        appChannel: String,
    ) {
        // Any exception from preInit is passed to logE and swallowed, so the caller cannot tell
        // whether it succeeded.
        kotlin.runCatching {
            UMConfigure.preInit(
                context,
                appKey,
                appChannel
            )
        }.onFailure {
            logE(it)
        }
    }

    /**
     * 正式初始化
     */
    @JvmStatic
    fun init(
        context: Context,
        appKey: String,
        appChannel: String,
        deviceType: Int,
        masterSecret: String,
    ) {
        kotlin.runCatching {
            UMConfigure.init(
                context,
                appKey,
                appChannel,
                deviceType,
                masterSecret
            )

            // 页面采集模式：自动采集
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            // 关闭日志
            UMConfigure.setLogEnabled(false)

            // 提交已收集隐私政策的授权结果，sdk根据授权结果执行收集或者停止收集用户隐私信息。
            UMConfigure.submitPolicyGrantResult(context.applicationContext, true)

            // The OAID is requested only while the stored oaid still equals the literal compared
            // here. The callback hands the result to setOaid.
            if (oaid == "oaid_cache_key") {
                // 获取OAID
                UMConfigure.getOaid(context) { result ->
                    result.setOaid()
                }
            }
        }.onFailure {
            logE(it)
        }
    }

    @JvmStatic
    fun String.sendEventObject() {
        onEventObject(this)
    }

    /**
     * The JvmName prevents a clash with the extension above, which compiles to the same static
     * sendEventObject(String) signature.
     */
    @JvmStatic
    @JvmName("sendEventObjectById")
    fun sendEventObject(eventID: String) = onEventObject(eventID)

    @JvmStatic
    fun onEventObject(eventID: String) {
        val context = AppContext.getInstance().getContext()
        onEventObject(context, eventID)
    }

    /**
     * Events sent without parameters still carry a single default_parameters entry, so the SDK
     * always receives a non-empty map.
     */
    @JvmStatic
    fun onEventObject(context: Context, eventID: String) {
        onEventObject(
            context, eventID, mutableMapOf("default_parameters" to "no_message")
        )
    }
    /**
     * 充值成功
     */
    @JvmStatic
    fun onEventObjectRechargeSuccess(price: Double?) {
        // A null price drops the event entirely. Otherwise the price is sent as Double.toString,
        // so 30.0 becomes "30.0" and 9.9 becomes "9.9".
        if (price != null) {
            val map = LinkedHashMap<String, String>()
            map["price"] = price.toString()
            onEventObject(
                AppContext.getInstance().getContext(),
                XJSMW_RECHARGE_SUCCESS,
                map
            )
        }
    }

    @JvmStatic
    fun onEventObjectRechargeFailed(){
        XJSMW_RECHARGE_FAILED.sendEventObject()
    }

    @JvmStatic
    fun onEventObject(context: Context, eventID: String, map: Map<String, Any>) {
        // Only the application context is handed to the SDK, whatever context the caller passes
        // in.
        kotlin.runCatching {
            eventID.logE("UMUtil")
            MobclickAgent.onEventObject(
                context.applicationContext, eventID, map
            )
        }.onFailure {
            logE(it)
        }
    }

    @JvmStatic
    fun onPageStart(screen: String?) {
        // These page and lifecycle helpers pass their argument straight through without
        // runCatching, so any exception here reaches the caller.
        MobclickAgent.onPageStart(screen)
    }


    @JvmStatic
    fun onPageEnd(screen: String?) {
        MobclickAgent.onPageEnd(screen)
    }

    @JvmStatic
    fun onResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    @JvmStatic
    fun onPause(context: Context) {
        MobclickAgent.onPause(context)
    }

}
