/*
 * Binds a list position and its MarketItemViewData to a two-argument selection callback so it can
 * serve as a no-argument Function0. invoke boxes the index with Integer.valueOf, passes index then
 * item to onSelect, and returns Unit.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemSelectAction implements Function0 {
    public final Function2<Integer, MarketItemViewData, Unit> onSelect;

    public final int index;

    public final MarketItemViewData item;

    public MarketItemSelectAction(Function2<? super Integer, ? super MarketItemViewData, Unit> onSelect, int index, MarketItemViewData item) {
        // The unchecked cast drops the wildcard. invoke only passes an Integer and the stored
        // item, which fit the declared bounds.
        this.onSelect = (Function2<Integer, MarketItemViewData, Unit>) onSelect;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Integer boxedIndex = Integer.valueOf(this.index);
        MarketItemViewData marketItemViewData = this.item;
        this.onSelect.invoke(boxedIndex, marketItemViewData);
        return unit;
    }
}
