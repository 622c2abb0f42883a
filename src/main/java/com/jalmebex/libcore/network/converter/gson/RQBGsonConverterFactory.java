/*
 * Retrofit converter factory that resolves a Gson TypeAdapter for each declared type and uses it
 * in both directions. Responses go through RQBGsonResponseBodyConverter, built with the same gson
 * and adapter, and request bodies are written as JSON text. One factory instance serves every type
 * Retrofit asks about.
 */
package com.jalmebex.libcore.network.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换工厂：响应先校验 code（见 RQBGsonResponseBodyConverter），请求体按 JSON 写出
 */
public class RQBGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Rejects a null gson at creation time, so later conversions can rely on it.
     */
    public static RQBGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new RQBGsonConverterFactory(gson);
    }

    private final Gson gson;

    private RQBGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RQBGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Each conversion serializes the value with the adapter for the parameter's declared type
        // and sends it with the JSON media type.
        return value -> RequestBody.create(MEDIA_TYPE, toJson(adapter, value));
    }

    /**
     * The adapter is held as a wildcard type, so the value is cast to the adapter's type parameter
     * to call toJson; the cast is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        return adapter.toJson((T) value);
    }
}
