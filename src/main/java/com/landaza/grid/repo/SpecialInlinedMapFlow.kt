/*
 * Adapts the special filter into a flow of results by collecting it through a collector that drops
 * each pair's first element.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.grid.data.GridStrategy

class SpecialInlinedMapFlow(
    private val source: GridRepositoryImplSpecialFilter,
) : Flow<Result<List<GridStrategy>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<GridStrategy>>>) {
        source.collect(SpecialInlinedMapCollector(collector))
    }
}
