/*
 * Turns a flow of base market pairs into a flow of FutureMarketPair?, collecting the source
 * through MarketPairFilterCollector so non-future pairs arrive as null.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketPairFlow(
    private val source: Flow<BaseMarketPair?>,
) : Flow<FutureMarketPair?> {
    override suspend fun collect(collector: FlowCollector<FutureMarketPair?>) {
        source.collect(MarketPairFilterCollector(collector))
    }
}
