/*
 * Adapts a one-argument item callback to an (index, item) callback by dropping the index and
 * forwarding the item, then returns Unit.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketItemClickHandler implements Function2 {
    public final Function1<MarketItemViewData, Unit> onItemClick;

    public MarketItemClickHandler(Function1<MarketItemViewData, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Integer index = (Integer) o1;
        MarketItemViewData itemViewData = (MarketItemViewData) o2;
        // The index is only unboxed, so a null index throws NullPointerException before the
        // callback runs.
        index.intValue();
        onItemClick.invoke(itemViewData);
        return Unit.INSTANCE;
    }
}
