/*
 * Wraps a MarketData flow so that collecting it yields one pair list per upstream value.
 * Collection is lazy and runs in the collector's coroutine until the upstream ends.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketDataPairsFlow constructor(val upstream: Flow<MarketData>) : Flow<List<MarketPair>> {
    /**
     * Each collect call starts a separate upstream collection with its own adapter.
     */
    override suspend fun collect(collector: FlowCollector<List<MarketPair>>) =
        upstream.collect(
            MarketDataPairsCollector(
                collector = collector
            )
        )
}
