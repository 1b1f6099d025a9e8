/*
 * A Function1 with two unrelated jobs chosen by callbackKind. Kind 0, with a
 * KLineIndicatorEditActivity owner, receives a Boolean and enables the main or stub reset button
 * only when that Boolean is false. Any other kind, with a FutureTradeApiImpl owner, reads the
 * trade-behavior config from a wrapped response and applies the enabled flag to it. It then builds
 * a logged-in JSON POST that saves the config, and returns the resulting Observable for the caller
 * to subscribe to.
 */
package com.landaza.marketdetail.kline.setting;

import com.landaza.network.NetworkClient;

import app.binding.IndicatorPanelBinding;

import app.futures.api4.FutureTradeApiImpl;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import response.ResponseWrapper;

import trade.TradeBehaviorConfig;
import trade.TradeBehaviorResponse;

import app.domain.UrlBuilder;

public final class TradeBehaviorCallback implements Function1 {
    public final Object owner;
    public final boolean enabled;
    public final int callbackKind;

    public TradeBehaviorCallback(int i, Object obj, boolean z) {
        callbackKind = i;
        enabled = z;
        owner = obj;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = owner;
        switch (callbackKind) {
            case 0: {
                boolean enabledFlag = enabled;
                KLineIndicatorEditActivity activity = (KLineIndicatorEditActivity) target;
                Boolean it = (Boolean) object;
                // The enabled flag picks the panel, mainReset when true and stubReset when false;
                // a null binding skips the update.
                if (enabledFlag) {
                    IndicatorPanelBinding binding = activity.getMBinding();
                    if (binding != null) {
                        binding.mainReset.setEnabled(!it);
                    }
                } else {
                    IndicatorPanelBinding binding = activity.getMBinding();
                    if (binding != null) {
                        binding.stubReset.setEnabled(!it);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean enabledFlag = enabled;
                FutureTradeApiImpl apiImpl = (FutureTradeApiImpl) target;
                ResponseWrapper wrapper = (ResponseWrapper) object;
                TradeBehaviorResponse behaviorResponse = (TradeBehaviorResponse) wrapper.getResult();
                TradeBehaviorConfig currentConfig;
                // A missing result or missing config falls back to new TradeBehaviorConfig(0), so
                // a config is still sent, with withEnabled applying the flag to it.
                if (behaviorResponse == null || (currentConfig = behaviorResponse.getConfig()) == null) {
                    currentConfig = new TradeBehaviorConfig(0);
                }
                TradeBehaviorConfig newConfig = TradeBehaviorConfig.withEnabled(currentConfig, enabledFlag);
                NetworkClient client;
                // When instance is null it is read again under NetworkClient.lock. Nothing here creates
                // it, so client may still be null.
                if (NetworkClient.instance == null) {
                    synchronized (NetworkClient.lock) {
                        client = NetworkClient.instance;
                    }
                } else {
                    client = NetworkClient.instance;
                }
                String endpoint = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-trade-behavior");
                Pair pair = new Pair("tradeBehaviorConfig", newConfig);
                // The request body is a single-entry map keyed tradeBehaviorConfig.
                Map dataMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                String requestTag = apiImpl.tag;
                Map headerMap;
                // A non-blank tag travels as the internalRequestTag header; a null or blank tag
                // sends no headers.
                if (requestTag != null && !StringsKt.isBlank(requestTag)) {
                    Pair headerPair = new Pair("internalRequestTag", requestTag);
                    headerMap = Collections.singletonMap(headerPair.getFirst(), headerPair.getSecond());
                } else {
                    headerMap = MapsKt.emptyMap();
                }
                // The tag is cleared after one use, so later requests omit the header unless it is
                // set again.
                apiImpl.tag = null;
                io.reactivex.Observable requestObservable = NetworkClient.postJsonLoggedIn(
                        client,
                        endpoint,
                        headerMap,
                        dataMap,
                        new app.futures.api4.BooleanResultP().getType(),
                        16);
                // A null from postJsonLoggedIn becomes an error Observable, so subscribers get
                // onError instead of the caller receiving null.
                if (requestObservable == null) {
                    requestObservable = io.reactivex.Observable.error(new IllegalStateException("login state lost before update-trade-behavior"));
                }
                return requestObservable;
            }
        }
    }
}
