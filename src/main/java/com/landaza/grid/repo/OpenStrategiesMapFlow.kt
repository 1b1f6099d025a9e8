/*
 * Wraps a flow of strategy-list results so each emission arrives paired with a fixed key. Every
 * collect call collects the source anew through an OpenStrategiesMapCollector.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenStrategiesMapFlow(
    private val source: Flow<Result<List<GridStrategy>>>,
    private val key: String,
) : Flow<Pair<String, Result<List<GridStrategy>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Result<List<GridStrategy>>>>) {
        source.collect(OpenStrategiesMapCollector(collector, key))
    }
}
