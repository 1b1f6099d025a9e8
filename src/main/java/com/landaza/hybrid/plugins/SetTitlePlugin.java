/*
 * Sets the title of an AsterWebviewActivity from the "title" field of a JavaScript call's JSON
 * params. The activity is looked for first as the base of a MutableContextWrapper context, then as
 * the context itself. Replies go through callbackSuccess and callbackError with JSPluginResp
 * objects, and each error carries a message naming its cause.
 */
package com.landaza.hybrid.plugins;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.bard.android.bridge.JSPluginResp;
import com.landaza.hybrid.activity.AsterWebviewActivity;

import jsbridge.JsPlugin;

import org.json.JSONObject;

public final class SetTitlePlugin extends JsPlugin {

    @Override
    public final void jsCallNative(String callbackId, String params) {
        try {
            String title = new JSONObject(params).optString("title", "");

            // Because optString defaults to "", a missing title and an empty one both end here
            // with an error, before any context lookup.
            if (title == null || title.length() == 0) {
                callbackError(callbackId, JSPluginResp.error("title is empty or missing"));
                return;
            }

            Context context = getContext();
            MutableContextWrapper mutableContextWrapper = context instanceof MutableContextWrapper ? (MutableContextWrapper) context : null;
            Context baseContext = mutableContextWrapper != null ? mutableContextWrapper.getBaseContext() : null;
            AsterWebviewActivity asterWebviewActivity = baseContext instanceof AsterWebviewActivity ? (AsterWebviewActivity) baseContext : null;

            if (asterWebviewActivity == null) {
                // 兜底处理，尝试做一次类型转换
                Object fallbackContext = getContext();
                asterWebviewActivity = fallbackContext instanceof AsterWebviewActivity ? (AsterWebviewActivity) fallbackContext : null;
            }

            if (asterWebviewActivity != null) {
                asterWebviewActivity.setTitle(title);
                callbackSuccess(callbackId, JSPluginResp.success());
            } else {
                callbackError(callbackId, JSPluginResp.error("context is invalid"));
            }
        } catch (Exception e) {
            // Catching Exception also covers malformed JSON, so the error message then carries the
            // parser's own text.
            e.printStackTrace();
            callbackError(callbackId, JSPluginResp.error("Unexpected error: " + e.getLocalizedMessage()));
        }
    }
}
