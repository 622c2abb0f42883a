/*
 * Collects static UI helpers: routing to the main screen, to in-app web pages and to a
 * fragment-hosting container activity, plus small view, string and environment checks. The
 * agreement, privacy, contact, VIP and account-closing entries each read a URL from AppDataUtil.
 * They show a network-error toast when that URL is empty and otherwise hand it to gotoAppWeb,
 * which packs url, title and type into a Bundle for the "/app/web" route. The VIP and
 * close-account entries first need checkIsLoginAndToLogin to return true. No state is kept between
 * calls.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.jalmebex.libcore.mvvm.ContainerActivity
import com.jalmebex.libcore.yfc.emun.WebType
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.UMUtil
import com.sunchen.netbus.utils.NetworkUtils
import java.lang.Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
import java.lang.Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
import java.lang.Character.UnicodeBlock.GENERAL_PUNCTUATION
import java.lang.Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS

object UIUtils {

    @JvmStatic
    fun gotoMain() {
        ARouter.getInstance().build("/app/main").navigation()
    }

    @JvmStatic
    fun startContainerActivity(
        context: Context,
        canonicalName: String?,
        bundle: Bundle? = null
    ) {
        val intent = Intent(context, ContainerActivity::class.java)
        // The target fragment travels as a class-name string. The "bundle" extra is added only
        // when one is given, so receivers find no such key otherwise.
        intent.putExtra("fragment", canonicalName)
        bundle?.let { intent.putExtra("bundle", it) }
        context.startActivity(intent)
    }


    @JvmStatic
    fun joinQQGroup(context: Context, key: String?) {
        val intent = Intent()
        // The key is appended unencoded after the fixed prefix, and a null key becomes an empty
        // suffix, so a URI is always built.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + (key ?: ""))
        // startActivity throws when nothing handles this scheme. The catch turns that into a toast
        // instead of a crash.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.show("未安装手Q或安装的版本不支持")
        }
    }

    @JvmStatic
    fun showUserAgreement() {
        if (AppDataUtil.getAgreement().isNotEmpty()) {
            gotoAppWeb(AppDataUtil.getAgreement(), WebType.USER_AGREEMENT)
        } else {
            showLongToast("网络异常")
        }
    }

    @JvmStatic
    fun showPrivacyAgreement() {
        if (AppDataUtil.getPrivacy().isNotEmpty()) {
            gotoAppWeb(AppDataUtil.getPrivacy(), WebType.PRIVACY_AGREEMENT)
        } else {
            showLongToast("网络异常")
        }
    }


    /**
     * 联系客服
     */
    @JvmStatic
    fun showContactCustomerService() {
        if (AppDataUtil.getContact().isNotEmpty()) {
            gotoAppWeb(AppDataUtil.getContact(), WebType.CONTACT_CUSTOMER_SERVICE)
        } else {
            showLongToast("网络异常")
        }
    }

    @JvmStatic
    fun showVipBuy() {
        // When this returns false the method does nothing further and shows no toast.
        if (AppDataUtil.checkIsLoginAndToLogin()) {
            // Permanent members are stopped here before the base URL is checked, so they get this
            // message even when the URL is missing.
            if (!AppDataUtil.isPermanentVip()) {
                if (AppDataUtil.getBaseUrl().isNotEmpty()) {
                    UMUtil.sendEventObject("xjsmw_enter_recharge_page")
                    // The path is concatenated directly, so the base URL must already end with a
                    // separator for the page path to be correct.
                    gotoAppWeb(
                        AppDataUtil.getBaseUrl().plus("vipprice"),
                        WebType.VIP_BUY
                    )
                } else {
                    showLongToast("网络异常")
                }
            } else {
                showLongToast("您已经是永久会员，无需再次购买")
            }
        }
    }

    @JvmStatic
    fun showCloseAccount() {
        if (AppDataUtil.checkIsLoginAndToLogin()) {
            if (AppDataUtil.getBaseUrl().isNotEmpty()) {
                gotoAppWeb(
                    AppDataUtil.getBaseUrl().plus("cancel"),
                    WebType.CLOSE_ACCOUNT
                )
            } else {
                showLongToast("网络异常")
            }
        }
    }

    @JvmStatic
    fun gotoAppWeb(url: String?, webType: WebType?) {
        // The title is the type's description, or "" when it is null or empty, so the title and
        // type extras end up equal.
        gotoAppWeb(url, if (ObjectUtils.isEmpty(webType?.typeDescription)) "" else webType?.typeDescription, webType)
    }


    /**
     * The default WebType applies only when the argument is omitted. An explicit null passes
     * through and makes the type extra "".
     */
    @JvmStatic
    fun gotoAppWeb(url: String?, title: String?, webType: WebType? = WebType(title, -1)) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        // The type extra is never null: a missing or empty description becomes "".
        bundle.putString("type", if (ObjectUtils.isEmpty(webType?.typeDescription)) "" else webType?.typeDescription)
        ARouter.getInstance().build("/app/web").with(bundle).navigation()
    }

    @JvmStatic
    fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // Punctuation blocks count too. A fullwidth comma '，' or an em dash '—' returns true, and
        // so does a fullwidth letter 'Ａ', while 'a' returns false.
        return ub === CJK_UNIFIED_IDEOGRAPHS || ub === CJK_COMPATIBILITY_IDEOGRAPHS || ub === CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === GENERAL_PUNCTUATION || ub === CJK_SYMBOLS_AND_PUNCTUATION || ub === HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    @JvmStatic
    fun isWeixinAvilible(context: Context): Boolean {
        val pm = context.packageManager
        // Scans every installed package linearly for an exact package-name match.
        val pinfo = pm.getInstalledPackages(0)
        var i = 0
        val size = pinfo.size
        while (i < size) {
            if (pinfo[i].packageName == "com.tencent.mm") {
                return true
            }
            i++
        }
        return false
    }


    @JvmStatic
    fun setMargin(v: View, l: Int, t: Int, r: Int, b: Int) {
        // A view whose params lack margins, including null params, is left untouched without any
        // error.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            // Mutating the params alone does not re-measure the view. requestLayout makes the new
            // margins take effect.
            v.requestLayout()
        }
    }

    @JvmStatic
    fun setPadding(v: View, l: Int, t: Int, r: Int, b: Int) {
        v.setPadding(l, t, r, b)
    }

    @JvmStatic
    fun delEmptyStr(str: String?): String {
        // The !! is reached only when isEmpty returned false, so null input never gets there. Null
        // and "" both yield "".
        return if (isEmpty(str)) "" else str!!
    }

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean {
        return ObjectUtils.isEmpty(obj)
    }

    fun isNetworkAvailable(tips: String = "网络异常"): Boolean {
        return if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.show(tips)
            false
        } else {
            true
        }
    }
}
