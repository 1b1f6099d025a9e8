/*
 * Turns a JavaScript call into a toast: it parses params as JSON, reads its "text" field and shows
 * it through the MvpView wrapped by a MutableContextWrapper context. The callback gets success
 * after the toast, and fail when the context is not such a wrapper or the JSON is malformed.
 */
package com.landaza.hybrid.plugins;

import android.content.MutableContextWrapper;

import com.landaza.util.model.MvpView;

import jsbridge.JsPlugin;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClipboardPlugin extends JsPlugin {

    @Override
    public final void jsCallNative(String callbackId, String params) {
        try {
            JSONObject json = new JSONObject(params);
            if (getContext() instanceof MutableContextWrapper) {
                ((MvpView) ((MutableContextWrapper) getContext()).getBaseContext()).showToast(json.getString("text"));
                success(callbackId, null);
            } else {
                fail(callbackId, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fail(callbackId, null);
        }
    }
}
