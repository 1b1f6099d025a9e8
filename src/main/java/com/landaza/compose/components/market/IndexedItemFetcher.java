/*
 * Maps an index to a list read: invoke unboxes its Number argument to an int, calls items.get with
 * it and discards the element, returning null in both switch branches, so mode does not change the
 * outcome.
 */
package com.landaza.compose.components.market;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemFetcher implements Function1 {
    public final List items;
    public final int mode;

    public IndexedItemFetcher(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
