/*
 * Declares an order book source named by getKey: start and stop, per-owner subscriptions by depth
 * level, publish and refresh, a DepthObserver snapshot, and removal of one owner or of all.
 */
package com.landaza.middleware.orderbook.service;

import androidx.lifecycle.LifecycleOwner;

import app.depth2.DepthObserver;

import org.jetbrains.annotations.NotNull;

public interface OrderBookService {

    @NotNull
    String getKey();

    void start();

    void stop();

    void subscribe(@NotNull LifecycleOwner lifecycleOwnerHolder, @NotNull String depthLevel, boolean shouldUseStream);

    void refresh();

    void publish(@NotNull Object data, @NotNull String type, boolean shouldUseStream);

    @NotNull
    DepthObserver getSnapshot();

    void remove(@NotNull Object lifecycleOwnerHolder);

    void clear();
}
