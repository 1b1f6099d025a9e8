package com.landaza.grid.perp.trade

import com.landaza.grid.model.GridDirection
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the direction of every form state.
 */
internal fun Flow<PerpGridFormState>.directionFlow(): Flow<GridDirection> =
    map { it.direction }
