/*
 * Exposes the shared strategy stream as a cold Flow whose values pass through a user-matching
 * filter before reaching each collector.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class GridRepositoryImplSpecialFilter(private val upstream: SharedFlow<Pair<String, Result<List<GridStrategy>>>>) : Flow<Pair<String, Result<List<GridStrategy>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Result<List<GridStrategy>>>>) {
        // Every collect subscribes to the shared upstream separately, wrapping that caller's
        // collector.
        upstream.collect(GridRepositoryImplSpecialFilterCollector(collector))
    }
}
