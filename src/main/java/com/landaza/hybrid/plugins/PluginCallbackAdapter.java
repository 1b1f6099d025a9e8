/*
 * Serves as one Function1 whose behavior is chosen by selector. Case 0 handles an OAuth verify
 * response for JSInitPlugin. Case 1 forwards to RelayJsonRpcInteractor.handlePublishResult, and
 * any other value to PairingEngine.handlePairingFailure. The four captured objects and the
 * argument are cast per case, so their order and types must match the chosen case, or invoke
 * throws ClassCastException.
 */
package com.landaza.hybrid.plugins;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;
import com.valtatix.android.pairing.engine.domain.PairingEngine;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.messaging.Topic;

import response.ResponseWrapper;

/**
 * 按 selector 分发的合并回调
 */
public final class PluginCallbackAdapter implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1, or any other value for the pairing failure path.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public PluginCallbackAdapter(Object obj, Object obj2, Object obj3, Object obj4, int selector) {
        this.selector = selector;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object p1) {
        final int selector = this.selector;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (selector) {
            case 0:
                final JSInitPlugin jsInitPlugin = (JSInitPlugin) first;
                final String pluginName = (String) second;
                final String callbackId = (String) third;
                final String s = (String) fourth;
                final ResponseWrapper<JSInitPlugin.OauthData> responseWrapper = (ResponseWrapper<JSInitPlugin.OauthData>) p1;
                // A null result answers with the error "response is invalid", verify result false
                // and PluginResp(1, 0L).
                if (responseWrapper.result != null) {
                    final String expireTime = responseWrapper.result.getExpireTime();
                    final boolean verifyResult = responseWrapper.result.getVerifyResult();
                    // an unparsable expire time falls back to 0
                    long expireAt = 0L;
                    try {
                        // Long.parseLong throws NumberFormatException on null too, so "1700000000"
                        // parses while null or "soon" leave 0.
                        expireAt = Long.parseLong(expireTime);
                    } catch (NumberFormatException ignored) {
                    }
                    // The verify result and expire time from the response are passed on with a
                    // null error and PluginResp code 0.
                    jsInitPlugin.respondAndCache(null, pluginName, callbackId, verifyResult, new JSInitPlugin.PluginResp(0, expireAt), s);
                } else {
                    jsInitPlugin.respondAndCache("response is invalid", pluginName, callbackId, false, new JSInitPlugin.PluginResp(1, 0L), s);
                }
                return Unit.INSTANCE;
            case 1:
                // Here the argument must be a kotlin Result, passed through unchanged with the
                // captured interactor, topic and two callbacks.
                return RelayJsonRpcInteractor.handlePublishResult((RelayJsonRpcInteractor)first, (Topic)second, (Function1)third, (Function1)fourth, (Result)p1);
            default:
                // Here the argument must be the Throwable of the failed pairing.
                return PairingEngine.handlePairingFailure((Function1)first, (PairingEngine)second, (ArrayList)third, (Topic)fourth, (Throwable)p1);
        }
    }
}
