/*
 * Maps each emitted MarketStatsBinding to its tvLow view, keeping the order and count of the
 * wrapped flow. The wrapped flow is collected only when collect is called on this flow.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LowTextFlow(
    private val flow: Flow<MarketStatsBinding>
) : Flow<AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        // No buffering or catching is added, so upstream errors and cancellation reach the caller
        // directly.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<AppCompatTextView>
    ) : FlowCollector<MarketStatsBinding> {
        override suspend fun emit(value: MarketStatsBinding) {
            // Suspends until downstream finishes with the view before the next upstream value
            // arrives.
            collector.emit(value.tvLow)
        }
    }
}
