package com.landaza.grid.perp.detail

import kotlinx.coroutines.flow.FlowCollector

/** Routes each back-from-detail event to the screen's onBackClick. */
internal class PerpGridBackCollector(private val onBackClick: () -> Unit) : FlowCollector<Unit> {
    /**
     * Each emitted Unit causes exactly one onBackClick call; nothing is buffered here.
     */
    override suspend fun emit(value: Unit) = onBackClick()
}
