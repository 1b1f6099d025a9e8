/*
 * Holds every argument of a MarketItemsFragmentKt.MarketItemsScreen call in final fields so that
 * the call can be made again through the Function2 interface. invoke casts its first argument to
 * the composer type, builds a flag value from the stored changed bits and calls MarketItemsScreen
 * with the stored fields; its second argument is not read.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketSortData;

import callback3.LoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketItemsContent implements Function2 {
    public final MarketListViewModel viewModel;
    public final androidx.compose.runtime.n1_2 scrollState;
    public final MarketSortData sortData;
    public final androidx.compose.runtime.l1_2 pageIndex;
    public final Function1 onItemClick;
    public final LoadCallback listener;
    public final Integer selectedIndex;
    /**
     * The caller's change bits; invoke ORs in 1 and passes the result through b_2.p before the
     * call, so a stored 4 becomes b_2.p(5).
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of MarketItemsScreen.
     */
    public final int changedFlags;

    public MarketItemsContent(MarketListViewModel viewModel, androidx.compose.runtime.n1_2 scrollState, MarketSortData sortData, androidx.compose.runtime.l1_2 pageIndex, Function1 onItemClick, LoadCallback listener, Integer selectedIndex, int changed, int changedFlags) {
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.sortData = sortData;
        this.pageIndex = pageIndex;
        this.onItemClick = onItemClick;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
        int updated = com.google.firebase.b_2.p(this.changed | 1);
        MarketItemsFragmentKt.MarketItemsScreen(this.viewModel, this.scrollState, this.sortData, this.pageIndex, this.onItemClick, this.listener, this.selectedIndex, composer, updated, this.changedFlags);
        return Unit.INSTANCE;
    }
}
