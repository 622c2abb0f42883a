/*
 * Writes any value to a plain-text request body through String.valueOf, using one shared stateless
 * instance.
 */
package com.jalmebex.libcore.network.converter.scalar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * String 与基本类型按纯文本写入请求体
 */
final class RQBScalarRequestBodyConverter<T> implements Converter<T, RequestBody> {
    static final RQBScalarRequestBodyConverter<Object> INSTANCE = new RQBScalarRequestBodyConverter<>();
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    private RQBScalarRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) {
        // String.valueOf turns null into the text "null" and a number such as 42 into "42".
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
