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
    @JvmField val strategyId: Long,
    @JvmField val symbol: String,
    @JvmField val direction: GridDirection,
    val marginMode: MarginMode,
    @JvmField val leverage: Int,
    @JvmField val stepType: StepType,
    @JvmField val gridCount: Int,
    val gridQty: BigDecimal?,
    @JvmField val lowerPrice: BigDecimal?,
    @JvmField val upperPrice: BigDecimal?,
    @JvmField val pnl: BigDecimal?,
    @JvmField val roiRatio: BigDecimal?,
    @JvmField val bookTime: Long,
    @JvmField val matchedCount24h: Int,
    @JvmField val matchedCount: Int,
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
