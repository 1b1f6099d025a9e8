/*
 * Turns each incoming pair list into MarketPairEntry items built from the pair's symbol and the
 * pair itself, keeping their order and count, then emits that list.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import app.pairs.MarketPairEntry

import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class MarketPairEntriesCollector constructor(val collector: FlowCollector<List<MarketPairEntry>>) :
    FlowCollector<List<MarketPair>> {
    override suspend fun emit(value: List<MarketPair>) {
        // An empty input list still produces an emission, with an empty list.
        val pairTemp = value.map { pair ->
            MarketPairEntry(pair.symbol, pair)
        }
        collector.emit(pairTemp)
    }
}
