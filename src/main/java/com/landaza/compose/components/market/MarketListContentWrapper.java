package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MarketItemColumn with the arguments captured at construction.
 */
public final class MarketListContentWrapper implements Function2 {
    public final List items;
    public final boolean showEmpty;
    public final boolean loading;
    public final int selectedIndex;
    public final Function2 onSelect;
    public final Function2 onAction;
    public final Function1 onItemClick;
    public final int changedFlags;

    public MarketListContentWrapper(List list, boolean z, boolean z2, int i, Function2 function2, Function2 function22, Function1 function1, int flags) {
        this.items = list;
        this.showEmpty = z;
        this.loading = z2;
        this.selectedIndex = i;
        this.onSelect = function2;
        this.onAction = function22;
        this.onItemClick = function1;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before p is applied; for example, 6 becomes 7.
        int flags = com.google.firebase.b_2.p(this.changedFlags | 1);
        MarketListViewKt.MarketItemColumn(this.items, this.showEmpty, this.loading, this.selectedIndex, this.onSelect, this.onAction, this.onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
