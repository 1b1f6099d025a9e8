/*
 * Turns each market pair from the source flow into its volume text formatted by TranslationUtil,
 * with one emission per upstream value.
 */
package com.landaza.marketdetail.header.trade

import app.core2.TranslationUtil
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DealAmountFlow(
    private val marketPairSourceFlow: Flow<MarketPair?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        marketPairSourceFlow.collect { value ->
            collector.emit(
                if (value == null) {
                    // A null pair is emitted as null and skips formatting.
                    null
                } else {
                    // Formatting runs on Dispatchers.Default, and collection waits for it to
                    // finish, so emissions keep their upstream order.
                    withContext(Dispatchers.Default) {
                        TranslationUtil.translate(0, 30, value.volume)
                    }
                }
            )
        }
    }
}
