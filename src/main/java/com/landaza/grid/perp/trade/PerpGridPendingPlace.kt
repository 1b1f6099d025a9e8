/*
 * Holds grid placement parameters together with optional per-order size text.
 */
package com.landaza.grid.perp.trade

import app.grid.data.PlaceGridParams

data class PerpGridPendingPlace(
    val params: PlaceGridParams,
    val sizePerOrderText: String?,
)
