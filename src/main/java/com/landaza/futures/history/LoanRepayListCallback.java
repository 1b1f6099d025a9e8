/*
 * Turns a loan-repay response, or its failure, into one call on the HistoryPresenter's view,
 * tagged with this request's refresh flag, then clears the presenter's loading flag.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.bean.FutureLoanReapyRespList;
import com.landaza.futures.common.history.HistoryListView;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class LoanRepayListCallback extends ResultObserver<FutureLoanReapyRespList> {
    public final HistoryPresenter presenter;
    public final boolean refresh;

    public LoanRepayListCallback(HistoryPresenter presenter, boolean refresh) {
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
    public final void onResult(FutureLoanReapyRespList data) {
        List list;
        HistoryPresenter historyPresenter = this.presenter;
        HistoryListView view = (HistoryListView) historyPresenter.view;
        // Either null falls back to Kotlin's shared empty list, so onLoaded never sees null.
        if (data == null || (list = data.getRows()) == null) {
            list = EmptyList.INSTANCE;
        }
        view.onLoaded(list, refresh);
        // Set only after onLoaded returns, so a refresh-true request that the view starts from
        // inside onLoaded is still dropped by the presenter.
        historyPresenter.loading = false;
    }
}
