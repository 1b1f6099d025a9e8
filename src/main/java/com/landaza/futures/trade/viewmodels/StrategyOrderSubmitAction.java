/*
 * Calls the API's cancelOrders with the symbol and the list, and returns the StrategyOrderObserver
 * subscribed to the response, or null if any step of the chain yields null. The call runs on the
 * io scheduler and is observed on the main thread. A PositionDialogLambda hook runs on subscribe
 * and a HistoryCleanupRunnable in doFinally. The same list goes to the observer, which reads its
 * first element as a SubOrder on failure.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter;
import com.landaza.futures.history.HistoryCleanupRunnable;
import com.landaza.futures.position.dialog.PositionDialogLambda;

import app.futures.api3.FuturesApiHolder;

import background.WorkerSchedulers;
import mainthread.MainScheduler;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class StrategyOrderSubmitAction implements Function0 {
    public final String symbol;
    /**
     * A raw list: it is sent to cancelOrders and handed to the observer as its List of SubOrder.
     */
    public final List symbols;
    public final ReverseOrderViewModel viewModel;
    public final boolean track;
    public final String source;
    public final String channel;
    public final long startTime;

    public StrategyOrderSubmitAction(@NotNull String symbol, @NotNull List symbols, @NotNull ReverseOrderViewModel reverseOrderViewModel, boolean track, @NotNull String source, @NotNull String channel, long startTime) {
        this.symbol = symbol;
        this.symbols = symbols;
        this.viewModel = reverseOrderViewModel;
        this.track = track;
        this.source = source;
        this.channel = channel;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        Observable cancelOrders = FuturesApiHolder.getApi().cancelOrders(this.symbol, this.symbols);
        if (cancelOrders != null) {
            Observable subscribeOn = cancelOrders.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    // Built with the view model and 6, then passed with 8 to CallbackAdapter to
                    // form the subscribe callback.
                    PositionDialogLambda reverseOrderViewModelDisposeLambda = new PositionDialogLambda(reverseOrderViewModel, 6);
                    Observable doOnSubscribe = observeOn.doOnSubscribe(new CallbackAdapter(8, reverseOrderViewModelDisposeLambda));
                    if (doOnSubscribe != null) {
                        // A HistoryCleanupRunnable built with the view model and 1 runs once the
                        // stream ends or is disposed.
                        Observable doFinally = doOnSubscribe.doFinally(new HistoryCleanupRunnable(reverseOrderViewModel, 1));
                        if (doFinally != null) {
                            return (StrategyOrderObserver) doFinally.subscribeWith(new StrategyOrderObserver(this.track, this.source, this.channel, this.startTime, reverseOrderViewModel, this.symbols));
                        }
                    }
                }
            }
        }
        return null;
    }
}
