/*
 * Emits the pair's symbol downstream, or null when the pair is null, once per received value.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class SymbolFlowCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<MarketPair?> {
    override suspend fun emit(value: MarketPair?) {
        collector.emit(value?.symbol)
    }
}
