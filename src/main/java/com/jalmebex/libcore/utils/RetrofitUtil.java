/*
 * Lazily builds and caches one shared OkHttpClient and two Retrofit instances, one for the app's
 * own backend and one for a caller-chosen host. getAppRetrofit takes its base URL from AppDataUtil
 * and adds the RxJava2 call adapter and the scalar and Gson converters. getOtherCusRetrofit keeps
 * a single cached instance and rebuilds it whenever a different base URL is requested. Both
 * Retrofits go through getAppOkHttpClient, whose client adds header and retry interceptors, skips
 * any proxy, checks certificates with the system default trust manager and is passed through
 * RetrofitUrlManager before building.
 */
package com.jalmebex.libcore.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalmebex.libcore.network.converter.gson.RQBGsonConverterFactory;
import com.jalmebex.libcore.network.converter.scalar.RQBScalarsConverterFactory;
import com.jalmebex.libcore.network.interceptor.CommonHeaderInterceptor;
import com.jalmebex.libcore.network.interceptor.RetryIntercept;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;
import com.jalmebex.libcore.yfc.util.AppDataUtil;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 将 retrofit 和 okhttp 对象作为单例供业务调用
 */
public class RetrofitUtil {

    /**
     * Shared by both converters of the main Retrofit: dates are written as "yyyy-MM-dd HH:mm:ss",
     * and null fields are written out instead of being left out.
     */
    private static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            //不忽略 null
            .serializeNulls()
            .create();

    private static Retrofit appRetrofit = null;
    private static OkHttpClient appOkHttpClient = null;

    public static Retrofit getAppRetrofit() {
        if (null == appRetrofit) {
            appRetrofit = createAppRetrofit();
        }
        return appRetrofit;
    }

    private static Retrofit appOtherRetrofit = null;
    private static String appOtherBaseUrl = null;

    public static Retrofit getOtherCusRetrofit(String otherBaseUrl) {
        // appOtherBaseUrl is only null while appOtherRetrofit is null, so the short-circuit keeps
        // equals from running on null. Only one URL is cached, so calling with A, then B, then A
        // builds three instances.
        if (null == appOtherRetrofit || !appOtherBaseUrl.equals(otherBaseUrl)) {
            appOtherRetrofit = createOtherRetrofit(otherBaseUrl);
            appOtherBaseUrl = otherBaseUrl;
        }
        return appOtherRetrofit;
    }

    public static OkHttpClient getAppOkHttpClient() {
        if (null == appOkHttpClient) {
            appOkHttpClient = createAppOkHttpClient();
        }
        return appOkHttpClient;
    }

    private static OkHttpClient createAppOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);

        builder.addInterceptor(new CommonHeaderInterceptor());
        // Interceptors run in the order they are added, so the common headers are attached before
        // the retry interceptor sees the request.
        builder.addInterceptor(new RetryIntercept(0));

        Log.d("app_build_type", "relase");
        // NO_PROXY makes the client connect directly and ignore any proxy configured on the
        // device.
        builder.proxy(Proxy.NO_PROXY);
        X509TrustManager x509TrustManager = getX509TrustManager();
        // 取不到系统信任管理器时沿用 OkHttp 默认配置
        if (x509TrustManager != null) {
            // The socket factory is built from the same trust manager that is handed to OkHttp, so
            // both use the system certificate check.
            builder.sslSocketFactory(getSSLSocketFactory(x509TrustManager), x509TrustManager);
        }
        // The builder is registered with RetrofitUrlManager before build, so the finished client
        // carries that library's URL handling.
        return RetrofitUrlManager.getInstance().with(builder).build();
    }

    /**
     * Retrofit tries converter factories in the order they are added, so the scalar factory gets
     * first chance at String and primitive types and Gson handles everything else.
     */
    private static Retrofit createAppRetrofit() {
        return new Retrofit.Builder()
                .client(getAppOkHttpClient())
                .baseUrl(AppDataUtil.INSTANCE.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //可以接收字符串类型
                .addConverterFactory(RQBScalarsConverterFactory.create(gson))
                .addConverterFactory(RQBGsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Adds no call adapter, so service interfaces built from this instance must return plain Call
     * objects. JSON is parsed by a default Gson, not the configured one above.
     */
    private static Retrofit createOtherRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getAppOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns null if the context cannot be created or initialised; the error is only logged.
     */
    private static SSLSocketFactory getSSLSocketFactory(X509TrustManager x509TrustManager) {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return sSLSocketFactory;
    }

    // 使用系统默认的证书校验
    private static X509TrustManager getX509TrustManager() {
        try {
            // A factory initialised with a null KeyStore uses the platform's installed CA
            // certificates. The first X509TrustManager it offers is returned; null comes back if
            // there is none or if anything throws.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return null;
    }
}
