/*
 * Supplies Retrofit converters in both directions for String and the eight primitive types with
 * their boxed forms. Retrofit asks each registered factory about each type. This one answers with
 * a shared converter when the type matches and with null otherwise, so other factories handle
 * every other type. Only the String response converter receives the Gson held here.
 */
package com.jalmebex.libcore.network.converter.scalar;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RQBScalarsConverterFactory extends Converter.Factory {
    /**
     * This is the only way to build the factory, and the Gson passed in reaches only the String
     * response converter.
     */
    public static RQBScalarsConverterFactory create(Gson gson) {
        return new RQBScalarsConverterFactory(gson);
    }

    private final Gson gson;

    private RQBScalarsConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Types are compared by identity with Class objects, so parameterized types such as
        // List<String> never match. For example, int and Integer both map to the same converter.
        if (type == String.class
                || type == boolean.class
                || type == Boolean.class
                || type == byte.class
                || type == Byte.class
                || type == char.class
                || type == Character.class
                || type == double.class
                || type == Double.class
                || type == float.class
                || type == Float.class
                || type == int.class
                || type == Integer.class
                || type == long.class
                || type == Long.class
                || type == short.class
                || type == Short.class) {
            return RQBScalarRequestBodyConverter.INSTANCE;
        }
        // Null tells Retrofit that this factory cannot handle the type, so it moves on to the next
        // registered factory.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // String gets a converter built from the Gson instance, unlike the stateless
            // singletons used for the other types.
            return RQBScalarResponseBodyConverters.StringResponseBodyConverter.getInstance(gson);
        }
        if (type == Boolean.class
                || type == boolean.class) {
            return RQBScalarResponseBodyConverters.BooleanResponseBodyConverter.INSTANCE;
        }
        if (type == Byte.class
                || type == byte.class) {
            return RQBScalarResponseBodyConverters.ByteResponseBodyConverter.INSTANCE;
        }
        if (type == Character.class
                || type == char.class) {
            return RQBScalarResponseBodyConverters.CharacterResponseBodyConverter.INSTANCE;
        }
        if (type == Double.class
                || type == double.class) {
            return RQBScalarResponseBodyConverters.DoubleResponseBodyConverter.INSTANCE;
        }
        if (type == Float.class
                || type == float.class) {
            return RQBScalarResponseBodyConverters.FloatResponseBodyConverter.INSTANCE;
        }
        if (type == Integer.class
                || type == int.class) {
            return RQBScalarResponseBodyConverters.IntegerResponseBodyConverter.INSTANCE;
        }
        if (type == Long.class
                || type == long.class) {
            return RQBScalarResponseBodyConverters.LongResponseBodyConverter.INSTANCE;
        }
        if (type == Short.class
                || type == short.class) {
            return RQBScalarResponseBodyConverters.ShortResponseBodyConverter.INSTANCE;
        }
        // Any other type, including custom classes and void, is left to later factories.
        return null;
    }
}
