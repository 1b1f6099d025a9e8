/*
 * Holds an index, an item and a two-argument selection callback. invoke passes the boxed index and
 * the item to that callback and returns Unit. Its fields and body match MarketItemSelectAction, so
 * the two differ only by class.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemSelectAltAction implements Function0 {
    public final Function2<Integer, MarketItemViewData, Unit> onSelect;

    public final int index;

    public final MarketItemViewData item;

    public MarketItemSelectAltAction(Function2<? super Integer, ? super MarketItemViewData, Unit> onSelect, int index, MarketItemViewData item) {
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
