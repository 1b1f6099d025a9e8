/*
 * Gives a two-argument callback that casts its index to Integer and its item to
 * MarketItemViewData, then returns Unit without acting on either. Arguments of other types throw
 * ClassCastException.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpMarketItemHandler implements Function2 {
    @Override
    public final Object invoke(Object index, Object item) {
        ((Integer) index).intValue();
        MarketItemViewData data = (MarketItemViewData) item;
        return Unit.INSTANCE;
    }
}
