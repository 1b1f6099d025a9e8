package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.MarketStatsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each binding of the upstream flow to its tvVolSub view.
 */
class VolumeSubFlowMapper(
    private val flow: Flow<MarketStatsBinding>
) : Flow<AppCompatTextView> {

    /**
     * Each call collects the upstream flow anew, and every emission suspends until the downstream
     * collector returns.
     */
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        flow.collect(VolumeSubFlowCollector(collector))
    }
}
