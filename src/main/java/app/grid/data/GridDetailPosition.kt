package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import java.math.BigDecimal

// ─── Position / holdings ──────────────────────────────────────────────────

/**
 * Position snapshot of a grid strategy.
 */
data class GridDetailPosition(
    val side: GridDirection,
    val positionSide: String,
    val leverage: Int,
    @JvmField val marginMode: MarginMode,
    val adl: Int?,
    val crossMarginBalance: BigDecimal?,
    val positionMargin: BigDecimal?,
    val size: BigDecimal?,
    @JvmField val positionAmount: BigDecimal?,
    @JvmField val margin: BigDecimal?,
    val pnl: BigDecimal?,
    val pnlRoeRatio: BigDecimal?,
    val estLiqPrice: BigDecimal?,
    @JvmField val entryPrice: BigDecimal?,
    val markPrice: BigDecimal?,
    val marginRatioRatio: BigDecimal?,
)
