/*
 * Maps each market pair from the state flow to its symbol, or null for a null pair; collection
 * runs until cancelled.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class SymbolFlow(
    private val upstream: kotlinx.coroutines.flow.StateFlow<MarketPair?>,
) : kotlinx.coroutines.flow.Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SymbolFlowCollector(collector))
    }
}
