/*
 * Maps each emitted MarketStatsBinding to its tvHigh view, one output per input and in the same
 * order. Collecting this flow collects the wrapped flow, so nothing happens before collect is
 * called.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighTextFlow(
    private val flow: Flow<MarketStatsBinding>
) : Flow<AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        // Upstream failures and cancellation pass through unchanged because nothing here buffers
        // or catches.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<AppCompatTextView>
    ) : FlowCollector<MarketStatsBinding> {
        override suspend fun emit(value: MarketStatsBinding) {
            // Suspends until downstream has processed the view, keeping the two sides in step.
            collector.emit(value.tvHigh)
        }
    }
}
