/*
 * Builds one OkHttp request with a fluent Builder and runs it asynchronously on a single lazily
 * created client shared by every builder. buildRequest turns the collected url, params, headers
 * and method into a Request. Every outcome reaches ICallBack through a main-looper Handler, either
 * as the body text or as an error message, and this includes a request that cannot be built.
 */
package com.jalmebex.libcore.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 第三方接口的简单 OkHttp 请求封装，回调在主线程执行
 */
public class OkHttpUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls create only one client; later requests reuse it
     * with 15-second connect, read and write timeouts.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * call is null when the request could not be built.
     */
    public interface ICallBack {
        void onSuccessful(Call call, String data);

        void onFailure(Call call, String errorMsg);
    }

    public static class Builder {
        private String url;
        /**
         * Insertion-ordered, so parameters keep the order they were added in; a repeated key
         * replaces its earlier value.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String method = "GET";
        private boolean isJsonPost;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * 参数拼接到地址上
         */
        public Builder get() {
            method = "GET";
            return this;
        }

        /**
         * @param isJson true 参数作为 JSON 请求体，false 作为表单
         */
        public Builder post(boolean isJson) {
            method = "POST";
            isJsonPost = isJson;
            return this;
        }

        public void async(final ICallBack callBack) {
            Request request;
            // A bad url makes buildRequest throw before anything is enqueued; that is reported as
            // a failure instead of propagating to the caller.
            try {
                request = buildRequest();
            } catch (Exception e) {
                mainHandler.post(() -> callBack.onFailure(null, "请求地址错误：" + e.getMessage()));
                return;
            }
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String msg = "请求失败：" + e.getMessage();
                    mainHandler.post(() -> callBack.onFailure(call, msg));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body;
                    try {
                        // The body is read fully before the response is closed; a missing body
                        // becomes an empty string.
                        body = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        response.close();
                        // Delegates to this callback's onFailure so that a read error is reported
                        // the same way as a network error.
                        onFailure(call, e);
                        return;
                    }
                    // Status is read before close; a non-2xx status goes to onFailure with the
                    // code, so a 404 ends the message with 404, and the body is dropped.
                    boolean ok = response.isSuccessful();
                    int code = response.code();
                    response.close();
                    if (ok) {
                        mainHandler.post(() -> callBack.onSuccessful(call, body));
                    } else {
                        mainHandler.post(() -> callBack.onFailure(call, "请求失败：" + code));
                    }
                }
            });
        }

        private Request buildRequest() {
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            if ("GET".equals(method)) {
                // HttpUrl.parse returns null for an unparsable url, so newBuilder then throws,
                // which async catches.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
                return builder.url(urlBuilder.build()).get().build();
            }
            RequestBody body;
            if (isJsonPost) {
                // JSONObject writes the map as one flat object of string values, e.g. param a=1
                // becomes {"a":"1"}.
                body = RequestBody.create(JSON, new JSONObject(params).toString());
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Null values are left out of the form.
                    if (param.getValue() != null) {
                        form.add(param.getKey(), param.getValue());
                    }
                }
                body = form.build();
            }
            // For POST, params go only into the body.
            return builder.url(url).post(body).build();
        }
    }
}
