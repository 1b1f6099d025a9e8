package com.landaza.grid.perp.account

import app.futures.ui.PerpGridState
import kotlinx.coroutines.flow.FlowCollector

internal class ItemCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<PerpGridState<*>> {
    override suspend fun emit(value: PerpGridState<*>) {
        // Only the content state carries items; every other state counts as zero.
        val size = (value as? PerpGridState.Content<*>)?.items?.size ?: 0
        // Distinct states with equal item counts each emit again; nothing here deduplicates.
        collector.emit(size)
    }
}
