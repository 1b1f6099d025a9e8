/*
 * Closes the activity hosting the web content when that activity is an MvpView, using the view's
 * default finish, and reports success. Otherwise it reports fail.
 */
package com.landaza.hybrid.plugins;

import android.app.Activity;

import com.landaza.util.ext.ContextExtKt;
import com.landaza.util.model.MvpView;

import plugin.JsPlugin;

/**
 * 关闭 Activity
 */
public final class JSCloseActivityPlugin extends JsPlugin {

    @Override
    public final void handle(final String callbackId, final String data) {
        final Activity activity = ContextExtKt.findActivity(getContext());
        if (activity instanceof MvpView) {
            MvpView baseView = (MvpView) activity;
            MvpView.ViewDefaults.finishViewDefault(baseView);
            success(callbackId, null);
        } else {
            fail(callbackId, null);
        }
    }
}
