package app.grid.data

import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridCopyType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import java.math.BigDecimal

/**
 * Parameters for placing a grid strategy, including optional trigger, stop
 * and copy settings.
 */
data class PlaceGridParams(
    val symbol: String,
    val direction: GridDirection,
    val marginMode: MarginMode,
    val leverage: Int,
    val lowerPrice: BigDecimal,
    val upperPrice: BigDecimal,
    val gridCount: Int,
    val stepType: StepType,
    val initialMargin: BigDecimal,
    val settleAsset: String,
    val triggerPrice: BigDecimal?,
    val triggerPriceType: PriceType,
    val stopUpperPrice: BigDecimal?,
    val stopLowerPrice: BigDecimal?,
    val stopPriceType: PriceType,
    val closePositionOnStop: Boolean?,
    val copiedStrategyId: Long?,
    val copyType: GridCopyType?,
)
