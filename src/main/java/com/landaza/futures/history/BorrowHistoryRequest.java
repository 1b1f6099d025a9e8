/*
 * Deferred loader for one page of trade history. Invoking it asks the trade config chosen by the
 * presenter's tag for history filtered by symbol, time range and lastId. It zips the response with
 * symbol data, moves the work to the IO scheduler, and delivers results on the main thread to a
 * TradeHistoryCallback that carries the reset flag.
 */
package com.landaza.futures.history;

import androidx.compose.material.w2_2;

import app.futures.api3.FuturesApiHolder;
import app.futures.api3.FuturesTradeApi;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import app.block.SymbolsZip;
import schedulers.IoScheduler;

public final class BorrowHistoryRequest implements Function0 {
    public final String endTime;
    public final String lastId;
    public final boolean reset;
    public final String startTime;
    public final String symbol;
    public final HistoryPresenter viewModel;

    public BorrowHistoryRequest(HistoryPresenter viewModel, String symbol, String startTime, String endTime, String lastId, boolean reset) {
        this.viewModel = viewModel;
        this.symbol = symbol;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastId = lastId;
        this.reset = reset;
    }

    @Override
    public final Object invoke() {
        FuturesTradeApi api = FuturesApiHolder.getApi();
        HistoryPresenter historyPresenter = viewModel;
        io.reactivex.Observable observableSymbols = api.getTradeConfig(historyPresenter.tag).getTradeHistory(symbol, startTime, endTime, lastId);
        // Each stage is checked for null, and the call returns null instead of subscribing, so a
        // null return means no request was started.
        if (observableSymbols == null) {
            return null;
        }
        io.reactivex.Observable zipWithHiSymbols = SymbolsZip.zipWithSymbols(observableSymbols, new w2_2(4));
        if (zipWithHiSymbols == null) {
            return null;
        }
        io.reactivex.Observable subscribed = zipWithHiSymbols.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        io.reactivex.Observable mainThread = subscribed.observeOn(MainScheduler.get());
        if (mainThread == null) {
            return null;
        }
        // subscribeWith hands back the same callback it was given, so the caller can keep it to
        // dispose the subscription.
        return (TradeHistoryCallback) mainThread.subscribeWith(new TradeHistoryCallback(historyPresenter, reset));
    }
}
