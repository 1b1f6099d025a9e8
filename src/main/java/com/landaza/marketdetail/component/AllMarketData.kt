package com.landaza.marketdetail.component

import com.landaza.data.beans.MarketPair

/** Every spot market pair the K-line component picks its current pair from, by the pair's symbol ([MarketPair.getMarketPair]). */
class AllMarketData(
    val marketPair: List<MarketPair>? = null,
)
