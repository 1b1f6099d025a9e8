/*
 * Adapts a downstream collector of pair lists so it can collect MarketData, forwarding each
 * received value as a list of its pairs.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class MarketDataPairsCollector constructor(val collector: FlowCollector<List<MarketPair>>) :
    FlowCollector<MarketData> {
    override suspend fun emit(value: MarketData) {
        // One list is emitted per MarketData value, even when it holds no pairs.
        val pairs = value.pairs.toList()
        collector.emit(pairs)
    }
}
