/*
 * Wraps Retrofit observables with thread scheduling, lifecycle binding and an optional check of
 * the server's result envelope. The three pairs of public entry points differ in that check.
 * getHttpObservable fails on any code other than 1 and adds retry handling,
 * getHttpObservableNothing passes items through untouched, and getHttpObservableNone parses String
 * items without checking them. Each pair takes either a Context or a LifecycleProvider to bind the
 * stream's lifetime.
 */
package com.jalmebex.libcore.network.rx;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.network.exception.ApiException;
import com.jalmebex.libcore.utils.JsonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxResultHelper {
    private static <T> ObservableTransformer<T, T> handleResult() {
        // Items that are neither String nor BaseBean pass through without a code check. A String
        // such as {"code":0,"msg":""} parses to code 0 and becomes an ApiException with the
        // fallback message. An empty String parses to null and passes through, and a parse
        // exception becomes the stream's error.
        return upstream -> upstream.flatMap(o -> {
            BaseBean baseBean = null;
            if (o instanceof String) {
                baseBean = JsonUtil.gsonBuilder.create().fromJson((String) o, BaseBean.class);
            } else if (o instanceof BaseBean) {
                baseBean = (BaseBean) o;
            }
            if (baseBean != null) {
                int resultCode = baseBean.getCode();
                String msg = baseBean.getMsg();
                if (resultCode != 1) {
                    // An empty or missing message is replaced with the generic fallback text.
                    return Observable.error(new ApiException(!ObjectUtils.isNotEmpty(msg) ? "网络异常" : msg, resultCode));
                }
            }
            return Observable.just(o);
        });
    }

    private static <T> ObservableTransformer<T, T> handleResultNothing() {
        return upstream -> upstream.flatMap(Observable::just);
    }

    private static <T> ObservableTransformer<T, T> handleResultTrue() {
        // No code is checked, but String items are still parsed, so text that Gson rejects ends
        // the stream with that parse error.
        return upstream -> upstream.flatMap(o -> {
            if (o instanceof String) {
                BaseBean baseBean = JsonUtil.gsonBuilder.create().fromJson((String) o, BaseBean.class);
            } else if (o instanceof BaseBean) {
                BaseBean baseBean = (BaseBean) o;
            }
            return Observable.just(o);
        });
    }


    public static <R> Observable<R> getHttpObservable(Context activity, Observable<R> observable) {
        // retryWhen comes last, so it sees errors from the call and the ApiException from
        // handleResult alike; RxUtils decides which errors it retries.
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(handleResult())
                .retryWhen(RxUtils.handleRetryWhen());
    }

    public static <R> Observable<R> getHttpObservable(LifecycleProvider<?> provider, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(provider.bindToLifecycle())
                .compose(handleResult())
                .retryWhen(RxUtils.handleRetryWhen());
    }

    public static <R> Observable<R> getHttpObservableNothing(Context activity, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(handleResultNothing());
    }

    public static <R> Observable<R> getHttpObservableNothing(LifecycleProvider<?> provider, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(provider.bindToLifecycle())
                .compose(handleResultNothing());
    }

    public static <R> Observable<R> getHttpObservableNone(Context activity, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(handleResultTrue());
    }

    public static <R> Observable<R> getHttpObservableNone(LifecycleProvider<?> provider, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(provider.bindToLifecycle())
                .compose(handleResultTrue());
    }
}
