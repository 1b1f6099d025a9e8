/*
 * Binds an index and an item to a two-argument action so the action can later run as a no-argument
 * Function0. Kind 0 passes the item as stored, and any other kind first casts it to
 * MarketItemViewData. A mismatched item therefore fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package com.landaza.compose.components.banner;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerItemClickAction implements Function0 {
    public final int kind;
    public final Function2 action;
    public final int index;
    public final Object item;

    public BannerItemClickAction(Function2 action, int index, Object item, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                action.invoke(Integer.valueOf(index), item);
                return Unit.INSTANCE;
            default:
                action.invoke(Integer.valueOf(index), (MarketItemViewData) item);
                return Unit.INSTANCE;
        }
    }
}
