/*
 * Rebinds each emitted TextRowBinding as a MarketStatsBinding over the same root view and passes
 * it on, one per input and in order. Work starts only when collect is called, which collects the
 * wrapped flow.
 */
package com.landaza.marketdetail.header.trade.view

import app.binding.MarketStatsBinding
import app.binding.TextRowBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketStatsFlow(
    private val flow: Flow<TextRowBinding>
) : Flow<MarketStatsBinding> {
    override suspend fun collect(collector: FlowCollector<MarketStatsBinding>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<MarketStatsBinding>
    ) : FlowCollector<TextRowBinding> {
        override suspend fun emit(value: TextRowBinding) {
            // The root must be a ConstraintLayout; any other root type makes the cast throw,
            // ending collection with that exception. bind is called again on every emission.
            collector.emit(MarketStatsBinding.bind(value.root as androidx.constraintlayout.widget.ConstraintLayout))
        }
    }
}
