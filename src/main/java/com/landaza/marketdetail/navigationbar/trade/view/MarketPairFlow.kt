/*
 * Narrows a flow of nullable base market pairs to MarketPair values, emitting null for a null pair
 * or one of another subtype.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketPairFlow(
    private val upstream: Flow<BaseMarketPair?>
) : Flow<MarketPair?> {

    override suspend fun collect(collector: FlowCollector<MarketPair?>) {
        upstream.collect(MarketPairCollector(collector))
    }
}
