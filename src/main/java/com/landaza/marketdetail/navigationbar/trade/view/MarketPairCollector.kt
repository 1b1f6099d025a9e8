package com.landaza.marketdetail.navigationbar.trade.view

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.FlowCollector

// Passes the pair on only when it is a MarketPair, null otherwise.
internal class MarketPairCollector<T>(
    private val downstream: FlowCollector<MarketPair?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val pair = (value as BaseMarketPair?)
        // as? gives null for a null pair or for any other BaseMarketPair subtype instead of
        // throwing.
        downstream.emit(pair as? MarketPair)
    }
}
