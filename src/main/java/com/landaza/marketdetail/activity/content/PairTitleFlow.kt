/*
 * Maps each market pair from the state flow to a "base/quote" title; collecting it runs until
 * cancelled, as StateFlow never completes.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class PairTitleFlow(
    private val upstream: kotlinx.coroutines.flow.StateFlow<MarketPair?>,
) : kotlinx.coroutines.flow.Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PairTitleFlowCollector(collector))
    }
}
