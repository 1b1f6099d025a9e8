package app.market.favorite2;

import com.google.gson.reflect.TypeToken;

import com.landaza.data.beans.MarketFavoriteItem;

import java.util.ArrayList;

/**
 * The stored futures favourites ("futureFavSymbolsNew…"): a list of MarketFavoriteItem, as
 * FuturePortfolioDataBlock reads the same keys.
 */
public final class FavoriteSymbolListType extends TypeToken<ArrayList<MarketFavoriteItem>> {
}
