/*
 * Declares favorites requests as Rx observables. One adds a list of symbols, and two fetch either
 * the favorite symbols or the full favorite items wrapped in ResponseWrapper. Each result may be
 * null.
 */
package app.market.data;

import com.landaza.data.beans.MarketFavoriteItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

/**
 * Favorites requests.
 */
public interface FavoritesSource {
    @Nullable
    io.reactivex.Observable addFavorite(@NotNull ArrayList<String> symbols);

    @Nullable
    io.reactivex.Observable<ResponseWrapper<List<String>>> fetchFavoriteSymbols();

    @Nullable
    io.reactivex.Observable<ResponseWrapper<List<MarketFavoriteItem>>> fetchFavorites();
}
