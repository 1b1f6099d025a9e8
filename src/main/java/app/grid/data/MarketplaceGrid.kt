package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import java.math.BigDecimal

/**
 * Grid from the marketplace list.
 *
 * @property strategyId grid id
 * @property symbol futures symbol
 * @property direction long/short/neutral
 * @property marginMode margin mode
 * @property leverage leverage multiplier
 * @property stepType step type
 * @property gridCount number of grids
 * @property gridQty grid quantity
 * @property lowerPrice lower price boundary
 * @property upperPrice upper price boundary
 * @property pnl PnL
 * @property roiRatio return on investment ratio
 * @property bookTime book timestamp
 * @property matchedCount24h matches in last 24 hours
 * @property matchedCount total matched count
 * @property copiedCount number of copies
 */
data class MarketplaceGrid(
    val strategyId: Long,
    val symbol: String,
    val direction: GridDirection,
    val marginMode: MarginMode,
    val leverage: Int,
    val stepType: StepType,
    val gridCount: Int,
    val gridQty: BigDecimal?,
    val lowerPrice: BigDecimal?,
    val upperPrice: BigDecimal?,
    val pnl: BigDecimal?,
    val roiRatio: BigDecimal?,
    val bookTime: Long,
    val matchedCount24h: Int,
    val matchedCount: Int,
    val copiedCount: Int
) {
    /**
     * Opposite of [direction]; neutral stays neutral.
     */
    fun oppositeDirection(): GridDirection = when (direction) {
        // LONG and SHORT swap with each other, so calling this twice gives back the original
        // direction.
        GridDirection.LONG -> GridDirection.SHORT
        GridDirection.SHORT -> GridDirection.LONG
        // With no else branch, this when expression must cover every GridDirection, so adding a
        // new value fails compilation here until its opposite is chosen. NEUTRAL maps to itself,
        // so it never flips.
        GridDirection.NEUTRAL -> GridDirection.NEUTRAL
    }
}
