/*
 * Adapts an RxJava observer of BaseBean results into three callbacks: start on subscribe, success
 * for result codes 1 and 1001, and error otherwise.
 */
package com.jalmebex.libcore.network.rx

import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.network.exception.ApiException
import com.jalmebex.libcore.yfc.ext.logE
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class RxResultSubscriber<T> : Observer<BaseBean<T>> {

    private var code = 0
    private var msg: String? = null

    override fun onSubscribe(d: Disposable) = start()

    override fun onNext(t: BaseBean<T>) {
        when (t.code) {
            1,
            1001 -> {
                // An exception thrown by success is logged and passed to error with the bean's own
                // code, so a failing handler still ends in error.
                try {
                    success(t)
                } catch (e: Exception) {
                    logE(e)
                    code = t.code
                    msg = "数据加载异常"
                    error(code, msg)
                }
            }

            else -> {
                code = t.code
                msg = "数据加载异常"
                error(code, msg)
            }
        }
    }

    override fun onError(e: Throwable) {
        logE(e)
        // The ApiException built from the failure supplies the code and message given to error.
        val resultException: ApiException = RxUtils.getResultException(e)
        error(resultException.code, resultException.message)
    }

    override fun onComplete() {
    }

    /**
     * 开始
     */
    abstract fun start()

    /**
     * 成功
     * @param t
     */
    abstract fun success(t: BaseBean<T>)

    /**
     * 错误
     * @param code
     * @param msg
     */
    abstract fun error(code: Int, msg: String?)
}
