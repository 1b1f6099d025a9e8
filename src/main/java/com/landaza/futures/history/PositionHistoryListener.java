/*
 * Holds the state a position history request shares with its observer: the fragment that receives
 * results, the tag used to pick the trade config, and a loading flag that PositionHistoryObserver
 * clears after each response. Both order callbacks have empty bodies, so order events are ignored
 * here.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.history.OrderCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionHistoryListener implements OrderCallback {
    /**
     * Mutable and unsynchronized; PositionHistoryObserver writes it on the thread it observes on.
     */
    public boolean loading;
    @NotNull
    public final PositionHistoryFragment fragment;
    @NotNull
    public final String requestTag;

    public PositionHistoryListener(@NotNull PositionHistoryFragment fragment, @NotNull String requestTag) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public final void onOrderSubmitted(@NotNull String symbol, @NotNull String orderId, @NotNull String clientOrderId,
            @NotNull String status, @Nullable String errorMessage, @Nullable String errorCode, @Nullable String errors,
            boolean notified) {
    }

    @Override
    public final void onOrderUpdated(@NotNull String symbol, @NotNull String orderId, @NotNull String clientOrderId,
            @NotNull String status, @Nullable String errorMessage, @Nullable String errorCode, boolean displayError) {
    }
}
