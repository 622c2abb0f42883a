/*
 * Shows messages as long toasts and turns HTTP errors into either a toast or a login-failure
 * hand-off. showHttpError reads a retrofit HttpException's error body, parses it as a BaseBean and
 * routes on its code. Its other paths end in show, which drops messages while the app is in the
 * background.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.R
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isLoginInvalid
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

object ToastUtil {
    private val TAG = ToastUtil::class.java.simpleName

    /**
     * 最大 toast 字符长度
     */
    private const val MAX_TOAST_LENGTH = 35

    /**
     * 根据 Http error 是否 JSON 字符串显示对应消息文本
     */
    @JvmStatic
    fun showHttpError(e: Throwable?) {
        try {
            e ?: return
            var errorBody: String? = null
            if (e is HttpException) {
                try {
                    errorBody = e.response()?.errorBody()?.string()
                } catch (e: Throwable) {
                    e.logE()
                }
            }
            // With no body, or for a throwable that is not an HttpException, the throwable's own
            // message is shown.
            if (errorBody.isNullOrEmpty()) {
                show(e.message)
            } else {
                val baseBean = JsonUtil.parseJsonToBean(errorBody, BaseBean::class.java)
                if (baseBean != null) {
                    val msg = baseBean.msg
                    // A login-invalid code hands msg to AppDataUtil instead of showing it in a
                    // toast; a body that doesn't parse shows the generic server-error string.
                    if (baseBean.code.isLoginInvalid()) {
                        //登录失效，转到登录
                        AppDataUtil.detectedLoginFailure(msg)
                    } else {
                        show(msg)
                    }
                } else {
                    show(R.string.server_exception.getStringRes())
                }
            }
        } catch (e: Throwable) {
            e.logE()
            show(R.string.server_exception.getStringRes())
        }
    }

    @JvmStatic
    fun showPermissionDenied() {
        show(R.string.permission_denied_base_tip.getStringRes())
    }

    @JvmStatic
    fun show(text: String?) {
        if(!AppContext.getInstance().mIsForeground){
            return
        }
        // Null or empty text shows nothing; any text over 35 characters, e.g. a 40-character
        // server message, is replaced by the network_error string.
        if (!text.isNullOrEmpty()) {
            text.logD(TAG)
            if (text.length > MAX_TOAST_LENGTH) {
                R.string.network_error.showLongToast()
            } else {
                text.showLongToast()
            }
        }
    }
}
