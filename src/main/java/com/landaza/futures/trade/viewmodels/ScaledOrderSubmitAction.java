/*
 * Sends a scaled-order request and returns the ScaledOrderObserver that receives it, or null if
 * any step of the chain yields null. The request runs on the io scheduler and is delivered on the
 * main thread. An OpenOrderActionDispatcher built from the view model runs on subscribe and a
 * DispatchRunnable runs in doFinally. The observer receives symbol, count and start time for
 * tracking.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.futures.common.bean.ScaledPlaceOrderRequest;
import com.landaza.finance.highrisk.DispatchRunnable;
import com.landaza.futures.openorder.OpenOrderActionDispatcher;

import app.futures.api3.FuturesApiHolder;

import background.WorkerSchedulers;
import mainthread.MainScheduler;

import consumers.ConsumerAdapter;

import io.reactivex.Observable;

import response.ResponseWrapper;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ScaledOrderSubmitAction implements Function0 {
    public final boolean track;
    public final ScaledPlaceOrderRequest request;
    public final String symbol;
    /**
     * Number of orders in the scaled request, passed to the observer for its tracking reports.
     */
    public final int count;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;

    public ScaledOrderSubmitAction(@NotNull ScaledPlaceOrderRequest scaledPlaceOrderRequest, @NotNull ReverseOrderViewModel reverseOrderViewModel, boolean track, @NotNull String symbol, int count, long startTime) {
        this.request = scaledPlaceOrderRequest;
        this.viewModel = reverseOrderViewModel;
        this.track = track;
        this.symbol = symbol;
        this.count = count;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        Observable<ResponseWrapper<Boolean>> placeScaledOrder = FuturesApiHolder.getApi().placeScaledOrder(this.request);
        if (placeScaledOrder != null) {
            Observable<ResponseWrapper<Boolean>> subscribeOn = placeScaledOrder.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable<ResponseWrapper<Boolean>> observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    // Built with the view model and 9, then passed to ConsumerAdapter with 9 to
                    // form the subscribe callback; its behaviour lies in
                    // OpenOrderActionDispatcher.
                    OpenOrderActionDispatcher reverseOrderViewModelLoadingToggleLambda = new OpenOrderActionDispatcher(reverseOrderViewModel, 9);
                    Observable<ResponseWrapper<Boolean>> doOnSubscribe = observeOn.doOnSubscribe(new ConsumerAdapter(reverseOrderViewModelLoadingToggleLambda, 9));
                    if (doOnSubscribe != null) {
                        // doFinally runs after success, error or dispose, so this step follows
                        // every outcome of the request.
                        Observable doFinally = doOnSubscribe.doFinally(new DispatchRunnable(reverseOrderViewModel, 2));
                        if (doFinally != null) {
                            // subscribeWith hands back the same observer, so invoke returns it.
                            return (ScaledOrderObserver) doFinally.subscribeWith(new ScaledOrderObserver(this.track, this.symbol, this.count, this.startTime, reverseOrderViewModel));
                        }
                    }
                }
            }
        }
        return null;
    }
}
