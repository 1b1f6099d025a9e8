package app.grid.data

import com.landaza.futures.common.PriceType
import java.math.BigDecimal

/**
 * Parameters for updating a grid.
 *
 * @property strategyId id of the grid strategy
 * @property symbol futures symbol
 * @property triggerPrice trigger price
 * @property triggerPriceType type of [triggerPrice]
 * @property stopTopPrice upper stop price
 * @property stopBottomPrice lower stop price
 * @property stopPriceType type of stop prices
 * @property closeAllPositionsOnStop whether to close positions on stop
 */
data class GridUpdateParams(
    val strategyId: String,
    val symbol: String,
    val triggerPrice: BigDecimal?,
    val triggerPriceType: PriceType,
    val stopTopPrice: BigDecimal?,
    val stopBottomPrice: BigDecimal?,
    val stopPriceType: PriceType,
    val closeAllPositionsOnStop: Boolean
)
