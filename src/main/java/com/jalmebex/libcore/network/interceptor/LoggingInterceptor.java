/*
 * Logs each HTTP exchange at verbose level. Before sending it logs the request URL, method,
 * headers and body; after the call returns it logs the status, elapsed milliseconds, headers and
 * raw response text. Logging runs in try blocks whose errors are only logged, while errors from
 * chain.proceed propagate. The response is read from a copy of its buffer, so the caller can still
 * consume the body.
 */
package com.jalmebex.libcore.network.interceptor;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * http请求拦截器
 * 用于输出日志
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    private final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {
        long requestTime = System.nanoTime();

        Request request = chain.request();

        String requestStr = "";
        try {
            RequestBody requestBody = request.body();
            // Only a present body is written out; without one the body field logs as an empty
            // string.
            if (!ObjectUtils.isEmpty(requestBody)) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                Objects.requireNonNull(charset);
                requestStr = buffer.readString(charset);
            }
            String tag = "request"
                    + ":" + request.url()
                    + "\nmethod" + ":" + request.method()
                    + "\nheaders" + ":" + request.headers()
                    + "\nbody" + ":" + requestStr;
            LogExtendKt.logV(tag, TAG);
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }

        Response response = chain.proceed(request);
        try {
            ResponseBody responseBody = Objects.requireNonNull(response.body());
            BufferedSource source = responseBody.source();
            MediaType contentType = responseBody.contentType();
            String responseStr = null;
            // A response with no content type is not read, and its rawBody logs as null.
            if (contentType != null) {
                // 读取所有的数据到buffer
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                try {
                    // An unknown or unsupported charset name leaves charset at UTF-8.
                    charset = contentType.charset(charset);
                } catch (Exception e) {
                    // ignore
                }
                // Reading the clone leaves the source buffer intact for whoever consumes the
                // response next.
                Buffer byteBuffer = buffer.clone();
                Objects.requireNonNull(charset);
                responseStr = byteBuffer.readString(charset);
            }
            requestTime = System.nanoTime() - requestTime;
            // For example, a difference of 250,000,000 ns logs as 250 ms; the time covers the rest
            // of the chain and the network round trip.
            long consume = TimeUnit.NANOSECONDS.toMillis(requestTime);
            // The entry places the request body next to the response text, so one log entry holds
            // both sides.
            String tag = "response"
                    + ":" + response.request().url()
                    + "\nstatus" + ":" + response.code() + " " + response.message()
                    + "\ntimeConsuming" + ":" + consume
                    + "\nheaders" + ":" + response.headers()
                    + "\nbody" + ":" + requestStr
                    + "\nrawBody" + ":" + responseStr;
            LogExtendKt.logV(tag, TAG);
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        return response;
    }
}
