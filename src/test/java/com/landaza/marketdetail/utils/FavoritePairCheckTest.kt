/*
 * Parses a saved favourites list from JSON and checks the two extension checks against it.
 * isFuturesFavoritePair matches only the perp entry and isTradeFavoritePair only the spot entry,
 * and a null symbol or a null list gives false.
 */
package com.landaza.marketdetail.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketFavoriteItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FavoritePairCheckTest {
    @Test
    fun favoriteStarDependsOnTheMarketAPairIsSavedIn() {
        val saved: ArrayList<MarketFavoriteItem> = Gson().fromJson(
            """[{"symbol":"BTCUSDT","type":"perp"},{"symbol":"ETHUSDT","type":"spot"}]""",
            object : TypeToken<ArrayList<MarketFavoriteItem>>() {}.type
        )
        assertTrue(saved.isFuturesFavoritePair("BTCUSDT"))
        assertFalse(saved.isTradeFavoritePair("BTCUSDT"))
        assertTrue(saved.isTradeFavoritePair("ETHUSDT"))
        assertFalse(saved.isFuturesFavoritePair("ETHUSDT"))
        assertFalse(saved.isFuturesFavoritePair(null))
        // The cast gives the receiver a nullable list type so that the extension is called on null
        // itself.
        assertFalse((null as ArrayList<MarketFavoriteItem>?).isTradeFavoritePair("ETHUSDT"))
    }
}
