/*
 * A flow that, on every collect, runs the source through an OpenStrategiesFilterCollector so the
 * caller only receives filtered results.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy

class OpenStrategiesFlow(
    private val source: Flow<Result<List<GridStrategy>>>,
    private val repo: GridRepositoryImpl,
    private val filter: GridRunningFilter,
) : Flow<Result<List<GridStrategy>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<GridStrategy>>>) {
        // A new wrapper is built for each collect call, and collection runs in the caller's
        // coroutine.
        val mapped = OpenStrategiesFilterCollector(collector, repo, filter)
        source.collect(mapped)
    }
}
