/*
 * Reads decimal strings from grid bot asset records and picks one margin value for a strategy. In
 * isolated mode, resolveMarginFeeRate prefers the caller's rate, then the isolated wallet of the
 * asset whose strategy id matches. Otherwise it narrows assets by account type and symbol and
 * prefers the strategy's own initial margin.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.net.GridBotAssetPo
import java.math.BigDecimal
import java.math.RoundingMode

fun parsePositiveDecimal(
    raw: String?
): BigDecimal? {
    // Null, unparsable, zero and negative input all give null; "1.5" gives 1.5 and "0" gives null.
    return raw?.toBigDecimalOrNull()?.takeIf { value -> value.signum() > 0 }
}

fun divideByCount(
    count: Int,
    raw: String?
): BigDecimal? {
    // A zero or negative count gives null instead of dividing by zero.
    if (count <= 0) return null
    val total = raw?.toBigDecimalOrNull() ?: return null
    // The result has eight decimal places, rounded half up: "10" divided by 3 gives 3.33333333.
    return total.divide(BigDecimal.valueOf(count.toLong()), 8, RoundingMode.HALF_UP)
}

fun resolveMarginFeeRate(
    mode: MarginMode,
    currentRate: BigDecimal?,
    bots: List<GridBotAssetPo>,
    strategyId: String,
    symbol: String,
    isolatedContingency: Boolean
): BigDecimal? {
    // Value returned when nothing could be resolved.
    val fallback = if (isolatedContingency) BigDecimal.ZERO else null
    // Isolated mode returns from this branch, so it never reaches the symbol lookup below.
    if (mode == MarginMode.ISOLATED) {
        if (currentRate != null) {
            return currentRate
        }
        return bots.asSequence()
            .filter { bot -> bot.subAccountType == "ISOLATED_GRID_BOT" }
            .flatMap { bot -> bot.symbolAssets.asSequence() }
            .firstOrNull { asset -> asset.strategyId?.toString() == strategyId }
            ?.isolatedWallet
            ?.let(::parsePositiveDecimal)
            ?: fallback
    }
    // A blank symbol cannot match any asset, so no lookup is done.
    if (symbol.isBlank()) {
        return fallback
    }
    val accountType = when (mode) {
        MarginMode.CROSS -> "CROSS_GRID_BOT"
        MarginMode.ISOLATED -> "ISOLATED_GRID_BOT"
    }
    val assets = bots.asSequence()
        .filter { bot -> bot.subAccountType == accountType }
        .flatMap { bot -> bot.symbolAssets.asSequence() }
        .filter { asset -> asset.symbol.equals(symbol, true) }
    // An asset of the same strategy wins over other assets of the same symbol.
    val strategyRate = assets
        .firstOrNull { asset -> asset.strategyId?.toString() == strategyId }
        ?.positionInitialMargin
        ?.toBigDecimalOrNull()
    if (strategyRate != null) {
        return strategyRate
    }
    // Otherwise the first parsable margin is used: with values null, "abc" and "2.5", the result
    // is 2.5.
    return assets
        .mapNotNull { asset -> asset.positionInitialMargin?.toBigDecimalOrNull() }
        .firstOrNull()
        ?: fallback
}
