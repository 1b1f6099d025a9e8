/*
 * Turns a flow of market data into a flow of its pair lists; each collect starts a fresh
 * collection of the source through MarketPairsFlowCollector.
 */
package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketPairsFlow(private val source: Flow<FutureMarketData?>) :
    Flow<List<FutureMarketPair>?> {
    override suspend fun collect(collector: FlowCollector<List<FutureMarketPair>?>) {
        source.collect(MarketPairsFlowCollector(collector))
    }
}
