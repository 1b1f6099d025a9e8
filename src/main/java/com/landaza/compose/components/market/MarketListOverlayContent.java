/*
 * Acts as a recomposition entry that calls MarketListViewKt.MarketListView again with all nine
 * stored arguments and the Composer it receives. The first flags value gets bit 0 set and goes
 * through com.google.firebase.b_2.p. The second flags value is passed through untouched. The
 * Integer argument is only type-checked.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketListOverlayContent implements Function2 {
    public final boolean enabled;
    /**
     * The changed-flags value that is adjusted before each call, unlike flags2.
     */
    public final int flags;
    /**
     * Handed to MarketListView as its final argument exactly as given at construction.
     */
    public final int flags2;
    public final List items;
    public final boolean loading;
    public final Function2 onAction;
    public final Function1 onFilter;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function2 onSelect;
    public final boolean showEmpty;

    public MarketListOverlayContent(List items, boolean showEmpty, boolean loading, Function2 onSelect, Function2 onAction, Function1 onItemClick, boolean enabled, Function0 onRefresh, Function1 onFilter, int i, int flags2) {
        this.items = items;
        this.showEmpty = showEmpty;
        this.loading = loading;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.onFilter = onFilter;
        this.flags = i;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null or non-Integer second argument throws just before this, so MarketListView runs
        // only with a valid Integer present.
        int changedFlags = com.google.firebase.b_2.p(this.flags | 1);
        MarketListViewKt.MarketListView(this.items, this.showEmpty, this.loading, this.onSelect, this.onAction, this.onItemClick, this.enabled, this.onRefresh, this.onFilter, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
