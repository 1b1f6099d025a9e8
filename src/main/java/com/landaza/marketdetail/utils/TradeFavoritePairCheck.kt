package com.landaza.marketdetail.utils

import com.landaza.data.beans.MarketFavoriteItem

/**
 * 现货币对是否已收藏
 */
internal fun ArrayList<MarketFavoriteItem>?.isTradeFavoritePair(checkPair: String?) =
    this?.contains(MarketFavoriteItem(checkPair ?: "", "spot")) ?: false
