/*
 * Scrolls a lazy list back to its first item at offset zero each time the collected Unit flow
 * emits.
 */
package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/** Carries one [androidx.compose.foundation.lazy.LazyListState] scroll-to-top request. */
internal class ListStateScrollCollector(
    private val listState: LazyListState,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        listState.scrollToItem(0, 0)
    }
}
