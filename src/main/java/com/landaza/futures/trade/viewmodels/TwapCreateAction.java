/*
 * Sends a TWAP order request and returns the TwapPlaceOrderObserver subscribed to it, or null if
 * any step of the chain yields null. It follows the chase-order flow: io scheduler for the call
 * and main thread for delivery. DisposeOnSubscribeAction kind 0 shows loading on subscribe and
 * FinallyAction kind 0 hides it in doFinally. The observer receives track, symbol, start time,
 * source and channel.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.futures.common.bean.TwapCreateResultPo;
import com.landaza.futures.common.bean.TwapPlaceOrderRequestPo;

import app.futures.api3.FuturesApiHolder;

import background.WorkerSchedulers;
import mainthread.MainScheduler;

import io.reactivex.Observable;

import response.ResponseWrapper;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TwapCreateAction implements Function0 {
    public final boolean track;
    public final TwapPlaceOrderRequestPo request;
    public final String source;
    public final String symbol;
    public final long startTime;
    public final String channel;
    public final ReverseOrderViewModel viewModel;

    public TwapCreateAction(@NotNull TwapPlaceOrderRequestPo twapPlaceOrderRequestPo, @NotNull ReverseOrderViewModel reverseOrderViewModel, boolean track, @NotNull String symbol, long startTime, @NotNull String source, @NotNull String channel) {
        this.request = twapPlaceOrderRequestPo;
        this.viewModel = reverseOrderViewModel;
        this.track = track;
        this.symbol = symbol;
        this.startTime = startTime;
        this.source = source;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // The stored TwapPlaceOrderRequestPo is sent as it is; this action adds nothing to it.
        Observable<ResponseWrapper<TwapCreateResultPo>> placeTwapOrder = FuturesApiHolder.getApi().placeTwapOrder(this.request);
        if (placeTwapOrder != null) {
            Observable<ResponseWrapper<TwapCreateResultPo>> subscribeOn = placeTwapOrder.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable<ResponseWrapper<TwapCreateResultPo>> observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    DisposeOnSubscribeAction reverseOrderViewModelDisposeLambda = new DisposeOnSubscribeAction(reverseOrderViewModel, 0);
                    // com.airbnb.lottie.c receives the hook with 10 here, where the chase flow
                    // passes 11; the result becomes the doOnSubscribe callback.
                    Observable<ResponseWrapper<TwapCreateResultPo>> doOnSubscribe = observeOn.doOnSubscribe(new com.airbnb.lottie.c(reverseOrderViewModelDisposeLambda, 10));
                    if (doOnSubscribe != null) {
                        // Kind 0 only hides loading, matching the showLoading of kind 0 at
                        // subscribe. It runs on success, error or dispose.
                        Observable doFinally = doOnSubscribe.doFinally(new FinallyAction(reverseOrderViewModel, 0));
                        if (doFinally != null) {
                            // The observer's constructor takes symbol and start time before the
                            // view model, and source and channel after it.
                            return (TwapPlaceOrderObserver) doFinally.subscribeWith(new TwapPlaceOrderObserver(this.track, this.symbol, this.startTime, reverseOrderViewModel, this.source, this.channel));
                        }
                    }
                }
            }
        }
        return null;
    }
}
