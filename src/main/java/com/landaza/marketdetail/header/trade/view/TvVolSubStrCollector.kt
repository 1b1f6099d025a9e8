/*
 * Forwards each market-stats binding downstream as its volume sub-text view, so collectors receive
 * only that view.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.FlowCollector

class TvVolSubStrCollector(
    private val collector: FlowCollector<AppCompatTextView>
): FlowCollector<@JvmSuppressWildcards MarketStatsBinding> {
    override suspend fun emit(value: MarketStatsBinding) {
        collector.emit(value.tvVolSubStr)
    }
}
