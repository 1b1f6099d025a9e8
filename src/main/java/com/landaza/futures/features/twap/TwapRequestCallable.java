/*
 * Starts the sub-order request for one TWAP strategy when invoked. It picks the request by whether
 * the status is running, runs it on the IO scheduler and delivers results on the main thread to a
 * TwapSubOrderCallback built from the id and the view model. It returns that callback, or null if
 * any step of building the chain yields null.
 */
package com.landaza.futures.features.twap;

import com.landaza.futures.common.twap.model.TwapStatus;

import app.futures.api3.FuturesApiHolder;

import schedulers.IoScheduler;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;

public final class TwapRequestCallable implements Function0 {
    public final TwapStatus status;
    public final String symbol;
    /**
     * Passed both to the request and to the callback, so the response is handled against this same
     * strategy.
     */
    public final int id;
    public final TwapViewModel observer;

    public TwapRequestCallable(TwapStatus status, String symbol, int id, TwapViewModel observer) {
        this.status = status;
        this.symbol = symbol;
        this.id = id;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        boolean running = status.isRunning();
        String symbol = this.symbol;
        int id = this.id;
        io.reactivex.Observable request;
        // Running orders use the open sub-orders request (query-twap-open-sub-orders), and all other
        // statuses the sub-orders history (query-twap-sub-orders); both take the page and the strategy id.
        if (running) {
            request = FuturesApiHolder.getApi().changeMarginType(id, symbol);
        } else {
            request = FuturesApiHolder.getApi().setOrderMode(id, symbol);
        }
        // Each step is null-checked and a null result ends the call with null, so callers must
        // handle a null return instead of a callback.
        if (request == null) {
            return null;
        }

        io.reactivex.Observable subscribed = request.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }

        io.reactivex.Observable observable = subscribed.observeOn(MainScheduler.get());
        if (observable == null) {
            return null;
        }

        // subscribeWith subscribes and returns the observer it was given, so the returned object
        // is the new TwapSubOrderCallback.
        return (TwapSubOrderCallback) observable.subscribeWith(new TwapSubOrderCallback(id, observer));
    }
}
