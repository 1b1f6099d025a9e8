/*
 * Holds a Context and a static instance slot; putJsonSafely builds a one-entry JSONObject and
 * catches its JSON errors.
 */
package com.landaza.base.track;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTracker {
    public final Context context;
    public static JsonTracker instance;

    public JsonTracker(Context context) {
        this.context = context;
    }

    public static void putJsonSafely(String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
