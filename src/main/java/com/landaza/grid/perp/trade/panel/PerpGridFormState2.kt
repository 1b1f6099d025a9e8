package com.landaza.grid.perp.trade.panel

import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType

/**
 * The perpetual grid order form as PerpGridTradeViewModel holds it: the inputs the user types or
 * picks, kept as entered (prices and amounts as text).
 */
data class PerpGridFormState2(
    @JvmField val direction: GridDirection = GridDirection.NEUTRAL,
    @JvmField val marginMode: MarginMode = MarginMode.CROSS,
    @JvmField val leverage: Int = 20,
    @JvmField val lowerPrice: String = "",
    @JvmField val upperPrice: String = "",
    @JvmField val gridCount: String = "",
    @JvmField val stepType: StepType = StepType.ARITHMETIC,
    /** The margin to invest, in USDT. */
    @JvmField val investmentUsdt: String = "",
    /** The share of the available balance, 0–100. */
    @JvmField val amountPercent: Int = 0,
    @JvmField val advancedExpanded: Boolean = false,
    @JvmField val triggerEnabled: Boolean = false,
    @JvmField val triggerPrice: String = "",
    @JvmField val triggerPriceType: PriceType = PriceType.LAST,
    @JvmField val stopEnabled: Boolean = false,
    @JvmField val stopBottomPrice: String = "",
    @JvmField val stopTopPrice: String = "",
    @JvmField val stopPriceType: PriceType = PriceType.MARKET,
    /** Whether a stop closes the positions too, not only the grid. */
    @JvmField val closePositionOnStop: Boolean = false,
) {
    /**
     * Java form of PerpGridFormState2(direction, stepType, advancedExpanded, triggerPriceType,
     * stopPriceType): every other field keeps its default, which [defaults] marks.
     */
    constructor(
        direction: GridDirection,
        stepType: StepType,
        advancedExpanded: Boolean,
        triggerPriceType: PriceType,
        stopPriceType: PriceType,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        direction = direction,
        stepType = stepType,
        advancedExpanded = advancedExpanded,
        triggerPriceType = triggerPriceType,
        stopPriceType = stopPriceType,
    )
}
