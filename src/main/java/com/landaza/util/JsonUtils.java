/*
 * Wraps one shared Gson instance so that conversion never throws: serialization falls back to "{}"
 * and parsing to null.
 */
package com.landaza.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class JsonUtils {
    public static final Gson GSON = new GsonBuilder().create();

    public static String toJson(Object obj) {
        // Null input and any Throwable during serialization both give "{}", so callers can't tell
        // an empty object from a failure.
        if (obj == null) {
            return "{}";
        }
        try {
            return GSON.toJson(obj);
        } catch (Throwable th) {
            th.printStackTrace();
            return "{}";
        }
    }

    public static <T> T fromJson(Class<T> cls, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return GSON.fromJson(str, TypeToken.get(cls).getType());
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonType(String str, Type type) {
        // Empty or null text, a null type or a parse failure return null. The result is cast
        // unchecked to T, so a mismatched T fails at the caller.
        if (TextUtils.isEmpty(str) || type == null) {
            return null;
        }
        try {
            return (T) GSON.fromJson(str, TypeToken.get(type).getType());
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }
}
