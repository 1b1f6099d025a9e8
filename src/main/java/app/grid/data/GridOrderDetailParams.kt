/*
 * Carries the setup of a grid strategy: price band, grid count, step type, leverage and margin
 * figures, plus optional trigger and stop settings. Only the step type, grid count, band bounds
 * and initial leverage are non-null.
 */
package app.grid.data

import com.landaza.futures.common.PriceType
import com.landaza.grid.model.StepType
import java.math.BigDecimal

data class GridOrderDetailParams(
    val stepType: StepType,
    val gridCount: Int,
    val lowerPrice: BigDecimal,
    val upperPrice: BigDecimal,
    val profitPerGridMinRatio: BigDecimal?,
    val profitPerGridMaxRatio: BigDecimal?,
    val sizePerOrder: BigDecimal?,
    val initialLeverage: Int,
    val currentLeverage: Int?,
    val gridStartPrice: BigDecimal?,
    val positionMargin: BigDecimal?,
    val openOrdersMargin: BigDecimal?,
    val totalCurrentMargin: BigDecimal?,

    val strategyNumber: String?,
    val triggerPrice: BigDecimal?,
    val triggerPriceType: PriceType?,
    val stopBottomPrice: BigDecimal?,
    val stopTopPrice: BigDecimal?,
    val stopPriceType: PriceType?,
    val cancelAllOrdersOnStop: Boolean?,
    val closeAllPositionsOnStop: Boolean?,
)
