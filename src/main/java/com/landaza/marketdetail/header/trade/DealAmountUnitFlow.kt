/*
 * Emits the base asset of each market pair from the source flow and passes null through for a null
 * pair.
 */
package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealAmountUnitFlow(
    private val marketPairSourceFlow: Flow<MarketPair?>,
) : Flow<String?> {


    override suspend fun collect(collector: FlowCollector<String?>) {
        marketPairSourceFlow.collect { value ->
            collector.emit(value?.baseAsset)
        }
    }
}
