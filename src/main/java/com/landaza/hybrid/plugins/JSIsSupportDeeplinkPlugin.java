/*
 * Checks whether a deeplink belongs to the app's allowed prefixes and answers {"supported":
 * true|false}. A link is supported only when a prefix matches, a boundary character follows it,
 * and text remains after the prefix. Every failure inside the check is also answered through
 * success with supported false, and the throwable is logged as non-fatal.
 */
package com.landaza.hybrid.plugins;

import app.bridge.PluginBridge;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.log.LoganLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.JsPlugin;

/**
 * 判断 deeplink 是否受支持
 */
public final class JSIsSupportDeeplinkPlugin extends JsPlugin {
    /**
     * Matching is by case-sensitive prefix followed by '/', '?' or '#', and the first prefix in list order wins.
     */
    @NotNull
    public final List<String> allowedDeeplinkPrefixes = Arrays.asList(
            "https://app.exchange.example", "https://app.exchange-cn.example",
            "https://app.exchangezh.example", "https://app.exchangezh-net.example", "https://app.exchangezh-pro.example",
            "exchange://app.exchange.example", "exc://app.exchange.example", "com.landaza.app.exchange://app.exchange.example");
    /**
     * JSONException is declared because the put in the failure path sits outside the try.
     */
    @Override
    public final void handle(@Nullable final String callbackId, @Nullable final String data) throws JSONException {
        Object outcome;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deeplink = jsonObject.optString("deeplink");
            boolean isSupport = false;
            // A missing key reads as an empty string, so missing and blank links both stay
            // unsupported without scanning the list.
            if (deeplink != null && !StringsKt.isBlank(deeplink)) {
                Iterator<String> it2 = allowedDeeplinkPrefixes.iterator();
                Object matched;
                while (true) {
                    if (!it2.hasNext()) {
                        matched = null;
                        break;
                    }
                    Object elem = it2.next();
                    String it = (String) elem;
                    if (StringsKt.startsWith(deeplink, it, false) && deeplink.length() > it.length()
                            && "/?#".indexOf(deeplink.charAt(it.length())) >= 0) {
                        matched = elem;
                        break;
                    }
                }
                String matchedPrefix = (String) matched;
                if (matchedPrefix != null && !StringsKt.isBlank(matchedPrefix)) {
                    // substringAfter takes the text after the first occurrence of the prefix, and
                    // since the link starts with it, "/trade" in the example above.
                    String suffix = StringsKt.substringAfter(deeplink, matchedPrefix, deeplink);
                    getContext();

                    if (!(suffix == null || StringsKt.isBlank(suffix))) {
                        isSupport = true;
                    }
                }
            }
            JSONObject result = new JSONObject();
            result.put("supported", isSupport);
            success(callbackId, result.toString());
            outcome = kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            outcome = PluginBridge.toFailure(e);
        }

        // A null failure means success was already sent inside the try, so nothing more is
        // answered.
        Throwable failure = kotlin.ResultImpls.exceptionOrNull_impl(outcome);
        if (failure == null) return;
        // failed
        JSONObject result = new JSONObject();
        result.put("supported", false);
        // The failure path answers through success with supported false rather than fail, so the
        // caller always receives a result object.
        success(callbackId, result.toString());
        LoganLogger.logNonFatal("JSIsSupportDeeplinkPlugin", failure);
    }
}
