package app.grid.data

import com.landaza.grid.model.GridAssetGroup
import java.math.BigDecimal

/**
 * One asset holding row, grouped by [group].
 */
data class GridAssetHolding(
    val id: String,
    val asset: String,
    val group: GridAssetGroup,
    val market: String?,
    val walletBalance: BigDecimal?,
    val unrealizedPnl: BigDecimal?,
    val marginBalance: BigDecimal?,
    val availableForWithdraw: BigDecimal?,
)
