/*
 * Groups position size, entry price, wallet and isolated flag into one value.
 */
package com.landaza.grid.perp.margin

import java.math.BigDecimal

data class RunningLiqInputs(
    val positionSize: BigDecimal,
    val entryPrice: BigDecimal,
    val wallet: BigDecimal,
    val isolated: Boolean,
)
