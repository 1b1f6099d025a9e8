package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the pair's quote asset, or null when there is no pair.
class DealPriceUnitQuoteAssetFlow(
    private val upstream: Flow<MarketPair?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // One emission per upstream value; repeated pairs or quote assets are not deduplicated.
        upstream.collect { pair ->
            collector.emit(pair?.quoteAsset)
        }
    }
}
