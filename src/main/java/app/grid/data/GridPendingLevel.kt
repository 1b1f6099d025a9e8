package app.grid.data

import java.math.BigDecimal

/**
 * One pending order level in the buy or sell grid, with its price and the
 * optional distance from the current price as a ratio.
 */
data class GridPendingLevel(
    val price: BigDecimal,
    val distanceRatio: BigDecimal?,
)
