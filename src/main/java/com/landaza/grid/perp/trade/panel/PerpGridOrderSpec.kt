package com.landaza.grid.perp.trade.panel

import com.landaza.grid.model.StepType
import java.math.BigDecimal

/**
 * 网格订单的表单字段快照。
 */
data class PerpGridOrderSpec(
    val lower: BigDecimal?,
    val upper: BigDecimal?,
    val gridCount: Int?,
    val stepType: StepType,
    val triggerPrice: BigDecimal?,
    val stopLower: BigDecimal?,
    val stopUpper: BigDecimal?,
)
