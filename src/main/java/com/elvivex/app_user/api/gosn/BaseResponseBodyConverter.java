/*
 * Turns each response body into the endpoint's type after checking a JSON envelope of code, msg
 * and data. Only data is handed to the Gson TypeAdapter. Error codes become a BaseException
 * carrying msg and code, and fixed text replies are swapped for "1" before parsing.
 */
package com.elvivex.app_user.api.gosn;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.elvivex.app_user.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    BaseResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = Okio.buffer(value.source()).readUtf8();
        // Per call: Retrofit shares one converter among all calls of an endpoint.
        int errorCode = 0;
        String errorMsg = null;
        String data;
        try {
            JSONObject jsonObject = new JSONObject(response);
            errorCode = jsonObject.getInt("code");
            errorMsg = jsonObject.getString("msg");
            // A missing data key yields "1" instead of throwing.
            data = jsonObject.optString("data", "1");

            // A 500 carrying exactly this msg is not treated as an error, and its data is parsed
            // as on success.
            if (errorCode == 500 && errorMsg.equals("失敗")) {
                return adapter.fromJson(data);
            }
            if (errorCode != 200) {
                throw new BaseException(errorMsg, errorCode);
            }
            // A 200 with empty data is reported as an error carrying the server's msg.
            if (errorCode == 200 && data.equals("")) {
                throw new BaseException(errorMsg, errorCode);
            }
            // These text replies are replaced so that the adapter parses 1 instead; data "OK" with
            // code 200 becomes 1.
            if (data.equals("send success!")) {
                data = data.replace("send success!", "1");
                return adapter.fromJson(data);
            }
            if (data.equals("OK!")) {
                data = data.replace("OK!", "1");
                return adapter.fromJson(data);
            }
            if (data.equals("OK")) {
                data = data.replace("OK", "1");
                return adapter.fromJson(data);
            }
            return adapter.fromJson(data);
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing code or msg arrives here with a different message and becomes a parse
            // failure with code 1001.
            if (e.getMessage().equals("No value for data")) {
                throw new BaseException(errorMsg, errorCode);
            } else {
                throw new BaseException("解析数据失败", 1001);
            }
        } finally {
            // Runs on every path, including the early returns and the throws.
            value.close();
        }
    }
}
