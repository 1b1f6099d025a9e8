/*
 * Wraps a downstream collector so that each successful list of strategies is narrowed by the
 * filter before being passed on, while failures go through unchanged.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.flow.FlowCollector
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy

internal class OpenStrategiesFilterCollector(
    private val downstream: FlowCollector<Result<List<GridStrategy>>>,
    private val repo: GridRepositoryImpl,
    private val filter: GridRunningFilter,
) : FlowCollector<Result<List<GridStrategy>>> {
    override suspend fun emit(value: Result<List<GridStrategy>>) {
        downstream.emit(
            if (value.isSuccess) {
                // A null filter field matches everything. For example, if only symbol is set, the
                // collector keeps every strategy with that symbol whatever its direction or margin
                // mode.
                val list = value.getOrThrow().filter {
                    (filter.symbol == null || filter.symbol == it.symbol) &&
                        (filter.direction == null || filter.direction == it.direction) &&
                        (filter.marginMode == null || filter.marginMode == it.marginMode)
                }
                Result.success(list)
            } else {
                // The failed Result is forwarded as the same object.
                value
            }
        )
    }
}
