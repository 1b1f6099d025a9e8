/*
 * Binds a selection callback to one row. invoke boxes the stored index as an Integer and calls
 * onSelect with it and the stored MarketItemViewData, then returns Unit. Nothing is checked at
 * construction, so a null callback fails only when invoked.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemSelectAction2 implements Function0 {
    public final MarketItemViewData item;
    public final int index;
    public final Function2 onSelect;

    public MarketItemSelectAction2(Function2 onSelect, int index, MarketItemViewData marketItemViewData) {
        this.onSelect = onSelect;
        this.index = index;
        this.item = marketItemViewData;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
