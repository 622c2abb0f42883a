/*
 * Supplies Rx pieces that callers compose on an Observable: thread switching, lifecycle binding,
 * and a retryWhen function. The retryWhen function turns every failure into an ApiException
 * through getResultException.
 */
package com.jalmebex.libcore.network.rx;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jalmebex.libcore.network.exception.ApiException;
import com.jalmebex.libcore.network.exception.ExceptionCont;
import com.trello.rxlifecycle2.LifecycleProvider;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 通用变换：线程切换、生命周期绑定、错误转换与重试
 */
public class RxUtils {

    /**
     * 网络错误最多重试次数；业务错误(ApiException)不重试
     */
    private static final int MAX_RETRY = 0;

    /**
     * 子线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // Subscription work runs on the io scheduler; downstream events arrive on the Android main
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绑定到页面生命周期；context 不是 LifecycleProvider（如 Application）时不绑定
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            // The provider's transformer completes the stream at the matching lifecycle event.
            return ((LifecycleProvider<?>) context).bindToLifecycle();
        }
        return upstream -> upstream;
    }

    public static Function<Observable<Throwable>, ObservableSource<?>> handleRetryWhen() {
        // Each upstream error is zipped with the next count from 1 to MAX_RETRY + 1; returning the
        // count resubscribes, and throwing ends the stream. With MAX_RETRY at 0, only count 1
        // exists and 1 > 0, so the first error of any kind is rethrown at once as an ApiException.
        return errors -> errors.zipWith(Observable.range(1, MAX_RETRY + 1), (throwable, count) -> {
            if (throwable instanceof ApiException || count > MAX_RETRY) {
                throw getResultException(throwable);
            }
            return count;
        });
    }

    /**
     * 把各种异常转换成带提示文字的 ApiException
     */
    public static ApiException getResultException(Throwable e) {
        // Already-converted errors pass through with their own message and code.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String msg;
        int code;
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
            code = ExceptionCont.EXCEPTION_TIME_OUT_ERROR;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败";
            code = ExceptionCont.EXCEPTION_CONNECT_ERROR;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            msg = "数据解析错误";
            code = ExceptionCont.EXCEPTION_PARSE_ERROR;
        } else {
            msg = "网络异常";
            code = ExceptionCont.EXCEPTION_UNKNOWN_ERROR;
        }
        // The original exception is not kept as the cause; only the message and code reach the
        // caller.
        return new ApiException(msg, code);
    }
}
