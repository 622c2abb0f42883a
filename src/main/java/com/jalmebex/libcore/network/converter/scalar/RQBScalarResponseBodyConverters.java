/*
 * Groups Retrofit response converters that read the whole body as text and return it either
 * unchanged or parsed into one boxed primitive type. Each converter parses the raw string as it
 * is, so any text a type cannot parse ends the call with that parser's exception. Apart from the
 * String converter, each has one shared stateless INSTANCE.
 */
package com.jalmebex.libcore.network.converter.scalar;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 响应体转 String 与基本类型
 */
final class RQBScalarResponseBodyConverters {
    /**
     * Holder only; never instantiated.
     */
    private RQBScalarResponseBodyConverters() {
    }

    static final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
        private final Gson gson;

        private StringResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns a new converter on every call.
         */
        static StringResponseBodyConverter getInstance(Gson gson) {
            return new StringResponseBodyConverter(gson);
        }

        /**
         * 原样返回文本；是否为成功结构由 RxResultHelper 统一判断
         */
        @Override
        public String convert(ResponseBody value) throws IOException {
            // string() reads the body to its end and decodes it with the charset from its content
            // type, falling back to UTF-8.
            return value.string();
        }
    }

    static final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
        static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

        @Override
        public Boolean convert(ResponseBody value) throws IOException {
            // Boolean.valueOf never throws: "true" in any letter case gives true, and every other
            // text, including "1", gives false.
            return Boolean.valueOf(value.string());
        }
    }

    static final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
        static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

        @Override
        public Byte convert(ResponseBody value) throws IOException {
            // Values outside -128..127 fail, e.g. "200" throws NumberFormatException.
            return Byte.valueOf(value.string());
        }
    }

    static final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
        static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

        @Override
        public Character convert(ResponseBody value) throws IOException {
            String body = value.string();
            // Only a one-character body is accepted; "" or "ab" throw an IOException that reports
            // the actual length.
            if (body.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
            }
            return body.charAt(0);
        }
    }

    static final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
        static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

        @Override
        public Double convert(ResponseBody value) throws IOException {
            // Double.valueOf also accepts forms such as "1e3" (giving 1000.0) and "NaN".
            return Double.valueOf(value.string());
        }
    }

    static final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
        static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

        @Override
        public Float convert(ResponseBody value) throws IOException {
            return Float.valueOf(value.string());
        }
    }

    static final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
        static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

        @Override
        public Integer convert(ResponseBody value) throws IOException {
            // Integer.valueOf needs plain digits with an optional sign; "12.0" or "1,000" throw
            // NumberFormatException.
            return Integer.valueOf(value.string());
        }
    }

    static final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
        static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

        @Override
        public Long convert(ResponseBody value) throws IOException {
            // Same rules as the Integer converter, but over the long range.
            return Long.valueOf(value.string());
        }
    }

    static final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
        static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

        @Override
        public Short convert(ResponseBody value) throws IOException {
            // The range is -32768..32767; "40000" throws NumberFormatException.
            return Short.valueOf(value.string());
        }
    }
}
