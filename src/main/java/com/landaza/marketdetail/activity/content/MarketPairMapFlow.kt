/*
 * Cold flow that narrows BaseMarketPair values to MarketPair: each collect starts a fresh upstream
 * collection through MarketPairMapCollector, so other values arrive as null.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketPairMapFlow(
    private val upstream: Flow<BaseMarketPair?>,
): Flow<MarketPair?> {
    override suspend fun collect(collector: FlowCollector<MarketPair?>) {
        upstream.collect(MarketPairMapCollector(collector))
    }

}
