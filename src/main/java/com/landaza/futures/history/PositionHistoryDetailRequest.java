/*
 * Deferred loader for the first page of a position's history detail. Invoking it requests page 1,
 * sized by the view model's pageSize, for the position and time bounds, runs the request on the IO
 * scheduler and observes it on the main thread. The subscription is bracketed by a start callback
 * and a kind 0 HistoryCleanupRunnable, and the result goes to a PositionHistoryDetailObserver.
 */
package com.landaza.futures.history;

import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter;
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean;

import app.futures.api3.FuturesApiHolder;
import app.futures.api3.FuturesTradeApi;

import java.util.List;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import response.ResponseWrapper;
import schedulers.IoScheduler;

public final class PositionHistoryDetailRequest implements Function0 {
    public final Long endTime;
    public final long positionId;
    public final Long startTime;
    public final PositionHistoryDetailViewModel viewModel;

    public PositionHistoryDetailRequest(long positionId, PositionHistoryDetailViewModel viewModel, Long startTime, Long endTime) {
        this.positionId = positionId;
        this.viewModel = viewModel;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        FuturesTradeApi api = FuturesApiHolder.getApi();
        PositionHistoryDetailViewModel vm = viewModel;
        int pageSize = vm.pageSize;
        io.reactivex.Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> request =
                api.getPositionHistory(positionId, 1, pageSize, startTime, endTime);
        if (request == null) {
            return null;
        }
        io.reactivex.Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> subscribed = request.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        io.reactivex.Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> mainThread = subscribed.observeOn(MainScheduler.get());
        if (mainThread == null) {
            return null;
        }
        androidx.compose.foundation.y_2 onStart = new androidx.compose.foundation.y_2(vm, 27);
        // doOnSubscribe is added after observeOn, so the CallbackAdapter built around the view
        // model runs when subscribeWith starts the chain.
        io.reactivex.Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> loadStart =
                mainThread.doOnSubscribe(new CallbackAdapter(7, onStart));
        if (loadStart == null) {
            return null;
        }
        // doFinally runs the cleanup once the stream completes, fails or is disposed, so loading
        // ends on every path.
        io.reactivex.Observable loadEnd = loadStart.doFinally(new HistoryCleanupRunnable(vm, 0));
        if (loadEnd == null) {
            return null;
        }
        return (PositionHistoryDetailObserver) loadEnd.subscribeWith(new PositionHistoryDetailObserver(vm));
    }
}
