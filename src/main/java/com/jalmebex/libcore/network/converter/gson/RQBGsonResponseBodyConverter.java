/*
 * Converts a Retrofit response body into T in two passes over the same text. It first reads the
 * text as a BaseBean envelope and turns any code other than 1 into an ApiException, then it hands
 * the text to the Gson TypeAdapter for T.
 */
package com.jalmebex.libcore.network.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.network.exception.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RQBGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    RQBGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // 这里应该需要验证Json的正确性
        String result = value.string();
        try {
            BaseBean baseBean = gson.fromJson(result, BaseBean.class);
            int resultCode = baseBean.getCode();
            if (resultCode != 1) {
                value.close();
                throw new ApiException(baseBean.getMsg(), resultCode);
            }
        } catch (ApiException e) {
            // Rethrown so the catch-all below does not swallow the API error.
            throw e;
        } catch (Exception e){
            // Any other failure, such as text that is not JSON or an empty body, is printed and
            // conversion carries on.
            e.printStackTrace();
        }


        MediaType contentType = value.contentType();
        Charset charset = (contentType!=null ? contentType.charset(StandardCharsets.UTF_8): StandardCharsets.UTF_8);
        InputStream inputStream = new ByteArrayInputStream(result.getBytes());
        Reader reader = new InputStreamReader(inputStream, charset);

        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
