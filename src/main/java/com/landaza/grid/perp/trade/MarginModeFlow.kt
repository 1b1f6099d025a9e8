/*
 * Exposes the margin mode of a mutable form state as a flow, in the same shape as the leverage
 * projection.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Projects each form state emitted upstream onto its margin mode.
internal class MarginModeFlow(private val flow: MutableStateFlow<PerpGridFormState>) : Flow<MarginMode> {
    override suspend fun collect(collector: FlowCollector<MarginMode>) {
        // Collection only ends when the collecting coroutine is cancelled, because a StateFlow
        // never completes.
        flow.collect { f -> collector.emit(f.marginMode) }
    }
}
