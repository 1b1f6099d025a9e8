/*
 * Maps each currency rate from the source flow to the entry in its symbols looked up by its
 * currency, emitting null when no symbol is found.
 */
package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.CurrencyRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrencySymbolFlow(
    private val currencyRateSourceFlow: Flow<CurrencyRate>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        currencyRateSourceFlow.collect { value ->
            collector.emit(value.symbols[value.currency])
        }
    }
}
