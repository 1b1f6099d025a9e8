package com.landaza.grid.perp.trade.kline;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Content type for each item in the interval list; all items share the same type. */
public final class NullItemLookup implements Function1 {
    public final List items;

    public NullItemLookup(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        // The item itself is not used, but an index outside the list still throws here.
        items.get(intValue);
        // Every item returns null, so all rows share one content type.
        return null;
    }
}
