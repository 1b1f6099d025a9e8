/*
 * Wraps a selection callback and one TypeOptionItem as a no-argument function: each invoke passes
 * that fixed item to the callback and returns Unit, so a click handler carries its item without
 * taking arguments.
 */
package com.landaza.grid.perp.trade.kline;

import com.landaza.finance.bean.TypeOptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1<TypeOptionItem, Unit> $onSelect;
    public final TypeOptionItem $item;

    public ItemClickAction(Function1<? super TypeOptionItem, Unit> onSelect, TypeOptionItem typeOptionItem) {
        $onSelect = (Function1<TypeOptionItem, Unit>) onSelect;
        $item = typeOptionItem;
    }

    @Override
    public final Object invoke() {
        $onSelect.invoke($item);
        return Unit.INSTANCE;
    }
}
