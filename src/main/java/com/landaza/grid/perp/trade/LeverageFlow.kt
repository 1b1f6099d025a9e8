/*
 * Exposes the leverage of a mutable form state as a flow of Int, emitting once per upstream form
 * state.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridFormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class LeverageFlow(private val flow: MutableStateFlow<PerpGridFormState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing filters repeats here, so a change to any other form field emits the same
        // leverage again.
        flow.collect { f -> collector.emit(f.leverage) }
    }
}
