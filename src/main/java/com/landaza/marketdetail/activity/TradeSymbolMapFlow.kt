package com.landaza.marketdetail.activity

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each symbol to the market pair the activity holds for it (null while it holds another pair). */
class TradeSymbolMapFlow(
    private val source: Flow<String>,
    private val activity: MarketDetailActivity
) : Flow<MarketPair?> {
    override suspend fun collect(collector: FlowCollector<MarketPair?>) {
        source.collect { symbol ->
            collector.emit(activity.getCurrentPair()?.takeIf { it.symbol.equals(symbol, true) })
        }
    }
}
