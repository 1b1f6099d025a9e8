/*
 * Hands an order-history result to the HistoryPresenter's view as a list, or the error to onError,
 * with the refresh flag given at construction. Either way, the presenter's loading flag is cleared
 * last.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean;
import com.landaza.futures.common.history.HistoryListView;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class OrderHistoryCallback extends ResultObserver<List<? extends FutureHistoryOrderHistoryItemBean>> {
    public final HistoryPresenter presenter;
    public final boolean refresh;

    public OrderHistoryCallback(HistoryPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public final void onFailure(Throwable e) {
        HistoryPresenter historyPresenter = this.presenter;
        ((HistoryListView) historyPresenter.view).onError(e, refresh);
        historyPresenter.loading = false;
    }

    @Override
    public final void onResult(List<? extends FutureHistoryOrderHistoryItemBean> data) {
        // The response is already the row list, so there is no wrapper to unwrap; only a null list
        // is replaced by an empty one.
        List list = (List) data;
        HistoryPresenter historyPresenter = this.presenter;
        HistoryListView view = (HistoryListView) historyPresenter.view;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        view.onLoaded(list, refresh);
        historyPresenter.loading = false;
    }
}
