/*
 * Supplies screen content as a two-argument function. invoke casts its first argument to the
 * composer and forwards the stored item, favorite and filter lists, then the buy, sell, select,
 * refresh and search callbacks in that order, to MarketListViewKt.MarketSectionList. It then
 * returns Unit.INSTANCE.
 */
package com.landaza.compose.components.market;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketScreenContent implements Function2 {
    public final List items;
    public final List favorites;
    public final List filters;
    public final Function2 onBuy;
    public final Function2 onSell;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onSearch;

    public MarketScreenContent(List items, List favorites, List filters, Function2 onBuy, Function2 onSell, Function1 onSelect, Function0 onRefresh, Function1 onSearch, int flags) {
        this.items = items;
        this.favorites = favorites;
        this.filters = filters;
        this.onBuy = onBuy;
        this.onSell = onSell;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;

        // The changed mask passed on is b_2.p(3073), recomputed from that fixed input on every
        // call.
        int changed = com.google.firebase.b_2.p(3073);
        MarketListViewKt.MarketSectionList(items, favorites, this.filters, onBuy, onSell, onSelect, onRefresh, onSearch, composer, changed);
        return Unit.INSTANCE;
    }
}
