/*
 * Maps each grid state from the source StateFlow to its item count, emitting zero for any state
 * that is not content.
 */
package com.landaza.grid.perp.account

import app.futures.ui.PerpGridState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class ItemCountFlow(private val source: StateFlow<PerpGridState<*>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ItemCountCollector(collector))
    }
}
