/*
 * Sends a chase-order request and returns the ChaseOrderObserver that receives the response, or
 * null if any step of the chain yields null. The call runs on the io scheduler and delivers on the
 * main thread. Loading is shown on subscribe and hidden in doFinally, so it is hidden after
 * success, error or dispose.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.futures.common.bean.ChaseOrderCreateResultPo;
import com.landaza.futures.common.bean.ChaseOrderPlaceOrderRequestPo;

import app.futures.api3.FuturesApiHolder;

import background.WorkerSchedulers;
import mainthread.MainScheduler;

import io.reactivex.Observable;

import response.ResponseWrapper;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ChaseOrderSubmitAction implements Function0 {
    public final boolean track;
    public final ChaseOrderPlaceOrderRequestPo order;
    public final String symbol;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;

    public ChaseOrderSubmitAction(@NotNull ChaseOrderPlaceOrderRequestPo chaseOrderPlaceOrderRequestPo, @NotNull ReverseOrderViewModel reverseOrderViewModel, boolean track, @NotNull String symbol, long startTime) {
        this.order = chaseOrderPlaceOrderRequestPo;
        this.viewModel = reverseOrderViewModel;
        this.track = track;
        this.symbol = symbol;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        // subscribeOn comes before observeOn so the request leaves the main thread while the
        // callbacks return to it.
        Observable<ResponseWrapper<ChaseOrderCreateResultPo>> createChaseOrder = FuturesApiHolder.getApi().createChaseOrder(this.order);
        if (createChaseOrder != null) {
            Observable<ResponseWrapper<ChaseOrderCreateResultPo>> subscribeOn = createChaseOrder.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable<ResponseWrapper<ChaseOrderCreateResultPo>> observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    // Kind 1 of DisposeOnSubscribeAction calls showLoading. It is handed to
                    // com.airbnb.lottie.c together with 11, and the result becomes the
                    // doOnSubscribe callback.
                    DisposeOnSubscribeAction disposeOnSubscribeAction = new DisposeOnSubscribeAction(reverseOrderViewModel, 1);
                    Observable<ResponseWrapper<ChaseOrderCreateResultPo>> doOnSubscribe = observeOn.doOnSubscribe(new com.airbnb.lottie.c(disposeOnSubscribeAction, 11));
                    if (doOnSubscribe != null) {
                        // FinallyAction kind 1 calls hideLoading, pairing with the showLoading
                        // above.
                        Observable doFinally = doOnSubscribe.doFinally(new FinallyAction(reverseOrderViewModel, 1));
                        if (doFinally != null) {
                            // subscribeWith returns the observer it subscribed, which is what
                            // invoke hands back to the caller.
                            return (ChaseOrderObserver) doFinally.subscribeWith(new ChaseOrderObserver(this.track, this.symbol, this.startTime, reverseOrderViewModel));
                        }
                    }
                }
            }
        }
        return null;
    }
}
