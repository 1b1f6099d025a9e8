package com.landaza.marketdetail.utils

import com.landaza.data.beans.MarketFavoriteItem

/**
 * 合约币对是否已收藏
 */
internal fun ArrayList<MarketFavoriteItem>?.isFuturesFavoritePair(checkPair: String?) =
    checkPair?.let { this?.contains(MarketFavoriteItem(it, "perp")) ?: false } ?: false
