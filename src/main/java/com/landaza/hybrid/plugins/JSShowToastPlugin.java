/*
 * Shows a toast with the request's "text" on the hosting activity when it is an MvpView. Replies
 * go through callbackSuccess and callbackError with JSPluginResp objects. An invalid context gives
 * the error "context is invalid", and malformed JSON or a missing "text" gives the exception's
 * message.
 */
package com.landaza.hybrid.plugins;

import android.app.Activity;

import com.bard.android.bridge.JSPluginResp;
import com.landaza.util.ext.ContextExtKt;
import com.landaza.util.model.MvpView;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.JsPlugin;

/**
 * 展示toast
 */
public final class JSShowToastPlugin extends JsPlugin {

    @Override
    public final void handle(final String callbackId, final String data) {
        try {
            final JSONObject json = new JSONObject(data);
            final Activity activity = ContextExtKt.findActivity(getContext());
            MvpView baseView = activity instanceof MvpView ? (MvpView) activity : null;
            if (baseView != null) {
                MvpView.ViewDefaults.showToastDefault(baseView, json.getString("text"),false, 4);
                callbackSuccess(callbackId, JSPluginResp.success());
            } else {
                callbackError(callbackId, JSPluginResp.error("context is invalid"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callbackError(callbackId, JSPluginResp.error(e.getLocalizedMessage()));
        }
    }
}
