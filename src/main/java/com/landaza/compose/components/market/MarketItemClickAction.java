/*
 * Turns a per-row callback that takes a position and an item into a no-argument action. The
 * position and MarketItemViewData are fixed at construction, and each invoke passes them to
 * onItemClick, with the position boxed as an Integer.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemClickAction implements Function0 {
    public final MarketItemViewData item;
    public final Function2<Integer, MarketItemViewData, Unit> onItemClick;
    public final int position;

    public MarketItemClickAction(Function2<? super Integer, ? super MarketItemViewData, Unit> onItemClick, int position, MarketItemViewData item) {
        // The unchecked cast drops the wildcard type so that invoke can call onItemClick directly.
        this.onItemClick = (Function2<Integer, MarketItemViewData, Unit>) onItemClick;
        this.position = position;
        this.item = item;
    }

    public Object invoke() {
        this.onItemClick.invoke(Integer.valueOf(this.position), this.item);
        return Unit.INSTANCE;
    }
}
