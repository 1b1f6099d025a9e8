package com.landaza.grid.perp.trade.panel

import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType

/**
 * 合约网格下单面板表单态：只装由用户交互驱动的输入字段。
 */
data class PerpGridFormState(
    @JvmField val direction: GridDirection = GridDirection.NEUTRAL,
    @JvmField val marginMode: MarginMode = MarginMode.CROSS,
    @JvmField val leverage: Int = 20,
    @JvmField val lowerPrice: String = "",
    @JvmField val upperPrice: String = "",
    @JvmField val gridCount: String = "",
    @JvmField val stepType: StepType = StepType.ARITHMETIC,
    @JvmField val investmentUsdt: String = "",
    /** 保证金百分比，0–100。 */
    @JvmField val amountPercent: Int = 0,
    // ---------- 高级设置 ----------
    /** 网格高级设置折叠态。 */
    @JvmField val advancedExpanded: Boolean = false,
    /** 网格触发价开关（仅手动模式生效）。 */
    @JvmField val triggerEnabled: Boolean = false,
    @JvmField val triggerPrice: String = "",
    @JvmField val triggerPriceType: PriceType = PriceType.LAST,
    /** 止损价开关（仅手动模式生效）。 */
    @JvmField val stopEnabled: Boolean = false,
    @JvmField val stopBottomPrice: String = "",
    @JvmField val stopTopPrice: String = "",
    @JvmField val stopPriceType: PriceType = PriceType.MARKET,
    /** 止损触发时的平仓模式 —— false=只停网格保留持仓，true=平掉所有持仓。 */
    @JvmField val closePositionOnStop: Boolean = false,
) {
    /**
     * Java form of PerpGridFormState(direction, stepType, advancedExpanded, triggerPriceType,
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
