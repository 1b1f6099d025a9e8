/*
 * Matched-trade history: profit and trade counts, each possibly unknown, plus the trades.
 */
package app.grid.data

import java.math.BigDecimal

data class GridOrderHistory(
    val totalMatchedProfits: BigDecimal?,
    val trades24h: Int?,
    val totalTrades: Int?,
    val trades: List<GridMatchedTrade>,
)
