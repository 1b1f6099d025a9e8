/*
 * Defers an item click: invoking it hands the stored index, boxed as an Integer, and the stored
 * market item to the two-argument click handler, then returns Unit.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function2 onItemClick;
    public final int index;
    public final MarketItemViewData item;

    public ItemClickAction(Function2 onItemClick, int index, MarketItemViewData item, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and every other kind make the same call with the same arguments, so kind
        // does not change what happens.
        switch (this.kind) {
            case 0: {
                Integer num = this.index;
                MarketItemViewData marketItemViewData = this.item;
                this.onItemClick.invoke(num, marketItemViewData);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = this.index;
                MarketItemViewData marketItemViewData = this.item;
                this.onItemClick.invoke(num, marketItemViewData);
                return Unit.INSTANCE;
            }
        }
    }
}
