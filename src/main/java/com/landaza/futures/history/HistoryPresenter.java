package com.landaza.futures.history;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.futures.common.history.HistoryListView;
import com.landaza.futures.common.history.OrderCallback;
import com.landaza.util.model.RxBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts history requests bound to the view and allows only one of them in flight at a time.
 */
public final class HistoryPresenter implements OrderCallback {
    @NotNull
    public final BaseAppFragment view;
    @NotNull
    public final String tag;
    /**
     * Set once a request is started, and cleared by the callback's onResult or onFailure.
     */
    public boolean loading;

    public HistoryPresenter(@NotNull HistoryListView view, @NotNull String tag) {
        // The view must be both a HistoryListView and a BaseAppFragment, or this cast throws.
        this.view = (BaseAppFragment) view;
        this.tag = tag;
    }

    @Override
    public final void onOrderSubmitted(@NotNull String page, @NotNull String startTime,
            @NotNull String endTime, @NotNull String rows, @Nullable String orderType,
            @Nullable String strategyType, @Nullable String symbol, boolean refresh) {
        // A call made while loading is dropped, not queued.
        if (loading) return;
        RxBinder.Companion.rx(this.view, new OrderHistoryRequest(this, page, startTime, endTime, rows, symbol, orderType,
                strategyType, refresh));
        loading = true;
    }

    @Override
    public final void onOrderUpdated(@NotNull String page, @NotNull String startTime,
            @NotNull String endTime, @NotNull String rows, @Nullable String asset,
            @Nullable String balanceType, boolean refresh) {
        // A call made while loading is dropped, not queued.
        if (loading) return;
        RxBinder.Companion.rx(this.view, new TransactionHistoryRequest(this, page, startTime, endTime, rows, asset, balanceType,
                refresh));
        loading = true;
    }
}
