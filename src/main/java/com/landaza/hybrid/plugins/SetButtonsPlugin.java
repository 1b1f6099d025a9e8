/*
 * Takes a button list and a position from a JavaScript call and keeps them in the plugin's fields.
 * It then forwards them as a "bard_set_buttons_broadcast" intent through the BaseActivity wrapped
 * by a MutableContextWrapper context. Success is reported even when no such activity is found. On
 * malformed JSON no callback is sent, and the message is logged only in debug builds.
 */
package com.landaza.hybrid.plugins;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.util.Log;

import com.landaza.base.activity.BaseActivity;
import com.landaza.util.AppConfig;

import jsbridge.JsPlugin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SetButtonsPlugin extends JsPlugin {

    @NotNull
    public String[] buttons = new String[0];

    @Nullable
    public String position = "";

    @Override
    public final void jsCallNative(@Nullable String callbackId, @Nullable String params) {
        try {
            JSONObject json = new JSONObject(params);
            JSONArray buttonArray = json.optJSONArray("buttons");
            // A missing or non-array "buttons" value gives an empty array, so the loop is skipped;
            // for example ["Share","Close"] gives a length of 2.
            int length = buttonArray != null ? buttonArray.length() : 0;
            String[] buttonNames = new String[length];
            for (int i = 0; i < length; i++) {
                Object item = buttonArray.get(i);
                // Each element is stored as its toString text, so a number such as 3 becomes "3".
                buttonNames[i] = item != null ? item.toString() : null;
            }
            this.buttons = buttonNames;
            // optString yields "" when position is absent, so after a successful parse the field
            // holds a string, never null.
            this.position = json.optString("position");
            Context context = getContext();
            MutableContextWrapper mutableContextWrapper = context instanceof MutableContextWrapper ? (MutableContextWrapper) context : null;
            Context baseContext = mutableContextWrapper != null ? mutableContextWrapper.getBaseContext() : null;
            BaseActivity baseActivity = baseContext instanceof BaseActivity ? (BaseActivity) baseContext : null;
            if (baseActivity != null) {
                Intent intent = new Intent("bard_set_buttons_broadcast");
                intent.putExtra("buttons", this.buttons);
                intent.putExtra("position", this.position);
                baseActivity.startIntent(intent);
            }
            success(callbackId, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message != null && AppConfig.debugEnabled) {
                Log.d("AppLog", message);
            }
        }
    }
}
