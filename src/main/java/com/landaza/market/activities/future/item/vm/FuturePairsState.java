/*
 * Immutable holder that pairs a list of future market pairs with an OrderedMapHolder for the
 * market selection; either part may be null.
 */
package com.landaza.market.activities.future.item.vm;

import com.landaza.data.beans.FutureMarketPair;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.registry.OrderedMapHolder;

public final class FuturePairsState {
    /**
     * Null is stored as given; the constructor does not check or copy either argument.
     */
    @Nullable public final List<FutureMarketPair> pairs;
    @Nullable public final OrderedMapHolder marketSelection;

    public FuturePairsState(
            @Nullable List<FutureMarketPair> pairs,
            @Nullable OrderedMapHolder marketSelection) {
        this.pairs = pairs;
        this.marketSelection = marketSelection;
    }
}
