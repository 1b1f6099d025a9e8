/*
 * Implements Function1 over a list. invoke unboxes the argument as an index, reads that element
 * through items.get and returns null for every kind. Its only observable effect is the exception
 * List.get throws for an index out of range.
 */
package com.landaza.compose.components.market;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MarketItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    public MarketItemAccessor(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    int intValue = ((Number) obj).intValue();
                    this.items.get(intValue);
                    break;
                }
            default:
                {
                    int intValue = ((Number) obj).intValue();
                    this.items.get(intValue);
                    break;
                }
        }
        return null;
    }
}
