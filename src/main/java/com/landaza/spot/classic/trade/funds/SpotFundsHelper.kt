package com.landaza.spot.classic.trade.funds

import com.landaza.data.beans.MarketData

/** Takes the market data the spot funds screen follows; serves androidx/compose/foundation/n0_2.kt (kind 19). */
interface SpotFundsHelper {
    fun onMarketUpdated(market: MarketData)
}
