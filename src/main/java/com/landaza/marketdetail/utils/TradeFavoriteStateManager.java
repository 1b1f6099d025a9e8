/*
 * Tracks whether the trade view model's pair is a spot favourite. The constructor takes the
 * favourites list block from DataCentral for the provider's fragment class and starts a fetch when
 * it is empty, or falls back to a LiveData holding null. It then combines that source with the
 * view model's favoriteList into isFavoritePair.
 */
package com.landaza.marketdetail.utils;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;

import favorite.FavoriteViewModel;
import app.garmeto.GarmeToFactory;
import app.garmeto.ProviderLocator;

import callback3.FavoriteListBlock;

import com.data.datacentral.DataCentral;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.MarketFavoriteItem;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class TradeFavoriteStateManager {
    @NotNull
    public final androidx.lifecycle.LiveData isFavoritePair;

    @NotNull
    public final MutableLiveData favoritePairs;

    @NotNull
    public final FavoriteViewModel tradeViewModel;
    public TradeFavoriteStateManager(final @NotNull FavoriteViewModel tradeViewModel2) {
        this.tradeViewModel = tradeViewModel2;
        GarmeToFactory provider = ProviderLocator.findProvider(AppContextHolder.getApplication());
        MutableLiveData favoritePairsLiveData = null;
        if (provider != null) {
            FavoriteListBlock favoriteListBlock = (FavoriteListBlock) DataCentral.getBlock(provider.getFragmentClass(), true);
            if (favoriteListBlock != null) {
                // Only an empty block is fetched; a list the block already holds is used directly.
                if (favoriteListBlock.isEmpty()) {
                    favoriteListBlock.fetch();
                }
                favoritePairsLiveData = favoriteListBlock;
            }
        }
        if (favoritePairsLiveData == null) {
            favoritePairsLiveData = new MutableLiveData(null);
        }
        this.favoritePairs = favoritePairsLiveData;
        // True only when the favourites value is a List, the view model's value is non-null and
        // the list contains a MarketFavoriteItem of it with type "spot". The fallback keeps it
        // false, and asLiveData computes it only while observed.
        this.isFavoritePair = FlowLiveDataConversions.asLiveData(FlowKt.flowCombine(FlowLiveDataConversions.asFlow(favoritePairsLiveData), FlowLiveDataConversions.asFlow(tradeViewModel2.favoriteList),
                (favorites, pair, continuation) -> favorites instanceof List && pair != null
                        && ((List<?>) favorites).contains(new MarketFavoriteItem(pair, "spot"))));
    }
}
