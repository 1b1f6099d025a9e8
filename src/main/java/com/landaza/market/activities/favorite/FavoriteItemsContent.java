/*
 * Renders one page of the favorites pager: invoke reads the page number, turns it into a market
 * type string and calls AsterFuturesMarketFavFragmentKt.FavoriteListScreen with the stored view
 * model, listener, click handler and selected index. The scope and changed arguments are not read,
 * and both flag arguments passed on are 0.
 */
package com.landaza.market.activities.favorite;

import androidx.compose.runtime.k_2;

import callback3.LoadCallback;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragmentKt;
import com.landaza.market.api.bean.MarketEntry;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteItemsContent implements ComposableLambda4 {
    public final MarketEntry entry;
    public final MarketFavoritesViewModel viewModel;
    public final LoadCallback listener;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    public final Integer selectedIndex;

    public FavoriteItemsContent(MarketEntry marketEntry, MarketFavoritesViewModel marketFavoritesViewModel, LoadCallback loadCallback, Function1<? super MarketItemViewData, Unit> onItemClick, Integer selectedIndex) {
        this.entry = marketEntry;
        this.viewModel = marketFavoritesViewModel;
        this.listener = loadCallback;
        this.onItemClick = (Function1<MarketItemViewData, Unit>) onItemClick;
        this.selectedIndex = selectedIndex;
    }

    @Override // functions.ComposableLambda4
    public final Object invoke(Object scope, Object page, Object composerObj, Object changed) {
        int pageIndex = ((Number) page).intValue();
        k_2 composer = (k_2) composerObj;
        String _marketType;
        // Detail screens show a single market type; otherwise the page picks it
        switch (entry) {
            // For these entries MarketFavoritesScreen builds PageCountSelector(true), so the pager
            // has a single page and the type never depends on it.
            case FuturesMarketDetail, PerpGridTrading -> {
                _marketType = "perp";
            }
            case SpotMarketDetail -> {
                _marketType = "spot";
            }
            default -> {
                // Example: page 1 gives "perp", page 2 gives "spot", and page 0 or any number
                // outside 0 to 2 gives "all".
                _marketType = pageIndex == 0 ? "all" : pageIndex == 1 ? "perp" : pageIndex == 2 ? "spot" : "all";
            }
        }
        AsterFuturesMarketFavFragmentKt.FavoriteListScreen(viewModel, _marketType, listener, onItemClick, selectedIndex, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
