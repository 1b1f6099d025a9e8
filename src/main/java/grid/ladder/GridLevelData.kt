/*
 * One grid level: a price and an optional side string.
 */
package grid.ladder

import java.math.BigDecimal

data class GridLevelData(
    val price: BigDecimal,
    val side: String?
)
