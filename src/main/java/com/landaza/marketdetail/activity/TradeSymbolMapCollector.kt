package com.landaza.marketdetail.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The activity's symbols as they are set: null (no symbol yet) is skipped. */
class TradeSymbolMapCollector(
    private val source: Flow<String?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { symbol -> if (symbol != null) collector.emit(symbol) }
    }
}
