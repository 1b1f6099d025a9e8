/*
 * Handles a back request that names a number of screens to close. A positive "amount" stores
 * amount minus one as the tracker's pending finish count, finishes the current activity and
 * reports success. A zero or negative amount, or JSON without an integer "amount", reports fail.
 */
package com.landaza.hybrid.plugins;

import android.app.Activity;

import com.landaza.util.ext.ContextExtKt;

import app.hybrid.bridge.BardActivityLifecycleTracker;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.JsPlugin;

/**
 * 返回事件通知：更新 Activity 计数并关闭当前 Activity
 */
public final class JSDecrementAmountPlugin extends JsPlugin {

    @Override
    public final void handle(final String callbackId, final String data) {
        try {
            final JSONObject jsonObject = new JSONObject(data);
            final int amount = jsonObject.getInt("amount");
            // For example, amount 3 leaves a pending count of 2 after this activity finishes,
            // while amount 1 leaves 0.
            if (amount > 0) {
                final Activity activity = ContextExtKt.findActivity(getContext());
                final BardActivityLifecycleTracker tracker = BardActivityLifecycleTracker.InstanceHolder.getInstance();
                // sub amount
                tracker.setPendingFinishCount(amount - 1);
                // With no activity found, the pending count is still set and success is still
                // reported.
                if (activity != null) {
                    activity.finish();
                }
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
