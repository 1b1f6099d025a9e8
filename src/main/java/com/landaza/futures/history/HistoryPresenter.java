package com.landaza.futures.history;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.futures.common.history.HistoryListView;
import com.landaza.futures.common.history.OrderCallback;
import com.landaza.util.model.RxBinder;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts history requests bound to the view and allows only one of them in flight at a time: a first-page load ends
 * the one still running.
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
    /** The request last started (here or by the view's own history types); a first-page load disposes it if it still runs. */
    @Nullable
    public Disposable pending;

    public HistoryPresenter(@NotNull HistoryListView view, @NotNull String tag) {
        // The view must be both a HistoryListView and a BaseAppFragment, or this cast throws.
        this.view = (BaseAppFragment) view;
        this.tag = tag;
    }

    @Override
    public final void onOrderSubmitted(@NotNull String page, @NotNull String startTime,
            @NotNull String endTime, @NotNull String rows, @Nullable String orderType,
            @Nullable String strategyType, @Nullable String symbol, boolean refresh) {
        // A first-page load (refresh false) ends the one still running, whose rows are of the old page or range;
        // a load-more made while loading is dropped, not queued.
        if (!refresh && pending != null) pending.dispose();
        if (loading && refresh) return;
        RxBinder.Companion.rx(this.view, () -> pending = (Disposable) new OrderHistoryRequest(this, page, startTime, endTime, rows, symbol, orderType,
                strategyType, refresh).invoke());
        loading = true;
    }

    @Override
    public final void onOrderUpdated(@NotNull String page, @NotNull String startTime,
            @NotNull String endTime, @NotNull String rows, @Nullable String asset,
            @Nullable String balanceType, boolean refresh) {
        // A first-page load (refresh false) ends the one still running, whose rows are of the old page or range;
        // a load-more made while loading is dropped, not queued.
        if (!refresh && pending != null) pending.dispose();
        if (loading && refresh) return;
        RxBinder.Companion.rx(this.view, () -> pending = (Disposable) new TransactionHistoryRequest(this, page, startTime, endTime, rows, asset, balanceType,
                refresh).invoke());
        loading = true;
    }
}
