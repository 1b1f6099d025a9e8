/*
 * Holds one static MutableStateFlow of order-book depth packs, starting at null; tradeStateRef is
 * the same flow object under a raw type.
 */
package com.landaza.futures.common.trade.component;

import app.depth2.OrderBookSnapshot;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class TradeStateHolder {

    @NotNull
    public static final MutableStateFlow<OrderBookSnapshot.DepthListDataPack> tradeState = StateFlowKt.MutableStateFlow(null);

    @NotNull
    public static final MutableStateFlow tradeStateRef = tradeState;
}
