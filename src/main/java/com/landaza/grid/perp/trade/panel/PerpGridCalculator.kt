/*
 * Turns a perpetual grid order form, a symbol quote and margin balances into display strings,
 * validation flags and a commit state for the order panel. toGridParams resolves an order spec
 * either from an auto recommendation or from the parsed form text. buildFormOutput takes that
 * spec, computes total profit through GridMath and passes it to calcRiskLimit to get the minimum
 * margin, then derives the texts and flags from these values. availableMargin produces a figure of
 * the kind buildFormOutput takes as its availableMargin argument. The object keeps no mutable
 * state, and parseDecimal turns blank or malformed text into null throughout.
 */
package com.landaza.grid.perp.trade.panel

import com.landaza.data.beans.FutureBalance
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.StepType
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import app.grid.data.GridRecommendation
import app.core2.PriceFormatter
import grid.calc.GridMath
import valueformat.formatPercent
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Pure derivation from (form state, symbol quote, balance) to computed display columns.
 */
internal object PerpGridCalculator {

    /** 可用保证金 = marginBalance − initialMargin，下限为 0。 */
    fun availableMargin(marginAsset: String?, balances: List<FutureBalance>): BigDecimal? {
        val asset = marginAsset?.takeIf { it.isNotEmpty() } ?: return null
        // Only the first balance that has marginAvailable set and whose asset matches
        // case-insensitively is used; later duplicates are ignored.
        val item = balances.firstOrNull { it.marginAvailable && it.asset.equals(asset, ignoreCase = true) }
        val marginBalance = item?.marginBalance?.let { parseDecimal(it) }
        val initialMargin = item?.initialMargin?.let { parseDecimal(it) }
        if (marginBalance == null || initialMargin == null) return null
        // Example: marginBalance 100 and initialMargin 130 give -30, which is clamped to 0.
        return (marginBalance - initialMargin).max(BigDecimal.ZERO)
    }

    fun buildFormOutput(
        form: PerpGridFormState,
        quote: PerpGridSymbolQuote?,
        availableMargin: BigDecimal?,
        minNotional: BigDecimal?,
        order: PerpGridOrderSpec,
        marginInput: BigDecimal?,
        riskLimit: BigDecimal?,
    ): PerpGridFormDerived {
        val direction = form.direction
        val leverage = form.leverage

        val margin = parseDecimal(form.investmentUsdt)
        val orderSpec = order
        val lower = orderSpec.lower
        val upper = orderSpec.upper
        val gridCount = orderSpec.gridCount
        val stepType = orderSpec.stepType

        // Total profit stays null unless a quote exists, lower is positive, upper is above lower
        // and the grid count is 2 to 149; formatStepRange and gridCommit use the same bounds.
        val totalProfit = if (
            lower == null ||
            upper == null ||
            gridCount == null ||
            quote == null ||
            lower <= BigDecimal.ZERO ||
            upper <= lower ||
            gridCount !in 2..149
        ) {
            null
        } else {
            val currentPrice = (
                if (direction == GridDirection.NEUTRAL) {
                    // Neutral grids pass a fixed price of one to GridMath.totalProfit instead of
                    // the trigger or mark price.
                    BigDecimal.ONE
                } else {
                    // 显式触发价优先，缺省回退到标记价。
                    orderSpec.triggerPrice
                        ?: quote.markPrice?.let { parseDecimal(it) }
                }
            )?.takeIf { it > BigDecimal.ZERO }

            if (currentPrice == null) {
                null
            } else {
                // Any exception from GridMath turns totalProfit into null, which also nulls the
                // required margin and the per-order size below.
                runCatching {
                    val levels = GridMath.buildGrid(lower, upper, gridCount, stepType, quote.priceTickSize)
                    GridMath.totalProfit(levels, direction, currentPrice, leverage)
                }.getOrNull()
            }
        }

        val requiredMargin = calcRiskLimit(quote, lower, totalProfit, leverage, minNotional, riskLimit)

        // This price is separate from the one used for profit: it follows stopPriceType, taking
        // the last price or the mark price, and only the stop checks use it.
        val currentPrice = (if (form.stopPriceType.isLast) quote?.lastPrice else quote?.markPrice)
            ?.let { parseDecimal(it) }
            ?.takeIf { it > BigDecimal.ZERO }

        // Margin is truncated rather than rounded, so 12.349 is shown as 12.34.
        val availableMarginText = availableMargin?.let {
            it.setScale(2, RoundingMode.DOWN).let { v -> PriceFormatter.formatDecimalRounded(v, 2, RoundingMode.DOWN) }
        }

        val gridRangeText = if (lower == null || upper == null || gridCount == null) {
            null
        } else {
            formatStepRange(lower, upper, gridCount, stepType, marginInput)
        }

        // Example: margin 50 and leverage 10 give "500.00"; a leverage of zero or below counts as
        // 1 here.
        val maxOpenPositionText = if (margin == null || margin <= BigDecimal.ZERO) {
            "0.00"
        } else {
            val gridMargin = margin.takeIf { it > BigDecimal.ZERO }
            if (gridMargin == null) "0.00" else {
                val effectiveLeverage = if (leverage > 0) leverage else 1
                gridMargin.multiply(effectiveLeverage.toBigDecimal())
                    .setScale(2, RoundingMode.DOWN)
                    .let { PriceFormatter.formatDecimalRounded(it, 2, RoundingMode.DOWN) }
            }
        }

        // 每格数量 = minNotional × 保证金 × 杠杆（缺省 20）÷ totalProfit，按下单数量精度向下取整。
        val quantityPerGridText = if (
            margin != null && margin > BigDecimal.ZERO &&
            quote != null && minNotional != null && totalProfit != null
        ) {
            // Example: minNotional 1, margin 100, leverage 20 and totalProfit 40 give 100×20÷40 =
            // 50, cut down to orderQtyScale decimals, so "50.000" at scale 3.
            if (minNotional.signum() > 0 && totalProfit.signum() > 0) {
                // Here a non-positive leverage falls back to 20, not to the 1 used for the max
                // open position.
                val effectiveLeverage = if (leverage <= 0) 20 else leverage
                minNotional.multiply(margin)
                    .multiply(BigDecimal(effectiveLeverage))
                    .divide(totalProfit, quote.orderQtyScale, RoundingMode.DOWN)
                    .toPlainString()
            } else {
                null
            }
        } else {
            null
        }

        val riskLimitUsdt = requiredMargin?.toPlainString()

        // A missing or non-positive margin never raises this flag; it is only set when a positive
        // margin falls below the required minimum.
        val hasInsufficientMargin = margin != null && requiredMargin != null &&
            margin > BigDecimal.ZERO && margin < requiredMargin
        // The stop bottom is flagged when it is at or above the current price or at or above the
        // grid lower bound.
        val hasTriggerTooHigh = orderSpec.stopLower?.let { sl ->
            (currentPrice != null && currentPrice > BigDecimal.ZERO && sl >= currentPrice) ||
                (lower != null && lower > BigDecimal.ZERO && sl >= lower)
        } ?: false
        // The stop top is flagged when it is at or below the current price or at or below the grid
        // upper bound.
        val hasTriggerTooLow = orderSpec.stopUpper?.let { su ->
            (currentPrice != null && su <= currentPrice) ||
                (upper != null && upper > BigDecimal.ZERO && su <= upper)
        } ?: false

        // Non-positive exchange price limits are treated as absent.
        val priceLimitMin = quote?.minPrice
            ?.takeIf { it > BigDecimal.ZERO }
        val priceLimitMax = quote?.maxPrice
            ?.takeIf { it > BigDecimal.ZERO }
        // The comparisons include equality, so a lower bound exactly at minPrice is flagged.
        val hasLowerPriceLimit = priceLimitMin != null &&
            lower != null && lower <= priceLimitMin
        val hasUpperPriceLimit = priceLimitMax != null &&
            upper != null && upper >= priceLimitMax

        // Branch order sets priority: with no quote and empty fields the result is MarketUnready,
        // not Incomplete, and a bad range is reported before a bad grid count or margin.
        val gridCommit = when {
            quote == null -> PerpGridCommitState.MarketUnready.INSTANCE
            lower == null || upper == null || gridCount == null || margin == null -> PerpGridCommitState.Incomplete.INSTANCE
            lower <= BigDecimal.ZERO || upper <= lower -> PerpGridCommitState.Invalid(PerpGridFormError.RANGE_INVALID)
            gridCount !in 2..149 -> PerpGridCommitState.Invalid(PerpGridFormError.GRID_COUNT_OUT_OF_BOUNDS)
            margin <= BigDecimal.ZERO -> PerpGridCommitState.Invalid(PerpGridFormError.MARGIN_INVALID)
            else -> PerpGridCommitState.Ready.INSTANCE
        }

        // Local names differ from the field names: the step range text fills profitPerGridText and
        // the leveraged margin fills totalInvestmentText.
        return PerpGridFormDerived(
            availableMarginText = availableMarginText,
            profitPerGridText = gridRangeText,
            totalInvestmentText = maxOpenPositionText,
            sizePerOrderText = quantityPerGridText,
            minInitialMarginText = riskLimitUsdt,
            isMarginBelowMin = hasInsufficientMargin,
            isStopBottomInvalid = hasTriggerTooHigh,
            isStopTopInvalid = hasTriggerTooLow,
            isLowerBelowMin = hasLowerPriceLimit,
            isUpperAboveMax = hasUpperPriceLimit,
            ctaState = gridCommit,
        )
    }

    /**
     * Minimum margin is max(minQty, riskLimit) × totalProfit ÷ (leverage × minNotional), rounded
     * up to two decimals; for example 2 × 30 ÷ (10 × 1) gives 6.00. A non-positive leverage counts
     * as 20.
     */
    fun calcRiskLimit(
        quote: PerpGridSymbolQuote?,
        lower: BigDecimal?,
        totalProfit: BigDecimal?,
        leverage: Int,
        minNotional: BigDecimal?,
        riskLimit: BigDecimal?,
    ): BigDecimal? {
        if (totalProfit == null || minNotional == null || lower == null) return null
        // 最小下单量：minGridQty 与 minGridNotional ÷ 下限价（向上取整）中的较大者。
        val minQty = quote?.minGridQty?.let { baseMin ->
            val levelNotional = quote.minGridNotional
            if (levelNotional != null && levelNotional.signum() > 0 && lower.signum() > 0) {
                // Example: minGridQty 0.01, minGridNotional 5, lower 100 and scale 3 give 5÷100 =
                // 0.050, so 0.05 wins.
                baseMin.max(levelNotional.divide(lower, quote.orderQtyScale, RoundingMode.UP))
            } else {
                baseMin
            }
        }
        // riskLimit is compared as a quantity alongside minQty; when both are null the result is
        // null.
        val baseQty = listOfNotNull(minQty, riskLimit).maxOrNull()
        if (baseQty == null || minNotional.signum() <= 0) return null
        val divisor = BigDecimal(if (leverage <= 0) 20 else leverage).multiply(minNotional)
        return baseQty.multiply(totalProfit).divide(divisor, 2, RoundingMode.UP)
    }

    /**
     * AUTO mode takes its range from the recommendation, defaults to arithmetic steps and drops
     * trigger and stops. Other modes parse the form text, and trigger and stop prices are read
     * only when their switches are on. Unparseable text becomes null, which gridCommit reports as
     * Incomplete.
     */
    fun toGridParams(
        mode: PerpGridPanelMode,
        form: PerpGridFormState,
        autoRec: GridRecommendation?,
    ): PerpGridOrderSpec {
        return when (mode) {
            PerpGridPanelMode.AUTO -> PerpGridOrderSpec(
                lower = autoRec?.lowerPrice,
                upper = autoRec?.upperPrice,
                gridCount = autoRec?.gridCount,
                stepType = autoRec?.stepType ?: StepType.ARITHMETIC,
                triggerPrice = null,
                stopLower = null,
                stopUpper = null,
            )
            else -> PerpGridOrderSpec(
                lower = parseDecimal(form.lowerPrice),
                upper = parseDecimal(form.upperPrice),
                gridCount = form.gridCount.toIntOrNull(),
                stepType = form.stepType,
                triggerPrice = if (form.triggerEnabled) parseDecimal(form.triggerPrice) else null,
                stopLower = if (form.stopEnabled) parseDecimal(form.stopBottomPrice) else null,
                stopUpper = if (form.stopEnabled) parseDecimal(form.stopTopPrice) else null,
            )
        }
    }

    /**
     * 每格间距格式化为 "min - max"；最小与最大相同时只返回一个值。
     * [stepSizeHint] 原样传给 [GridMath.computeSpacing]。
     */
    fun formatStepRange(
        lower: BigDecimal,
        upper: BigDecimal,
        gridCount: Int,
        stepType: StepType,
        stepSizeHint: BigDecimal?,
    ): String? {
        if (
            lower.signum() <= 0 ||
            upper <= lower ||
            gridCount !in 2..149
        ) return null

        val (minStep, maxStep) = GridMath.computeSpacing(lower, upper, gridCount, stepType, stepSizeHint)
        val mn = minStep?.let { formatPercent(it, RoundingMode.DOWN) }
        val mx = maxStep?.let { formatPercent(it, RoundingMode.DOWN) }
        // When only one of the two spacings exists, that one is shown on its own.
        return when {
            mn == null && mx == null -> "--"
            mn == null -> mx.orEmpty()
            mx == null -> mn
            mn == mx -> mn          // 间距相同时收敛成单值
            else -> "$mn - $mx"
        }
    }

    /**
     * Keeps digits and the first dot and drops every other character, so a minus sign is lost.
     * Copying stops at a second dot, or at the first dot when maxDecimals is zero or below.
     * Example: "12.3456" with 2 gives "12.34"; "1.2.3" gives "1.2"; "1,2a.5" gives "12.5".
     */
    fun truncateDecimals(maxDecimals: Int, raw: String): String {
        val sb = StringBuilder(raw.length)
        var seenDot = false
        var decimalDigits = 0
        for (ch in raw) {
            when {
                ch.isDigit() -> {
                    if (!seenDot || decimalDigits < maxDecimals) {
                        sb.append(ch)
                        if (seenDot) decimalDigits += 1
                    }
                }
                ch == '.' -> {
                    if (seenDot || maxDecimals <= 0) break
                    sb.append(ch)
                    seenDot = true
                }
            }
        }
        return sb.toString()
    }

    fun parseDecimal(raw: String): BigDecimal? {
        // A blank string or a lone "." returns null without parsing; any other text goes to the
        // BigDecimal constructor, and text it rejects also becomes null.
        val value = raw.takeIf { it.isNotBlank() && it != "." } ?: return null
        return runCatching { BigDecimal(value) }.getOrNull()
    }

    @JvmField
    val HUNDRED = BigDecimal("100")
}
