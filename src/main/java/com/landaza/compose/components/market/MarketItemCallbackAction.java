/*
 * Binds one MarketItemViewData to a click callback so it can be passed where a no-argument
 * Function0 is expected; invoke forwards the stored item to onClick and returns Unit.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketItemCallbackAction implements Function0 {
    public final Function1<MarketItemViewData, Unit> onClick;

    public final MarketItemViewData item;

    public MarketItemCallbackAction(Function1<? super MarketItemViewData, Unit> onClick, MarketItemViewData item) {
        this.onClick = (Function1<MarketItemViewData, Unit>) onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
