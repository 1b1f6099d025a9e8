package com.landaza.grid.perp.trade.panel

import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType

/**
 * 合约网格下单面板表单态：只装由用户交互驱动的输入字段。
 */
data class PerpGridFormState(
    val direction: GridDirection = GridDirection.NEUTRAL,
    val marginMode: MarginMode = MarginMode.CROSS,
    val leverage: Int = 20,
    val lowerPriceInput: String = "",
    val upperPriceInput: String = "",
    val gridCountInput: String = "",
    val stepType: StepType = StepType.ARITHMETIC,
    val initialMarginInput: String = "",
    /** 保证金百分比，0–100。 */
    val marginPercent: Int = 0,
    // ---------- 高级设置 ----------
    /** 网格高级设置折叠态。 */
    val advancedExpanded: Boolean = false,
    /** 网格触发价开关（仅手动模式生效）。 */
    val gridTriggerEnabled: Boolean = false,
    val triggerPriceInput: String = "",
    val triggerPriceType: PriceType = PriceType.LAST,
    /** 止损价开关（仅手动模式生效）。 */
    val stopTriggerEnabled: Boolean = false,
    val stopBottomPriceInput: String = "",
    val stopTopPriceInput: String = "",
    val stopPriceType: PriceType = PriceType.MARKET,
    /** 止损触发时的平仓模式 —— false=只停网格保留持仓，true=平掉所有持仓。 */
    val closeAllPositionsOnStop: Boolean = false,
)
