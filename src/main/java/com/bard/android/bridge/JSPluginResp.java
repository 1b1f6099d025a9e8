/*
 * Builds the reply object for a bridge plugin call: the static factories fix the code and message,
 * the final fields keep them with the data, and toJSon turns all three into one JSON text, which
 * toString returns too.
 */
package com.bard.android.bridge;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The answer a JS plugin hands back to the page: {@code {"code":0,"message":"success","data":...}}
 * on success, {@code {"code":-1,"message":<reason>,"data":...}} on error; data is written with Gson.
 */
public final class JSPluginResp {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;

    /**
     * One Gson serves every response; a Gson instance may be shared across threads.
     */
    private static final Gson GSON = new Gson();

    public final int code;
    public final String message;
    public final Object data;

    public JSPluginResp(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static JSPluginResp success() {
        return new JSPluginResp(CODE_SUCCESS, "success", null);
    }

    public static JSPluginResp success(Object data) {
        return new JSPluginResp(CODE_SUCCESS, "success", data);
    }

    public static JSPluginResp error(String message) {
        return new JSPluginResp(CODE_ERROR, message, null);
    }

    public static JSPluginResp error(String message, Object data) {
        return new JSPluginResp(CODE_ERROR, message, data);
    }

    public String toJSon() {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        // This default Gson does not write nulls, so a null data or message drops its key:
        // success() gives {"code":0,"message":"success"}.
        json.add("data", GSON.toJsonTree(data));
        return GSON.toJson(json);
    }

    @Override
    public String toString() {
        return toJSon();
    }
}
