package com.landaza.grid.di

import kotlinx.coroutines.flow.FlowCollector

/** Maps successful result lists to their sizes; failed results are skipped. */
class ObserveRunningGridCountCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Result<List<*>>> {
    /**
     * A failed result emits nothing, so downstream keeps the last count it saw.
     */
    override suspend fun emit(value: Result<List<*>>) {
        value.getOrNull()?.let { grids -> collector.emit(grids.size) }
    }
}
