/*
 * Pairs one strategy and symbol with its margin mode, settle asset, nullable balance figures and a
 * list of sub-account positions.
 */
package app.grid.data

import com.landaza.grid.model.MarginMode
import java.math.BigDecimal

/**
 * Any balance figure may be null; positions is a mutable ArrayList, and copy() shares that same
 * list instead of duplicating it.
 */
data class GridAdjustMarginContext(
    val strategyId: String,
    val symbol: String,
    @JvmField val marginMode: MarginMode,
    @JvmField val settleAsset: String,
    val occupiedMargin: BigDecimal?,
    val marginBalance: BigDecimal?,
    val walletBalance: BigDecimal?,
    val unrealizedPnl: BigDecimal?,
    val maxRemovable: BigDecimal?,
    val positions: ArrayList<GridSubAccountPosition>,
)
