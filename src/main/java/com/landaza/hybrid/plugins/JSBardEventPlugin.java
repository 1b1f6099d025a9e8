/*
 * Relays an event from web content to the hosting screen. The request's "data" field must itself
 * be valid JSON text. That text is sent as an intent with action "bard_event_broadcast" through
 * the MvpView found as the base of a MutableContextWrapper context. Any JSONException answers
 * fail.
 */
package com.landaza.hybrid.plugins;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

import com.landaza.util.model.MvpView;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.JsPlugin;

/**
 * 跨Activity的事件传递
 */
public final class JSBardEventPlugin extends JsPlugin {

    @Override
    public final void handle(@Nullable final String callbackId, @Nullable final String data) {
        try {
            String jsonData = new JSONObject(data).getString("data");
            // the payload itself must be valid JSON
            new JSONObject(jsonData);

            Context context = getContext();
            // baseContext stays null unless the plugin context is a MutableContextWrapper, and in
            // that case no intent is sent.
            Context baseContext = null;
            if (context instanceof MutableContextWrapper) {
                MutableContextWrapper mcw = (MutableContextWrapper) context;
                baseContext = mcw.getBaseContext();
            }
            MvpView ma = null;
            if (baseContext instanceof MvpView) {
                ma = (MvpView) baseContext;
            }
            if (ma != null) {
                Intent intent = new Intent("bard_event_broadcast");
                intent.putExtra("bundle_data", jsonData);
                // bundle_id carries the sending view's hashCode alongside the payload.
                intent.putExtra("bundle_id", ma.hashCode());
                ma.startIntent(intent);
            }
            // Success is reported even when no MvpView was found and nothing was sent.
            success(callbackId, null);

        } catch (JSONException e) {
            e.printStackTrace();
            fail(callbackId, null);
        }
    }



}
