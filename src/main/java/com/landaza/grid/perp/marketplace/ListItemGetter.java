package com.landaza.grid.perp.marketplace;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List $this_items;

    public ListItemGetter(List list) {
        this.$this_items = list;
    }

    // Looks the item up, but no content type is given for it.
    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // The lookup still throws for an index outside the list, even though its result is
        // dropped.
        this.$this_items.get(index);
        return null;
    }
}
