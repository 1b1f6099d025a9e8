/*
 * Binds a list position and its market item to a two-argument click handler so it can be passed
 * where a no-argument callback is expected; each invoke repeats the same call with the same pair.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickCallback implements Function0 {
    public final Function2<Integer, MarketItemViewData, Unit> onItemClick;
    public final int index;
    public final MarketItemViewData item;

    public ItemClickCallback(Function2<? super Integer, ? super MarketItemViewData, Unit> onItemClick, int index, MarketItemViewData item) {
        // The wildcard-typed handler is narrowed by an unchecked cast, and only invoke reads it.
        this.onItemClick = (Function2<Integer, MarketItemViewData, Unit>) onItemClick;
        this.index = index;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer num = this.index;
        MarketItemViewData marketItemViewData = this.item;
        this.onItemClick.invoke(num, marketItemViewData);
        return Unit.INSTANCE;
    }
}
