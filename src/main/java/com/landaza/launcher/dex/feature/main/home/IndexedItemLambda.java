package com.landaza.launcher.dex.feature.main.home;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Key of a lazy list row: hands the row's index and its item from items to the key selector, and
 * answers what the selector answers. index must lie within items, or List.get throws.
 */
public final class IndexedItemLambda implements Function1 {
    public final Function2 selector;
    public final List items;

    public IndexedItemLambda(Function2 selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.selector.invoke(Integer.valueOf(index), this.items.get(index));
    }
}
