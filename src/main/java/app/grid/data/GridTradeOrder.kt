package app.grid.data

import com.landaza.grid.model.GridTradeSide
import java.math.BigDecimal

/**
 * Trade order of a grid.
 *
 * @property timeMillis timestamp in milliseconds
 * @property orderType order type
 * @property side buy or sell
 * @property avgPrice average price
 * @property executed executed quantity
 * @property total total amount
 * @property fee trading fee
 */
data class GridTradeOrder(
    val timeMillis: Long,
    val orderType: String,
    val side: GridTradeSide,
    val avgPrice: BigDecimal?,
    val executed: BigDecimal?,
    val total: BigDecimal?,
    val fee: BigDecimal?
)
