/*
 * Tracks whether the host's current futures pair is a favourite. The constructor takes the
 * favourites list block from DataCentral and starts a fetch when it is empty, or falls back to a
 * LiveData holding null. It then combines that source with the host's stateHolder into
 * isFavoritePair.
 */
package com.landaza.marketdetail.utils;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;

import app.garmeto.GarmeToFactory;
import app.garmeto.ProviderLocator;

import callback3.FavoriteListBlock;

import com.data.datacentral.DataCentral;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.MarketFavoriteItem;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import market.detail.MarketDetailHost;

import org.jetbrains.annotations.NotNull;

public final class FuturesFavoriteStateManager implements AgentStore {
    @NotNull
    public final androidx.lifecycle.LiveData isFavoritePair;

    @NotNull
    public final MutableLiveData favoritePairs;

    @NotNull
    public final MarketDetailHost futuresViewModel;

    public FuturesFavoriteStateManager(final @NotNull MarketDetailHost marketDetailVM) {
        this.futuresViewModel = marketDetailVM;
        GarmeToFactory provider = ProviderLocator.findProvider(AppContextHolder.getApplication());
        MutableLiveData mutableLiveData = null;
        // A missing provider, fragment class or block each leads to the null fallback below.
        if (provider != null) {
            Class fragmentClass = provider.getFragmentClass();
            if (fragmentClass != null) {
                FavoriteListBlock favoriteListBlock = (FavoriteListBlock) DataCentral.getBlock(fragmentClass, true);
                if (favoriteListBlock != null) {
                    // Only an empty block is fetched; a list the block already holds is used
                    // directly.
                    if (favoriteListBlock.isEmpty()) {
                        favoriteListBlock.fetch();
                    }
                    mutableLiveData = favoriteListBlock;
                }
            }
        }
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData(null);
        }
        this.favoritePairs = mutableLiveData;
        // True only when the favourites value is a List, the pair is non-null and the list
        // contains a MarketFavoriteItem for that pair with type "perp"; with the fallback it stays
        // false. asLiveData collects the combined flow only while isFavoritePair has active
        // observers.
        this.isFavoritePair = FlowLiveDataConversions.asLiveData(FlowKt.flowCombine(FlowLiveDataConversions.asFlow(mutableLiveData), FlowLiveDataConversions.asFlow(marketDetailVM.stateHolder),
                (favorites, pair, continuation) -> favorites instanceof List && pair != null
                        && ((List<?>) favorites).contains(new MarketFavoriteItem(pair, "perp"))));
    }
}
