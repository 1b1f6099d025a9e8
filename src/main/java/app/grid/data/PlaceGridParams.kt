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
    @JvmField val symbol: String,
    @JvmField val direction: GridDirection,
    @JvmField val marginMode: MarginMode,
    @JvmField val leverage: Int,
    @JvmField val lowerPrice: BigDecimal,
    @JvmField val upperPrice: BigDecimal,
    @JvmField val gridCount: Int,
    @JvmField val stepType: StepType,
    @JvmField val initialMargin: BigDecimal,
    val settleAsset: String,
    @JvmField val triggerPrice: BigDecimal?,
    @JvmField val triggerPriceType: PriceType,
    @JvmField val stopUpperPrice: BigDecimal?,
    @JvmField val stopLowerPrice: BigDecimal?,
    @JvmField val stopPriceType: PriceType,
    @JvmField val closePositionOnStop: Boolean?,
    val copiedStrategyId: Long?,
    @JvmField val copyType: GridCopyType?,
)
