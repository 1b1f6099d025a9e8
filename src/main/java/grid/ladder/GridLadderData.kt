/*
 * Holds a grid's symbol, optional price bounds and levels; strategyId defaults to "preview".
 */
package grid.ladder

import java.math.BigDecimal

data class GridLadderData(
    val strategyId: String = "preview",
    val symbol: String,
    val lower: BigDecimal?,
    val upper: BigDecimal?,
    val levels: ArrayList<GridLevelData>
)
