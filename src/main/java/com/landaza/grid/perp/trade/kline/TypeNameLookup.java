/*
 * Maps a boxed index to the name() of the TypeOptionItem at that position in the held list; the
 * index must lie within the list's bounds.
 */
package com.landaza.grid.perp.trade.kline;

import androidx.compose.foundation.z1_2;

import com.landaza.finance.bean.TypeOptionItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Key for each item in the interval list: the option's name. */
public final class TypeNameLookup implements Function1 {
    public final List items;

    public TypeNameLookup(z1_2 keyFactory, List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        return ((TypeOptionItem) items.get(intValue)).name();
    }
}
