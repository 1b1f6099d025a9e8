package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Formats the last-deal price on the default dispatcher.
// A null pair is emitted as null.
class DealPriceFlow(
    private val upstream: Flow<MarketPair?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { pair ->
            val formatted = pair?.let {
                // Only formatting moves to Default; emit stays outside withContext, because
                // emitting from another context breaks flow context preservation.
                withContext(Dispatchers.Default) {
                    it.toStringWithTickSize { MarketPair::dealPrice }
                }
            }
            collector.emit(formatted)
        }
    }
}
