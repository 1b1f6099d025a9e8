/*
 * Forwards each emitted pair downstream as-is when it is a FutureMarketPair, and as null for any
 * other type or null.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.FlowCollector

class MarketPairFilterCollector(
    private val downstream: FlowCollector<FutureMarketPair?>,
) : FlowCollector<BaseMarketPair?> {
    override suspend fun emit(value: BaseMarketPair?) {
        downstream.emit(value as? FutureMarketPair)
    }
}
