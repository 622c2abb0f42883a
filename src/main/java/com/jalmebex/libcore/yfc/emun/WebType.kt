/*
 * Describes a web page kind as a description text paired with an integer type code, and offers
 * preset instances for the user agreement, privacy agreement, customer service, VIP purchase and
 * account closing.
 */
package com.jalmebex.libcore.yfc.emun

import com.jalmebex.libcore.R
import com.jalmebex.libcore.yfc.ext.getStringRes

/**
 * WebView 类型
 *
 * @param type 类型 int 不要重复
 * @param typeDescription 类型说明
 */
data class WebType(val typeDescription: String? = "", val type: Int = -1) {
    companion object {
        /**
         * Each DES_ getter reads its string resource again on every access.
         */
        @JvmStatic
        val DES_USER_AGREEMENT get() = getStringRes(R.string.user_agreement)
        @JvmStatic
        val DES_PRIVACY_AGREEMENT get() = getStringRes(R.string.privacy_agreement)
        @JvmStatic
        val DES_CONTACT_CUSTOMER_SERVICE get() = getStringRes(R.string.contact_customer_service)
        @JvmStatic
        val DES_VIP_BUY get() = getStringRes(R.string.open_vip)
        @JvmStatic
        val DES_CLOSE_ACCOUNT get() = getStringRes(R.string.close_account)

        /**
         * The presets are built once when the companion object loads, so each keeps the text read
         * at that moment; as a data class, equality compares both the description and the type
         * code (10, 20, 30, 100, 1000).
         */
        @JvmStatic
        val USER_AGREEMENT = WebType(DES_USER_AGREEMENT, 10)
        @JvmStatic
        val PRIVACY_AGREEMENT = WebType(DES_PRIVACY_AGREEMENT, 20)
        @JvmStatic
        val CONTACT_CUSTOMER_SERVICE = WebType(DES_CONTACT_CUSTOMER_SERVICE, 30)
        @JvmStatic
        val VIP_BUY = WebType(DES_VIP_BUY, 100)
        @JvmStatic
        val CLOSE_ACCOUNT =WebType(DES_CLOSE_ACCOUNT, 1000)
    }

}
