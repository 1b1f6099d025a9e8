/*
 * Maps each margin ratio risk tier to a drawable icon and a semantic color role, with the tier
 * lower bounds kept in the companion object.
 */
package com.landaza.grid.perp.metric

import com.landaza.grid.R
import java.math.BigDecimal

/**
 * 保证金率三档；每档带图标与颜色角色，[MEDIUM_FLOOR] / [HIGH_FLOOR] 为分档下限。
 */
enum class PerpGridMarginRatioLevel(
    val iconRes: Int,
    val metricColor: PerpGridMetricColor,
) {
    LOW(R.drawable.grid_ic_margin_ratio_low, PerpGridMetricColor.RISK_LOW),
    MEDIUM(R.drawable.grid_ic_margin_ratio_medium, PerpGridMetricColor.RISK_MEDIUM),
    HIGH(R.drawable.grid_ic_margin_ratio_high, PerpGridMetricColor.RISK_HIGH),
    ;

    companion object {
        /**
         * As lower bounds, a ratio below 0.5 is LOW, from 0.5 it is MEDIUM, and from 0.8 it is
         * HIGH.
         */
        @JvmField
        val MEDIUM_FLOOR: BigDecimal = BigDecimal("0.5")
        @JvmField
        val HIGH_FLOOR: BigDecimal = BigDecimal("0.8")
    }
}
