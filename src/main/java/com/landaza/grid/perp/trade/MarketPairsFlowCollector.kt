/*
 * Forwards each market-data emission's pairs to the downstream collector.
 */
package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.FlowCollector

class MarketPairsFlowCollector(private val collector: FlowCollector<List<FutureMarketPair>?>) :
        FlowCollector<FutureMarketData?> {
        override suspend fun emit(value: FutureMarketData?) {
            // A null data item is forwarded as null rather than skipped, so every source value
            // yields one emission.
            collector.emit(value?.pairs)
        }
    }
