/*
 * Applies patches keyed by strategyId to each strategy of a successful result, one strategy at a
 * time.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridStrategy
import app.grid.ws.GridWsPatch
import app.grid.ws.PositionEditKt

class OverlaidWithWsPatches {
    suspend operator fun invoke(
        result: Result<List<GridStrategy>>,
        patches: Map<String, GridWsPatch>
    ): Result<List<GridStrategy>> {
        if (patches.isEmpty()) return result
        // Strategies without a matching patch get null passed in.
        return result.map { list -> list.map { PositionEditKt.applySettingsEdit(it, patches[it.strategyId]) } }
    }
}
