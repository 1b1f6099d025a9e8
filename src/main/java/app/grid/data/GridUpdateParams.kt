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
 * @property stopLoss stop-loss price, when set
 * @property leverage leverage multiplier, when set
 * @property takeProfitPrice take-profit price, when set
 * @property takeProfitRate take-profit rate, when set
 * @property investment invested margin, when set
 * @property gridCount number of grids, when set
 */
data class GridUpdateParams(
    val strategyId: String,
    val symbol: String,
    val triggerPrice: BigDecimal?,
    val triggerPriceType: PriceType,
    val stopTopPrice: BigDecimal?,
    val stopBottomPrice: BigDecimal?,
    val stopPriceType: PriceType,
    val closeAllPositionsOnStop: Boolean,
    val stopLoss: BigDecimal? = null,
    val leverage: Int? = null,
    val takeProfitPrice: BigDecimal? = null,
    val takeProfitRate: BigDecimal? = null,
    val investment: BigDecimal? = null,
    val gridCount: Int? = null
)
