/*
 * Rebuilds the body of each non-GET request before passing it down the chain. A form body is
 * copied pair by pair into a fresh FormBody. Any other body is read out as text and re-wrapped
 * with an application/json media type. GET requests go on with the original request.
 */
package com.jalmebex.libcore.network.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 公用参数拦截器
 */
public class CommonParamInterceptor implements Interceptor {
    private final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();

        if ("GET".equals(request.method())) {
            HttpUrl.Builder builder = request.url().newBuilder();
            HttpUrl commonParamsUrl = builder.build();
            request.newBuilder().url(commonParamsUrl).build();
        } else {
            if (request.body() instanceof FormBody) {
                Request.Builder _builder = request.newBuilder();
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); ++i) {
                        // addEncoded keeps names and values in their already-encoded form, so they
                        // are not percent-encoded a second time.
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                }
                _builder.method(request.method(), bodyBuilder.build());
                request = _builder.build();
            } else {
                String content = null;
                if (requestBody!=null){
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset obj = UTF8;
                    MediaType contentType = requestBody.contentType();
                    // Decodes with the charset named in the body's content type, falling back to
                    // UTF-8 when there is none.
                    content = buffer.readString(contentType!=null ? contentType.charset(UTF8): obj);
                }
                // requests without a body are passed on unchanged
                if (content != null) {
                    // The original content type is replaced: the text is resent as
                    // application/json and, since that type carries no charset, encoded as UTF-8.
                    RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json"), content);
                    Request.Builder builder = request.newBuilder();
                    builder.method(request.method(), newRequestBody);
                    request = builder.build();
                }
            }
        }
        return chain.proceed(request);
    }
}
