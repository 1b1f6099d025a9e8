package com.landaza.market.activities.future.item

/** The favourites' drop type that AsterFuturesMarketFavFragment.showDropTypeSelector compares with. */
enum class FavoriteDropType {
    CACHE
}
