/*
 * Unwraps each pair from its source by emitting only the second element, the result, to the
 * downstream collector.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.flow.FlowCollector
import app.grid.data.GridStrategy

class SpecialInlinedMapCollector(
    private val downstream: FlowCollector<Result<List<GridStrategy>>>,
) : FlowCollector<Pair<*, Result<List<GridStrategy>>>> {
    override suspend fun emit(value: Pair<*, Result<List<GridStrategy>>>) {
        downstream.emit(value.second)
    }
}
