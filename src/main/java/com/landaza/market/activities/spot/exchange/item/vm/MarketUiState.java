/*
 * Immutable pair of optional market data and an OrderedMapHolder status; either may be null, and
 * neither changes after construction.
 */
package com.landaza.market.activities.spot.exchange.item.vm;

import com.landaza.data.beans.MarketData;

import org.jetbrains.annotations.Nullable;

import app.registry.OrderedMapHolder;

public final class MarketUiState {

    @Nullable
    public final MarketData marketData;

    @Nullable
    public final OrderedMapHolder status;

    public MarketUiState(@Nullable MarketData marketInfo, @Nullable OrderedMapHolder orderData) {
        this.marketData = marketInfo;
        this.status = orderData;
    }

}
