/*
 * Function2 that drops its first argument and forwards the second, a MarketItemViewData, to the
 * wrapped click callback.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketItemClickForwarder implements Function2 {
    public final Function1 onItemClick;

    public MarketItemClickForwarder(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-MarketItemViewData second argument throws ClassCastException here, before the
        // callback is reached.
        MarketItemViewData marketItemViewData = (MarketItemViewData) obj2;
        this.onItemClick.invoke(marketItemViewData);
        return Unit.INSTANCE;
    }
}
