/*
 * Forwards each upstream value to the downstream collector, turning anything that is not a
 * MarketPair, null included, into null.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.FlowCollector

class MarketPairMapCollector(
    private val downstream: FlowCollector<MarketPair?>,
): FlowCollector<BaseMarketPair?> {
    override suspend fun emit(value: BaseMarketPair?) {
        downstream.emit(value as? MarketPair)
    }

}
