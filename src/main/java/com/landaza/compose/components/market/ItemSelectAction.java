/*
 * Captures an index and market item at construction and, on every invoke, passes them to the
 * select handler with the index boxed, then returns Unit; nothing changes between calls, so
 * repeated invokes repeat the same selection.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemSelectAction implements Function0 {
    public final Function2<Integer, MarketItemViewData, Unit> onItemSelect;
    public final int index;
    public final MarketItemViewData item;

    public ItemSelectAction(Function2<? super Integer, ? super MarketItemViewData, Unit> onItemSelect, int index, MarketItemViewData item) {
        this.onItemSelect = (Function2<Integer, MarketItemViewData, Unit>) onItemSelect;
        this.index = index;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Autoboxing turns the int index into the Integer the handler's first parameter takes.
        Integer num = this.index;
        MarketItemViewData marketItemViewData = this.item;
        this.onItemSelect.invoke(num, marketItemViewData);
        return Unit.INSTANCE;
    }
}
