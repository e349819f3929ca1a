/*
 * Splits a raw JSON reply into its code, msg and data entries, then turns data into model objects
 * with one shared Gson instance.
 */
package com.elvivex.app_user.model;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {
    private static Gson gson = new Gson();
    public int status;
    public String message;
    public String data;

    private BaseResponse(int status, String message, String data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Each entry is read on its own, so a missing one keeps its default: code -1, msg and data "".
     * Text that is not a JSON object gives status 1 and message "JSONException". For
     * {"code":0,"msg":"ok","data":{"orderNo":"A1"}} the result has status 0, message "ok" and data
     * holding the nested object as JSON text.
     */
    public static BaseResponse fromJson(String rawJson) {
        JSONObject root = null;
        try {
            root = new JSONObject(rawJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (root == null) {
            return new BaseResponse(1, "JSONException", "");
        }
        int status = -1;
        try {
            status = root.getInt("code");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }
        String message = "";
        try {
            message = root.getString("msg");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }
        String data = "";
        try {
            data = root.getString("data");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }
        return new BaseResponse(status, message, data);
    }

    /**
     * Parses data again with the given Type; when data is "", Gson returns null instead of an
     * empty list.
     */
    public <T extends List> T toGsonList(Type type) {
        return gson.fromJson(data, type);
    }

    /**
     * Returns the parsed object as Object, so callers cast it to the class they passed in; an
     * empty data also gives null here.
     */
    public <T extends Class> Object toGsonClass(Class clazz) {
        return gson.fromJson(data, clazz);
    }
}
