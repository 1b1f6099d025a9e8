/*
 * Second stage of the pair pipeline: collecting it runs the pair-list flow through
 * MarketPairEntriesCollector, so subscribers receive entry lists instead of raw pairs.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import app.pairs.MarketPairEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketPairEntriesFlow constructor(val upstream: MarketDataPairsFlow) : Flow<List<MarketPairEntry>>{
    override suspend fun collect(collector: FlowCollector<List<MarketPairEntry>>) = upstream.collect(
        MarketPairEntriesCollector(
            collector = collector
        )
    )
}
