/*
 * A Retrofit converter factory that, for any response type, builds a BaseResponseBodyConverter
 * from one shared Gson and that type's Gson adapter. Request bodies are left to other factories.
 */
package com.elvivex.app_user.api.gosn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every answer through BaseResponseBodyConverter (Retrofit itself hands on raw bodies).
 */
public class BaseConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static BaseConverterFactory create() {
        return new BaseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get(type) keeps generic arguments, so a List<Foo> response gets a list
        // adapter.
        return new BaseResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
