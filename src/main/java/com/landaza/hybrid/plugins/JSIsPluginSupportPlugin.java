/*
 * Reports whether a plugin is registered under the given name, as {"isSupport": true|false}. The
 * body runs inside a try that records its outcome as a Kotlin Result. Any throwable is turned into
 * a failure and answered with fail, including one thrown by the success call itself.
 */
package com.landaza.hybrid.plugins;

import app.bridge.PluginBridge;

import kotlin.Result;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import plugin.JsPlugin;

import registry.PluginManager;

/**
 * 判断插件是否支持
 */
public final class JSIsPluginSupportPlugin extends JsPlugin {

    @Override
    public final void handle(@Nullable final String callbackId, @Nullable final String data) {
        Object outcome;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString yields an empty string when "pluginName" is absent, which is then looked
            // up like any other name.
            String pluginName = jsonObject.optString("pluginName");
            boolean ret = PluginManager.Holder.instance.registry.plugins.get(pluginName) != null;
            JSONObject result = new JSONObject();
            result.put("isSupport", ret);
            success(callbackId, result.toString());
            outcome = kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            outcome = PluginBridge.toFailure(e);
        }
        Throwable failure = kotlin.ResultImpls.exceptionOrNull_impl(outcome);
        boolean isFailed = failure != null;
        if (isFailed){
            fail(callbackId, null);
        }
    }
}
