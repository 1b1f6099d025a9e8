/*
 * Publishes a trade-history result into TradeHistoryViewModel's tradeList, or its error through
 * setError; unlike the view callbacks it keeps no refresh or loading state.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.bean.FutureHistoryTradeItemBean;

import java.util.ArrayList;
import java.util.List;

import app.observer2.ResultObserver;

public final class TradeHistoryLiveDataCallback extends ResultObserver<List<? extends FutureHistoryTradeItemBean>> {
    public final TradeHistoryViewModel presenter;

    public TradeHistoryLiveDataCallback(TradeHistoryViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e) {
        this.presenter.setError(e);
    }

    @Override
    public final void onResult(List<? extends FutureHistoryTradeItemBean> data) {
        List raw = (List) data;
        TradeHistoryViewModel presenter = this.presenter;
        // Posts a new ArrayList copy, empty for a null result, so holders of tradeList never share
        // the received list.
        presenter.tradeList.postValue(raw != null ? new ArrayList<>(raw) : new ArrayList<>());
    }
}
