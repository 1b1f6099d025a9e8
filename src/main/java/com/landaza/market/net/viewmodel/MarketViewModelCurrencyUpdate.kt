/*
 * Runs notifyMarketData on the Default dispatcher and suspends the calling coroutine until it
 * returns.
 */
package com.landaza.market.net.viewmodel

import com.landaza.data.beans.MarketData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MarketViewModel2.notifyMarketDataOnDefault(marketData: MarketData?) {
    withContext(Dispatchers.Default) {
        notifyMarketData(marketData)
    }
}
