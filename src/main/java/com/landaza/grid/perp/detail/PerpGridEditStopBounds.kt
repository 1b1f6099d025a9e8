/*
 * Nullable BigDecimal grid lower and upper bounds, plus last and mark prices.
 */
package com.landaza.grid.perp.detail

import java.math.BigDecimal

data class PerpGridEditStopBounds(
    val gridLower: BigDecimal?,
    val gridUpper: BigDecimal?,
    val lastPrice: BigDecimal?,
    val markPrice: BigDecimal?,
)
