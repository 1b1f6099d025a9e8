/*
 * Answers a JavaScript call with the login state read from the shared StorageManager instance, as
 * JSON such as {"logged":true}. Params are ignored, and fail is sent only if building the JSON
 * throws.
 */
package com.landaza.hybrid.plugins;

import jsbridge.JsPlugin;
import app.prefs.types.LoginState;
import app.settings2.StorageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginStatusPlugin extends JsPlugin {

    @Override
    public final void jsCallNative(String callbackId, String params) {
        boolean isLoggedIn = LoginState.isLoggedIn(StorageManager.Initializer.getInstance());
        JSONObject json = new JSONObject();
        try {
            json.put("logged", isLoggedIn);
            success(callbackId, json.toString());
        } catch (JSONException e) {
            fail(callbackId, null);
        }
    }
}
