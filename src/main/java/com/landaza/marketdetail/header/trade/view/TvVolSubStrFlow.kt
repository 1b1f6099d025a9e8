/*
 * Exposes the volume sub-text view from a flow of market-stats bindings; each collection collects
 * the upstream once through TvVolSubStrCollector.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvVolSubStrFlow(
    private val upstream: Flow<@JvmSuppressWildcards MarketStatsBinding>
) : Flow<@JvmSuppressWildcards AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        upstream.collect(TvVolSubStrCollector(collector))
    }
}
