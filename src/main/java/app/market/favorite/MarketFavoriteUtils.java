/*
 * Static helpers for market favorites. createRepository builds a fresh SpotTradeProviderImpl on
 * every call, so callers share no repository state through it.
 */
package app.market.favorite;

import androidx.compose.foundation.gestures.snapping.h_2;

import app.di.factory.SpotTradeProviderImpl;
import app.market.data.MarketFlows;

import com.landaza.data.beans.MarketFavoriteItem;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketFavoriteUtils {

    public static void observeFavorites(h_2 scope) {
        MutableStateFlow<List<MarketFavoriteItem>> favoriteItems = MarketFlows.favoriteItems;
    }

    public static SpotTradeProviderImpl createRepository() {
        return new SpotTradeProviderImpl();
    }
}
