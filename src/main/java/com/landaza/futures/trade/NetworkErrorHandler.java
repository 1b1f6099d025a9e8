/*
 * Reports a failed futures trade request. The view is finished first, and a network-layer
 * exception is also passed to the futures place-order source, with null details replaced by empty
 * strings. Every throwable, network or not, then goes to the general error reporter. One shared
 * instance is exposed for callers.
 */
package com.landaza.futures.trade;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.util.model.MvpView;

import app.errors.ErrorReporter;

import app.kline.FuturesPlaceOrderInterceptor;
import app.kline.TradeErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkErrorHandler extends TradeErrorHandler {

    @NotNull
    public static final NetworkErrorHandler instance = new NetworkErrorHandler();

    @Override
    public final void reportError(@NotNull MvpView view, @NotNull Throwable throwable,
                               @Nullable String durationMs, @Nullable String pairNames,
                               @Nullable String extra) {
        view.finishView();
        AquariusNetworkException networkException = null;
        // Other throwables skip the place-order source and are only reported generally.
        if (throwable instanceof AquariusNetworkException) {
            networkException = (AquariusNetworkException) throwable;
        }
        if (networkException != null) {
            String duration = durationMs == null ? "" : durationMs;
            String names = pairNames == null ? "" : pairNames;
            String extraInfo = extra == null ? "" : extra;
            FuturesPlaceOrderInterceptor.FUTURES_SOURCE.fail(networkException, duration, names, extraInfo);
        }
        ErrorReporter.reportError(view, throwable);
    }
}
