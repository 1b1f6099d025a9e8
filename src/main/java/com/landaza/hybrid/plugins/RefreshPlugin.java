/*
 * Handles a JavaScript call by finding the Activity behind the plugin's context. If that Activity
 * is an MvpView, it hides its loading indicator and reports success; any other Activity, or none,
 * gets fail. Params are ignored.
 */
package com.landaza.hybrid.plugins;

import android.app.Activity;

import com.landaza.util.ext.ContextExtKt;
import com.landaza.util.model.MvpView;

import jsbridge.JsPlugin;

public final class RefreshPlugin extends JsPlugin {

    @Override
    public final void jsCallNative(String callbackId, String params) {
        Activity activity = ContextExtKt.findActivity(getContext());
        MvpView mvpView = activity instanceof MvpView ? (MvpView) activity : null;
        if (mvpView != null) {
            mvpView.hideLoading();
            success(callbackId, null);
        } else {
            fail(callbackId, null);
        }
    }
}
