/*
 * Acts as a recomposition entry that calls MarketListViewKt.MarketItemColumn again with every
 * argument it was built with. It passes the Composer it receives and a flags value derived from
 * the stored flags. The second invoke argument is only type-checked and never used otherwise.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketListContentWrapper implements Function2 {
    public final List items;
    public final boolean showEmpty;
    public final boolean loading;
    public final int selectedIndex;
    public final Function2 onSelect;
    public final Function2 onAction;
    public final Function1 onItemClick;
    public final int changedFlags;

    public MarketListContentWrapper(List items, boolean showEmpty, boolean loading, int selectedIndex, Function2 onSelect, Function2 onAction, Function1 onItemClick, int flags) {
        this.items = items;
        this.showEmpty = showEmpty;
        this.loading = loading;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before com.google.firebase.b_2.p receives them; a null
        // or non-Integer second argument throws just before this, so MarketItemColumn is never
        // reached in that case.
        int flags = com.google.firebase.b_2.p(this.changedFlags | 1);
        MarketListViewKt.MarketItemColumn(this.items, this.showEmpty, this.loading, this.selectedIndex, this.onSelect, this.onAction, this.onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
