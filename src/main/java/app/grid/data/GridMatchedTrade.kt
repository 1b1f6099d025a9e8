package app.grid.data

import java.math.BigDecimal

/**
 * A single matched trade, covering one or more orders.
 */
data class GridMatchedTrade(
    val id: String,
    val timeMillis: Long,
    val matchedProfit: BigDecimal?,
    val orders: ArrayList<Any>,
)
