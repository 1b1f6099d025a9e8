/*
 * Forwards each emitted MarketStatsBinding to the wrapped collector as just its tvVol view.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.FlowCollector

class VolumeFlowCollector(
    private val collector: FlowCollector<AppCompatTextView>
) : FlowCollector<MarketStatsBinding> {

    override suspend fun emit(value: MarketStatsBinding) {
        // Suspends until the downstream collector has handled the view.
        collector.emit(value.tvVol)
    }
}
