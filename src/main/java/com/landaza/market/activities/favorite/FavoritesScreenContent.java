/*
 * Replays a MarketFavoritesScreen call with the arguments captured when it was created;
 * MarketFavoritesScreen installs a new instance in its restart scope after each run. invoke casts
 * the composer, ORs 1 into the stored changed bits, passes that through b_2.p and forwards
 * changedFlags as the defaults bitmask, so default selectedIndex and pageIndex are applied again
 * on each replay.
 */
package com.landaza.market.activities.favorite;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;

import callback3.LoadCallback;

import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesScreenContent implements Function2 {
    public final MarketFavoritesViewModel viewModel;
    public final MarketEntry entry;
    public final LoadCallback listener;
    public final Function1 onItemClick;
    public final Integer selectedIndex;
    public final l1_2 pageIndex;
    public final int changed;
    public final int changedFlags;

    public FavoritesScreenContent(MarketFavoritesViewModel marketFavoritesViewModel, MarketEntry marketEntry, LoadCallback loadCallback, Function1 onItemClick, Integer selectedIndex, l1_2 pageIndex, int changed, int changedFlags) {
        this.viewModel = marketFavoritesViewModel;
        this.entry = marketEntry;
        this.listener = loadCallback;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        k_2 composer = (k_2) composerObj;
        // Example: a stored changed of 0 gives b_2.p(1); the second invoke argument is not read.
        int updated = com.google.firebase.b_2.p(this.changed | 1);
        MarketFavoritesScreenKt.MarketFavoritesScreen(this.viewModel, this.entry, this.listener, this.onItemClick, this.selectedIndex, this.pageIndex, composer, updated, this.changedFlags);
        return Unit.INSTANCE;
    }
}
