/*
 * Tags every strategy-list result with a fixed key and forwards the pair to the downstream
 * collector, one emit per value.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy
import kotlinx.coroutines.flow.FlowCollector

class OpenStrategiesMapCollector(
    private val downstream: FlowCollector<Pair<String, Result<List<GridStrategy>>>>,
    private val key: String,
) : FlowCollector<Result<List<GridStrategy>>> {
    override suspend fun emit(value: Result<List<GridStrategy>>) {
        downstream.emit(key to value)
    }
}
