/*
 * Passes a position history page or an error to the listener's fragment along with the reset flag,
 * then clears the listener's loading flag on both paths.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.bean.PositionHistoryItemBean;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class PositionHistoryObserver extends ResultObserver<List<? extends PositionHistoryItemBean>> {
    public final PositionHistoryListener request;
    public final boolean reset;

    public PositionHistoryObserver(PositionHistoryListener request, boolean reset) {
        this.request = request;
        this.reset = reset;
    }

    @Override
    public final void onFailure(Throwable t) {
        PositionHistoryListener listener = request;
        // The fragment is called before loading is cleared, so inside onError the flag still holds
        // its earlier value.
        listener.fragment.onError(t, reset);
        listener.loading = false;
    }

    @Override
    public final void onSuccess(List<? extends PositionHistoryItemBean> t) {
        List list = (List) t;
        PositionHistoryListener listener = request;
        // A null list is passed on as an empty list, so onLoaded never receives null.
        listener.fragment.onLoaded(list == null ? EmptyList.INSTANCE : list, reset);
        listener.loading = false;
    }
}
