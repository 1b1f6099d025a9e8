/*
 * Extension helpers for MarketItemViewData: a newness check and conversion to a favourite entry
 * tagged perp or spot.
 */
@file:JvmName("MarketItemViewDataKt")

package com.landaza.data.beans

import symbols.PerpSymbols

fun MarketItemViewData.isNew(): Boolean {
    // The window is 604,800,000 ms, so a time of 0 is never new.
    return System.currentTimeMillis() - this.time < 7 * 24 * 60 * 60 * 1000
}

fun MarketItemViewData.toMarketFavoriteItem(): MarketFavoriteItem {
    return if (this.isFutures) {
        MarketFavoriteItem(
            PerpSymbols.join(baseAsset, quoteAsset),
            "perp"
        )
    } else {
        MarketFavoriteItem(
            "$baseAsset/$quoteAsset",
            "spot"
        )
    }
}
