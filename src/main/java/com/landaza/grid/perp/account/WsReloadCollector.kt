/*
 * Turns websocket reload signals into model refreshes with false.
 */
package com.landaza.grid.perp.account

import app.grid.ws.GridWsReloadSignal
import kotlinx.coroutines.flow.FlowCollector

internal class WsReloadCollector(
    private val model: PerpGridAccountViewModel,
) : FlowCollector<GridWsReloadSignal> {
    override suspend fun emit(value: GridWsReloadSignal) {
        // Snapshot of the known strategies, used to test the first-sighting case.
        val current = model.activeStrategies
        // Any active-status signal, or a signal that is not a first sighting, refreshes
        // unconditionally.
        when {
            // Only reload for a first sighting when the strategy is already known
            !value.isActiveStatus && value.firstSight -> {
                if (current.any { it.strategyId == value.strategyId }) {
                    model.refresh(false)
                }
            }

            else -> model.refresh(false)
        }
    }
}
