/*
 * Builds the full detail view of one grid strategy by starting all repository fetches at once,
 * then merging their results into a single GridOrderDetail. The core detail record is the only
 * required input; without it nothing is built. The strategy summary comes from the first row found
 * among open rows, history rows and a direct open-grids query. If none is found, a basic
 * GridStrategy is built from the detail itself. Grid parameters, the position block, pending price
 * levels and the trade summary are then derived in turn from the shared detail, position snapshot,
 * balance and strategy values.
 */
package com.landaza.grid.repo

import grid.calc.GridMath
import grid.calc.MarginMath
import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import app.grid.data.GridDetailPosition
import app.grid.data.GridOrderDetail
import app.grid.data.GridOrderDetailParams
import app.grid.data.GridPendingLevel
import app.grid.data.GridPendingOrders
import app.grid.data.GridStrategy
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Holds the identifiers for loading one strategy; both the String strategyId and the numeric id
 * are passed to the repository, each only where shown below.
 */
internal class GridOrderDetailLoader(
    private val repo: GridRepositoryImpl,
    private val isSubAccount: Boolean,
    private val strategyId: String,
    private val id: Long
) {

/**
 * An extension on CoroutineScope, so every async fetch is a child of the caller's scope; all
 * fetches start before the first await, so they run concurrently.
 */
suspend fun CoroutineScope.load(): GridOrderDetail? {
    val detailDeferred = async { repo.detailAsync(id, isSubAccount) }
    val matchedInfoDeferred = async { repo.matchedInfoAsync(id, isSubAccount) }
    val openItemsDeferred = async { repo.openItemsAsync(id, isSubAccount) }
    val matchedItemsDeferred = async { repo.matchedItemsAsync(id, isSubAccount) }
    val positionDeferred = async { repo.loadPositions(isSubAccount, id) }
    val balanceDeferred = async { repo.balanceAsync(isSubAccount, id) }
    val walletsDeferred = async { repo.walletsAsync() }
    val openRowDeferred = async { repo.openRowFor(id) }
    // Receives the still-pending openRow and detail deferreds instead of their values, so it can
    // wait for them itself without delaying the start of the later fetches.
    val openOrdersDeferred =
        async { repo.loadOpenOrdersForStrategy(openRowDeferred, isSubAccount, id, detailDeferred, strategyId) }
    val historyRowDeferred = async { repo.historyRowAsync(id) }

    // Returns null as soon as the detail is null; every other input below may be null and only
    // narrows the result.
    val detail = detailDeferred.await() ?: return null
    val matchedInfo = matchedInfoDeferred.await()
    val openItems = openItemsDeferred.await()
    val positions = positionDeferred.await()
    // Matches the position case-insensitively by symbol; a null positions result is kept apart
    // from a loaded list with no entry for this symbol.
    val positionSnapshot = positions?.firstOrNull { it.symbol.equals(detail.symbol, true) }
    // Fallback chain: open row, then history row, then a fresh open-grids query matched on
    // strategyId == id.
    val openRow = openRowDeferred.await() ?: historyRowDeferred.await()
        ?: repo.runOrNull { repo.api.queryOpenGrids() }?.firstOrNull { it.strategyId == id }
    val markPrice = parsePositiveDecimal(positionSnapshot?.markPrice)
    // Uses the mark price when it is positive; otherwise falls back to the row's unmatched average
    // price.
    val referencePrice = markPrice?.takeIf { it.signum() > 0 } ?: parsePositiveDecimal(openRow?.unmatchedAvgPrice)
    val fee = GridMakerFeeRate.of(detail.symbol)
    val cachedStrategy = openRow?.let { repo.toStrategy(it, markPrice) }
        ?: run {
            // 兜底：用详情拼一份基础策略
            val quote =
                detail.settleAsset?.takeIf { !it.isBlank() } ?: "USDT"
            // Strips the quote suffix; for example "BTCUSDT" with quote "USDT" gives "BTC". A
            // symbol without that suffix is left unchanged.
            val base =
                detail.symbol.removeSuffix(quote)
            // The fallback strategy matches direction by enum name ignoring case and defaults to
            // NEUTRAL. Margin mode comes from the parsed text, else from the isolated flag, where
            // only false means CROSS. End and trigger times of zero or less become null.
            GridStrategy(
                strategyId = detail.strategyId.toString(),
                symbol = detail.symbol,
                baseAsset = base,
                quoteAsset = quote,
                direction = GridDirection.values().find { it.name.equals(detail.direction, true) }
                    ?: GridDirection.NEUTRAL,
                marginMode = parseMarginMode(detail.marginMode) ?: if (detail.isolated == false) MarginMode.CROSS else MarginMode.ISOLATED,
                isSubAccountModel = isSubAccount,
                leverage = detail.initialLeverage,
                status = GridStatus.UNKNOWN,
                createdAt = detail.bookTime,
                endedAt = detail.endTime?.takeIf { it > 0 },
                triggeredAt = detail.triggerTime?.takeIf { it > 0 },
                investedMargin = gridMarginRate(detail.initialLeverage, detail.gridInitialValue)
            )
        }
    val realized = cachedStrategy.realizedProfit

    val balance = balanceDeferred.await()
    // Wallets are awaited only for sub-accounts; otherwise the fetched result is ignored.
    val walletSnapshot = if (isSubAccount) walletsDeferred.await() else emptyList()

    // 网格参数
    val stopped = positions != null && positionSnapshot == null
    // Only "GEO" (any case) selects geometric steps; every other value, null included, gives
    // arithmetic.
    val gridStepType = if (detail.gridType.equals("GEO", true)) StepType.GEOMETRIC else StepType.ARITHMETIC
    // Unparsable limits become zero, which the spacing guard below then rejects.
    val lower = detail.gridLowerLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val upper = detail.gridUpperLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    // Spacing is computed only when the count is positive, the lower limit is positive and upper
    // exceeds lower; otherwise both profit-per-grid ratios stay null.
    val spacing = if (detail.gridCount > 0 && lower.signum() > 0 && upper > lower) {
        GridMath.computeSpacing(lower, upper, detail.gridCount, gridStepType, fee)
    } else null
    val isolatedWalletForMargin = positionSnapshot?.isolatedWallet?.toBigDecimalOrNull()
    val marginAmount = resolveMarginFeeRate(
        cachedStrategy.marginMode,
        isolatedWalletForMargin,
        walletSnapshot,
        cachedStrategy.strategyId,
        detail.symbol,
        stopped
    )
    // Matches the quote asset case-sensitively here, while the position block below matches it
    // ignoring case.
    val balanceAsset = balance?.balances?.firstOrNull { it.asset == cachedStrategy.quoteAsset }
    // Null when there is no balance, zero when the balance has no quote-asset entry, else the
    // parsed open-order initial margin.
    val newOrderAmount = balance?.let {
        if (balanceAsset == null) BigDecimal.ZERO else balanceAsset.openOrderInitialMargin?.toBigDecimalOrNull()
    }
    // Prefers the detail's leverage when positive, else the strategy's.
    val resolvedLeverage = detail.initialLeverage.takeIf { it > 0 } ?: cachedStrategy.leverage
    val resolvedGridNum = detail.gridCount
    val perGridAmount = (detail.perGridQty ?: openItems?.perGridQty)?.toBigDecimalOrNull()
    // Current leverage is the position's when positive, else the resolved leverage when positive,
    // else null.
    val positionLeverage = positionSnapshot
        ?.leverage
        ?.takeIf { it > 0 }
        ?: resolvedLeverage.takeIf { it > 0 }

    val strategyCreateParameters = GridOrderDetailParams(
        stepType = gridStepType,
        gridCount = resolvedGridNum,
        lowerPrice = lower,
        upperPrice = upper,
        profitPerGridMinRatio = spacing?.first,
        profitPerGridMaxRatio = spacing?.second,
        sizePerOrder = perGridAmount,
        initialLeverage = resolvedLeverage,
        currentLeverage = positionLeverage,
        gridStartPrice = matchedInfo?.initPrice?.toBigDecimalOrNull(),
        positionMargin = marginAmount,
        openOrdersMargin = newOrderAmount,
        totalCurrentMargin = if (marginAmount == null && newOrderAmount == null) {
            // Null only when both parts are null; otherwise a missing part counts as zero, so 50
            // and null give 50.
            null
        } else {
            (marginAmount ?: BigDecimal.ZERO).add(newOrderAmount ?: BigDecimal.ZERO)
        },
        strategyNumber = detail.strategyId.toString(),
        triggerPrice = detail.triggerPrice?.toBigDecimalOrNull(),
        triggerPriceType = detail.triggerType?.let { PriceType.fromType(it) },
        stopBottomPrice = detail.stopLowerLimit?.toBigDecimalOrNull(),
        stopTopPrice = detail.stopUpperLimit?.toBigDecimalOrNull(),
        stopPriceType = detail.stopTriggerType?.let { PriceType.fromType(it) },
        cancelAllOrdersOnStop = detail.cos,
        closeAllPositionsOnStop = detail.cps,
    )

    // 仓位盈亏
    val position = positionSnapshot?.let { pos ->
        val positionQuantity = pos.positionAmount?.toBigDecimalOrNull()
        val isolatedWallet = pos.isolatedWallet?.toBigDecimalOrNull()
        // Falls back to the strategy's unrealized PnL when the position value is missing or
        // unparsable.
        val unrealized = pos.unrealizedProfit?.toBigDecimalOrNull() ?: cachedStrategy.unrealizedPnl
        val positionBalance = balance?.balances?.firstOrNull {
            it.asset.equals(cachedStrategy.quoteAsset, ignoreCase = true)
        }
        val marginBalance = positionBalance?.marginBalance?.toBigDecimalOrNull()
        val availableMargin = positionBalance?.let { MarginCalculations.sumAvailableMargin(it) }
        // Sign of the quantity decides the side; a null or zero quantity keeps the strategy's
        // direction.
        val direction = when {
            positionQuantity == null || positionQuantity.signum() == 0 -> cachedStrategy.direction
            positionQuantity.signum() > 0 -> GridDirection.LONG
            else -> GridDirection.SHORT
        }
        // A blank position side is reported as "BOTH".
        val side = pos.positionSide.takeIf { !it.isBlank() } ?: "BOTH"
        val strategyPositionLeverage = pos.leverage.takeIf { it > 0 } ?: cachedStrategy.leverage
        val mode = if (pos.isolated) MarginMode.ISOLATED else MarginMode.CROSS
        val adl = pos.adl.takeIf { it > 0 }
        // Short positions always get a negative size: quantity -2 with notional "300" or "-300"
        // both give -300.
        val notionalProfit = pos.notionalValue?.toBigDecimalOrNull()?.let { absValue ->
            if (positionQuantity != null && positionQuantity.signum() < 0) absValue.abs()
                .negate() else absValue
        }
        // ROE is given only for isolated positions, as unrealized PnL over the isolated wallet.
        val roe = if (pos.isolated) {
            GridMath.safeDivide(unrealized, isolatedWallet)
        } else null
        GridDetailPosition(
            side = direction,
            positionSide = side,
            leverage = strategyPositionLeverage,
            marginMode = mode,
            adl = adl,
            crossMarginBalance = marginBalance,
            positionMargin = isolatedWallet,
            size = notionalProfit,
            positionAmount = positionQuantity,
            margin = availableMargin,
            pnl = unrealized,
            pnlRoeRatio = roe,
            estLiqPrice = pos.liquidationPrice?.toBigDecimalOrNull() ?: cachedStrategy.liquidationPrice,
            entryPrice = pos.entryPrice?.toBigDecimalOrNull(),
            markPrice = pos.markPrice?.toBigDecimalOrNull(),
            marginRatioRatio = positionBalance?.let {
                // Margin ratio is derived from the quote balance's maintenance margin and its
                // margin balance.
                MarginMath.marginRatio(it.maintenanceMargin?.toBigDecimalOrNull(), marginBalance)
            }
        )
    }

    // 未成交挂单：每档附带相对参考价的偏离比例，参考价缺失时为 null。
    val pendingOrders = openItems?.let { openItems ->
        val bidPrices = openItems.bids.mapNotNull { it.toBigDecimalOrNull() }
        val askPrices = openItems.asks.mapNotNull { it.toBigDecimalOrNull() }
        // Unparsable prices are dropped; if none remain on either side, there are no pending
        // orders.
        if (bidPrices.isEmpty() && askPrices.isEmpty()) {
            null
        } else {
            // Bids are sorted high to low and asks low to high. Each level's distance is (price −
            // reference) over reference; for example, reference 100 and bid 95 pass -5 over 100 to
            // safeDivide.
            val buys = bidPrices.sortedWith(DescendingDecimalComparator<BigDecimal>()).map { pp -> GridPendingLevel(pp, distanceRatio = referencePrice?.let { GridMath.safeDivide(pp.subtract(it), it) }) }
            val asks = askPrices.sortedWith(AscendingDecimalComparator<BigDecimal>()).map { pp -> GridPendingLevel(pp, distanceRatio = referencePrice?.let { GridMath.safeDivide(pp.subtract(it), it) }) }
            GridPendingOrders(buy = buys, sell = asks)
        }
    }

    // Open orders are awaited last, so the synchronous work above overlaps with that fetch.
    val tradeRecords = openOrdersDeferred.await()
    val futuresBalance = balanceAsset?.walletBalance?.toBigDecimalOrNull()
    // The trade summary is built only when matched items loaded, and it also uses the strategy,
    // open row and matched info.
    val tradeSummary = matchedItemsDeferred.await()?.let { repo.toMatchedSummary(it, cachedStrategy, openRow, matchedInfo) }

    return GridOrderDetail(
        strategy = cachedStrategy,
        lastPrice = referencePrice,
        markPrice = markPrice,
        realizedProfit = realized,
        params = strategyCreateParameters,
        position = position,
        pendingOrders = pendingOrders,
        orderHistory = tradeSummary,
        openOrders = tradeRecords,
        walletBalance = futuresBalance,
        marginContext = if (balance != null) {
            // Margin context exists only when a balance was loaded.
            MarginCalculations.buildMarginInfo(
                balance,
                strategyId,
                detail.symbol,
                cachedStrategy.marginMode,
                cachedStrategy.quoteAsset
            )
        } else {
            null
        }
    )
}
}

/**
 * Initial margin of a grid: its notional value over its leverage, e.g. "1000" at 10x gives 100.
 * A non-positive leverage or an unparsable value gives null.
 */
internal fun gridMarginRate(leverage: Int, notional: String?): BigDecimal? {
    if (leverage <= 0) return null
    val value = notional?.toBigDecimalOrNull() ?: return null
    // Rounds to 8 decimal places, half-up; for example, "1000" at 3x gives 333.33333333.
    return value.divide(BigDecimal.valueOf(leverage.toLong()), 8, java.math.RoundingMode.HALF_UP)
}
