/*
 * Keeps the server config and the current user in memory, each mirrored as JSON in the key-value
 * store returned by getSPInstance. Every getter loads lazily in a fixed order: the memory copy,
 * then the cached JSON, then a default bean, so callers never get null. setUser is the single
 * write path for the user. It updates memory and the cache together, and refreshUser and clearUser
 * both route through it. Login, VIP, audit-mode and URL queries are derived from these beans on
 * every call. Login failure clears the user and opens the login route through ARouter.
 */
package com.jalmebex.libcore.yfc.util

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.R
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.yfc.ext.ConfigBean
import com.jalmebex.libcore.yfc.ext.Ph5Bean
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.ext.UserInfoBean
import com.jalmebex.libcore.yfc.ext.getSPInstance
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLong
import com.jalmebex.libcore.yfc.ext.time2String
import com.jalmebex.libcore.yfc.router.RouterConfig.ROUTER_ACTIVITY_LOGIN
import org.greenrobot.eventbus.EventBus

object AppDataUtil {

    // 登录类型
    const val LOGIN_TYPE_NOT_LOGIN = "0"
    const val LOGIN_TYPE_TOURIST = "1"
    const val LOGIN_TYPE_WECHAT = "2"
    const val LOGIN_TYPE_PHONE = "3"
    const val LOGIN_TYPE_QUICK_LOGIN = "4"
    const val LOGIN_TYPE_IOS = "5"

    // VIP类型
    const val VIP_TYPE_NOT_VIP = "0"
    /**
     * Only compared against vip_type in isPermanentVip; isVip itself reads the separate vip field.
     */
    const val VIP_TYPE_PERMANENT = "9999"

    // 审核模式
    const val AUDIT_MODE_ON = "1"
    const val AUDIT_MODE_OFF = "0"

    // 绑定
    val bind = false


    var doingSignOut: Boolean = false


    // 缓存Key
    private const val USER_BEAN_CACHE_KEY = "user_bean_cache_key"
    private const val CONFIG_BEAN_CACHE_KEY = "config_bean_cache_key"

    // 协议后缀
    private const val USER_AGREEMENT_SUFFIX = "user_agreement"
    private const val PRIVACY_POLICY_SUFFIX = "privacy_policy_android"

    // 缓存数据
    private var configBean: ConfigBean? = null
    private var userBaseBean: UserBaseBean? = null

    // 清理全部数据
    fun clearConfig() {
        setConfig(null)
    }
    /**
     * Posts the "LOGIN_OUT" event before the user is reset, then stores a default bean with type
     * "0", so later isLogin calls return false.
     */
    fun clearUser() {
        ConfigDataBase.configDataBase = null
        EventBus.getDefault().post(SendMessage("LOGIN_OUT"))
        setUser(null, LOGIN_TYPE_NOT_LOGIN)
    }

    // 配置数据
    fun setConfig(configBeanNew: ConfigBean?) {
        // A null config is ignored, leaving both the memory copy and the cached JSON unchanged.
        if (configBeanNew == null) {
            return
        }
        configBean = configBeanNew
        // The JSON copy lets getConfig rebuild the bean after the in-memory field is lost, such as
        // on process restart.
        getSPInstance().put(CONFIG_BEAN_CACHE_KEY, GsonUtils.toJson(configBeanNew))
    }

    fun getConfig(): ConfigBean {
        // When nothing is cached or the text does not parse into a bean, the result stays null and
        // the next line substitutes the default.
        configBean = configBean ?: GsonUtils.fromJson<ConfigBean>(
            getSPInstance().getString(CONFIG_BEAN_CACHE_KEY, ""),
            object : TypeToken<ConfigBean>() {}.type
        )
        configBean = configBean ?: createDefaultConfigBean()
        return configBean ?: createDefaultConfigBean()
    }

    fun getBaseUrl(): String {
        // A null or empty baseacturl falls back to the "app.baseUrl" system property, then to the
        // built-in literal. Callers append suffixes directly, so a base of "X/" yields
        // "X/user_agreement".
        val baseUrl = getConfig().baseacturl
        return if (baseUrl.isNullOrEmpty()) {
            System.getProperty("app.baseUrl", "http://203.0.113.10/")
        } else {
            baseUrl
        }
    }

    /**
     * Evaluated once when this object initializes, so a later setConfig does not change it.
     * Initializing the object therefore reads the config store.
     */
    val qqKey: String = getConfig().qq_key ?: ""

    /**
     * state null or "" is treated as "0", so audit mode is on only for "1".
     */
    fun isAuditMode(): Boolean {
        return getAuditModeState() == AUDIT_MODE_ON
    }

    private fun getAuditModeState(): String {
        val state = getConfig().state
        return if (state.isNullOrEmpty()) {
            AUDIT_MODE_OFF
        } else {
            state
        }
    }

    fun getContact(): String {
        // An unset kefu_url yields "", never null.
        val contact = getConfig().kefu_url
        return if (contact.isNullOrEmpty()) {
            "" // 后台未配置这里强制兜底下
        } else contact

    }
    val kfqq : String by lazy {
        ""
    }

    fun getAgreement(): String {
        // The empty branch is reached only when the system property is set to an empty string,
        // because the built-in fallback is non-empty.
        return if (getBaseUrl().isNotEmpty()) {
            getBaseUrl() + USER_AGREEMENT_SUFFIX
        } else ""
    }

    fun getPrivacy(): String {
        return if (getBaseUrl().isNotEmpty()) {
            getBaseUrl() + PRIVACY_POLICY_SUFFIX
        } else ""
    }

    // 用户数据

    fun refreshUser(userBaseBeanNew: UserBaseBean?) {
        // Reads the current user first, so the token and WeChat fields survive the refresh. The
        // login type comes from getLoginType, so refreshing while logged out stores "0" even if
        // the new bean is logged in.
        getUser().let {
            // 刷新用户时保留信息不改变
            setUser(
                userBaseBeanNew,
                getLoginType(),
                it.accessToken,
                it.wxOpenId,
                it.wxNick,
                it.wxHead
            )
        }
    }

    fun setUser(userBaseBeanNew: UserBaseBean?, loginType: String) {
        // This overload resets accessToken and all WeChat fields to null.
        setUser(userBaseBeanNew, loginType, null, null, null, null)
    }

    fun setUser(
        userBaseBeanNew: UserBaseBean?,
        loginType: String,
        accessToken: String?,
        openId: String?,
        nick: String?,
        head: String?
    ) {
        // 没有用户信息时使用默认用户
        userBaseBean = (if (userBaseBeanNew == null || userBaseBeanNew.userinfo == null) {
            createDefaultUserBaseBean()
        } else userBaseBeanNew).let {
            // 设置用户时需要设置一次登录类型
            it.userinfo?.apply {
                // Writes into the caller's bean in place. The loginType, token and WeChat fields
                // inside userBaseBeanNew are always replaced by these arguments.
                this.loginType = loginType
                this.accessToken = accessToken
                this.wxOpenId = openId
                this.wxNick = nick
                this.wxHead = head
            }
            it
        }

        // The whole bean is cached, including a default one, so clearUser leaves a stored
        // not-logged-in user rather than an empty key.
        getSPInstance().put(USER_BEAN_CACHE_KEY, GsonUtils.toJson(userBaseBean))
    }

    private fun getUserBase(): UserBaseBean {
        // Uses the same memory, then cache, then default order as getConfig.
        userBaseBean = userBaseBean ?: GsonUtils.fromJson<UserBaseBean>(
            getSPInstance().getString(USER_BEAN_CACHE_KEY, ""),
            object : TypeToken<UserBaseBean>() {}.type
        )

        userBaseBean = userBaseBean ?: createDefaultUserBaseBean()
        return userBaseBean ?: createDefaultUserBaseBean()
    }

    fun getUser(): UserInfoBean {
        return getUserBase().run {

            // A cached bean whose userinfo is null gets a default assigned in memory only. The
            // cache is not rewritten until the next setUser.
            userinfo = userinfo ?: createDefaultUserInfoBean()

            // 获取用户信息，这里得到的用户信息可能是默认用户信息
            userinfo!!
        }
    }

    fun getUserId(): String {
        return getUser().user_id.let {
            return@let if (it.isNullOrEmpty()) {
                ""
            } else it
        }
    }

    fun getUserToken(): String {
        return getUser().token.let {
            return@let if (it.isNullOrEmpty()) {
                ""
            } else it
        }
    }

    fun isLogin(): Boolean {
        // Requires both user_id and token to be non-empty; either one alone is not a login.
        return (getUserId().isNotEmpty() && getUserToken().isNotEmpty())
    }

    fun getLoginType(): String {
        // Example: logged in with loginType null gives "0", and logged out with stored "2" also
        // gives "0".
        return getUser().loginType.let {
            return@let if (isLogin()) {
                if (it.isNullOrEmpty()) {
                    LOGIN_TYPE_NOT_LOGIN
                } else it
            } else LOGIN_TYPE_NOT_LOGIN
        }
    }

    fun getLoginTypeShow(): String {
        return when (getLoginType()) {
            LOGIN_TYPE_NOT_LOGIN -> {
                return getStringRes(R.string.not_login)
            }
            LOGIN_TYPE_TOURIST -> {
                return getStringRes(R.string.tourist)
            }
            LOGIN_TYPE_WECHAT -> {
                // Shows the WeChat label with the nickname in parentheses, or the bare label when
                // no nickname exists.
                val nick = getUser().wxNick
                var login = getStringRes(R.string.wechat)
                if (!nick.isNullOrEmpty()) {
                    login = "$login($nick)"
                }
                return login
            }
            LOGIN_TYPE_PHONE, LOGIN_TYPE_QUICK_LOGIN -> {
                getUser().run {
                    // Nickname wins over mobile. "13812345678" is masked to "138****5678", while a
                    // mobile of "12" makes substring throw, so the raw "12" is shown.
                    return@run if (!nickname.isNullOrEmpty()) {
                        nickname!!
                    } else if (!mobile.isNullOrEmpty()) {
                        // 手机号脱敏显示，失败时显示原手机号
                        val str = runCatching {
                            mobile!!.substring(0, 3) + "****" + mobile!!.substring(
                                mobile!!.length - 4,
                                mobile!!.length
                            )
                        }
                        str.getOrNull() ?: mobile!!
                    } else {
                        ""
                    }
                }
            }
            LOGIN_TYPE_IOS -> {
                return getStringRes(R.string.ios_login)
            }
            else -> {
                // Any unrecognized type code is shown the same as not logged in.
                return getStringRes(R.string.not_login)
            }
        }
    }

    fun isValidLogin(): Boolean {
        // A tourist session is logged in but never counts as a valid login.
        return isLogin() && !isTouristLogin()
    }

    fun isTouristLogin(): Boolean {
        return isLogin() && LOGIN_TYPE_TOURIST == getLoginType()
    }

    // 是否是VIP会员
    fun isVip(): Boolean {
        return getUser().vip.let {
            // VIP means logged in with a non-empty vip value other than "0"; vip_type is not
            // consulted here.
            return@let isLogin() && (!it.isNullOrEmpty() && "0" != it)
        }
    }

    // 是否是普通VIP会员
    fun isOrdinaryVip(): Boolean {
        return isVip() && !isPermanentVip()
    }

    // 是否是永久VIP会员
    fun isPermanentVip(): Boolean {
        return getUser().vip_type.let {
            // Needs isVip as well, so a logged-out user with vip_type "9999" is not permanent.
            return@let isVip() && (!it.isNullOrEmpty() && VIP_TYPE_PERMANENT == it)
        }
    }

    fun getVipExpireTime(): String {
        getUser().let { userInfoBean ->
            return userInfoBean.vip_et_t.let {
                // Returns the raw vip_et_t value, using "" when it is absent.
                return@let if (it.isNullOrEmpty()) {
                    ""
                } else
                    it
            }
        }
    }

    fun getVipExpireTimeStr(): String {
        getUser().let { userInfoBean ->
            return userInfoBean.vip_et.let {
                // Prefers the preformatted vip_et and formats vip_et_t with time2String only when
                // vip_et is null or empty.
                return@let if (it.isNullOrEmpty()) {
                    time2String(getVipExpireTime())
                } else
                    it
            }
        }
    }

    fun getAvatar(): String? {
        // WeChat logins use the stored wxHead and others use avatar; either may be null.
        getUser().let { userInfoBean ->
            return when (getLoginType()) {
                LOGIN_TYPE_WECHAT -> userInfoBean.wxHead
                else -> userInfoBean.avatar
            }
        }
    }

    fun checkIsLoginAndToLogin(quickLogin: Boolean = true): Boolean {
        // Returns false after starting navigation, so callers should stop their action on false.
        if (!isLogin()) {
            gotoLogin(quickLogin)
            return false
        }
        return true
    }

    fun gotoLogin(quickLogin: Boolean = true) {
        ARouter.getInstance()
            .build(ROUTER_ACTIVITY_LOGIN)
            .withBoolean("quickLogin", quickLogin)
            .navigation()
    }

    /**
     * Uses the Chinese "session expired" text when no message is given. The user is cleared before
     * opening login with quickLogin false, and any exception in these steps is logged instead of
     * thrown.
     */
    fun detectedLoginFailure(errorMessage: String?) {
        runCatching {
            showLong(if (errorMessage.isNullOrEmpty()) "登录失效，请您重新登录" else errorMessage)
            clearUser()
            gotoLogin(false)
        }.onFailure { logE(it) }
    }

    private fun createDefaultUserBaseBean(): UserBaseBean {
        return UserBaseBean(createDefaultUserInfoBean())
    }

    private fun createDefaultUserInfoBean(): UserInfoBean {
        // Seconds since epoch as text; for example 1700000000123 ms becomes "1700000000", used for
        // both time fields below.
        val nowTimeStr = (System.currentTimeMillis() / 1000).toString()
        return UserInfoBean(
            "",
            getStringRes(R.string.not_login),
            getStringRes(R.string.not_login),
            "",
            "",
            "",
            "0",
            "0",
            "",
            "",
            "",
            nowTimeStr,
            nowTimeStr,
            "",
            "0",
            "",
            "0",
            null,
            null,
            null,
            null
        )
    }

    private fun createDefaultConfigBean(): ConfigBean {
        // All fields are either "" or "0", so getBaseUrl and getContact fall back and
        // getAuditModeState reports off.
        return ConfigBean("", "", "0", "", "", "0", "", Ph5Bean(""))
    }


}
