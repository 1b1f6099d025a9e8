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

private class GridOrderDetailLoader(
    private val repo: GridRepositoryImpl,
    private val isSubAccount: Boolean,
    private val strategyId: String,
    private val id: Long
) {

suspend fun CoroutineScope.load(): GridOrderDetail? {
    val detailDeferred = async { detailAsync(repo, id, isSubAccount) }
    val matchedInfoDeferred = async { matchedInfoAsync(repo, id, isSubAccount) }
    val openItemsDeferred = async { openItemsAsync(repo, id, isSubAccount) }
    val matchedItemsDeferred = async { matchedItemsAsync(repo, id, isSubAccount) }
    val positionDeferred = async { positionAsync(isSubAccount, repo, id) }
    val balanceDeferred = async { balanceAsync(isSubAccount, repo, id) }
    val walletsDeferred = async { walletsAsync(repo) }
    val openRowDeferred = async { openRowAsync(repo, id) }
    // This call gets the open-row and detail deferreds and awaits them itself, so it can start
    // before they finish.
    val openOrdersDeferred =
        async { openOrdersAsync(openRowDeferred, isSubAccount, repo, detailDeferred, id, strategyId) }
    val historyRowDeferred = async { historyRowAsync(repo, id) }

    // The detail is the only required source; without it there is nothing to show, so null is
    // returned.
    val detail = detailDeferred.await() ?: return null
    val matchedInfo = matchedInfoDeferred.await()
    val openItems = openItemsDeferred.await()
    val positions = positionDeferred.await()
    val positionSnapshot = positions?.firstOrNull { it.symbol.equals(detail.symbol, true) }
    // Row lookup order is open row, then history row, then a fresh active-grid list matched by
    // strategy id.
    val openRow = openRowDeferred.await() ?: historyRowDeferred.await()
        ?: repo.runOrNull { api.getActiveGrids() }?.firstOrNull { it.strategyId == id }
    val markPrice = parsePositiveDecimal(positionSnapshot?.markPrice)
    // A missing or non-positive mark price falls back to the unmatched average price, so
    // pending-level deviations can still be computed.
    val referencePrice = markPrice?.takeIf { it.signum() > 0 } ?: parsePositiveDecimal(openRow?.unmatchedAvgPrice)
    val fee = GridMakerFeeRate.getFeeRateOrNull(detail.symbol)
    val cachedStrategy = openRow?.let { repo.toStrategyModel(it, markPrice) }
        ?: run {
            // 兜底：用详情拼一份基础策略
            val quote =
                detail.settleAsset?.takeIf { !it.isBlank() } ?: "USDT"
            // Base is the symbol minus the quote suffix, e.g. "BTCUSDT" with quote "USDT" gives
            // "BTC"; a symbol not ending in the quote stays whole.
            val base =
                detail.symbol.removeSuffix(quote)
            GridStrategy(
                id = detail.strategyId.toString(),
                symbol = detail.symbol,
                baseAsset = base,
                quoteAsset = quote,
                direction = GridDirection.values().find { it.name.equals(detail.direction, true) }
                    ?: GridDirection.NEUTRAL,
                marginMode = findMarginMode(detail.marginMode) ?: if (detail.isolated == false) MarginMode.CROSS else MarginMode.ISOLATED,
                isSubAccount = isSubAccount,
                leverage = detail.initialLeverage,
                status = GridStatus.UNKNOWN,
                createdAt = detail.bookTime,
                stoppedAt = detail.endTime?.takeIf { it > 0 },
                stopLoss = detail.triggerTime?.takeIf { it > 0 },
                marginUsage = gridMarginRate(detail.initialLeverage, detail.gridInitialValue)
            )
        }
    val realized = cachedStrategy.realizedProfit

    val balance = balanceDeferred.await()
    // Wallet snapshots feed the margin lookup only for sub-accounts; others use an empty list.
    val walletSnapshot = if (isSubAccount) walletsDeferred.await() else emptyList()

    // 网格参数
    val stopped = positions != null && positionSnapshot == null
    val gridStepType = if (detail.gridType.equals("GEO", true)) StepType.GEOMETRIC else StepType.ARITHMETIC
    val lower = detail.gridLowerLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val upper = detail.gridUpperLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    // Missing limits parse to zero, which fails these checks, so spacing stays null instead of
    // dividing a zero or inverted range.
    val spacing = if (detail.gridCount > 0 && lower.signum() > 0 && upper > lower) {
        GridMath.computeSpacing(lower, upper, detail.gridCount, gridStepType, fee)
    } else null
    val isolatedWalletForMargin = positionSnapshot?.isolatedWallet?.toBigDecimalOrNull()
    val marginAmount = resolveMarginFeeRate(
        cachedStrategy.marginMode,
        isolatedWalletForMargin,
        walletSnapshot,
        cachedStrategy.id,
        detail.symbol,
        stopped
    )
    val balanceAsset = balance?.balances?.firstOrNull { it.asset == cachedStrategy.quoteAsset }
    // Null when balances failed to load, zero when they loaded without a quote-asset entry; this
    // match is case-sensitive, unlike the one for the position.
    val newOrderAmount = balance?.let {
        if (balanceAsset == null) BigDecimal.ZERO else balanceAsset.openOrderInitialMargin?.toBigDecimalOrNull()
    }
    val resolvedLeverage = detail.initialLeverage.takeIf { it > 0 } ?: cachedStrategy.leverage
    val resolvedGridNum = detail.gridCount
    val perGridAmount = (detail.perGridQty ?: openItems?.perGridQty)?.toBigDecimalOrNull()
    val positionLeverage = positionSnapshot
        ?.leverage
        ?.takeIf { it > 0 }
        ?: resolvedLeverage.takeIf { it > 0 }

    val strategyCreateParameters = GridOrderDetailParams(
        stepType = gridStepType,
        gridNum = resolvedGridNum,
        lowerLimit = lower,
        upperLimit = upper,
        heightRate = spacing?.first,
        heightSp = spacing?.second,
        perGridAmount = perGridAmount,
        leverage = resolvedLeverage,
        positionLeverage = positionLeverage,
        initialValue = matchedInfo?.initPrice?.toBigDecimalOrNull(),
        marginAmount = marginAmount,
        newOrderAmount = newOrderAmount,
        marginBalance = if (marginAmount == null && newOrderAmount == null) {
            null
        } else {
            (marginAmount ?: BigDecimal.ZERO).add(newOrderAmount ?: BigDecimal.ZERO)
        },
        strategyId = detail.strategyId.toString(),
        triggerPrice = detail.triggerPrice?.toBigDecimalOrNull(),
        triggerPriceType = detail.triggerType?.let { PriceType.fromType(it) },
        stopLowerLimit = detail.stopLowerLimit?.toBigDecimalOrNull(),
        stopUpperLimit = detail.stopUpperLimit?.toBigDecimalOrNull(),
        stopPriceType = detail.stopTriggerType?.let { PriceType.fromType(it) },
        cos = detail.cos,
        cps = detail.cps,
    )

    // 仓位盈亏
    val position = positionSnapshot?.let { pos ->
        val positionQuantity = pos.positionAmount?.toBigDecimalOrNull()
        val isolatedWallet = pos.isolatedWallet?.toBigDecimalOrNull()
        val unrealized = pos.unrealizedProfit?.toBigDecimalOrNull() ?: cachedStrategy.unrealizedPnl
        val positionBalance = balance?.balances?.firstOrNull {
            it.asset.equals(cachedStrategy.quoteAsset, ignoreCase = true)
        }
        val marginBalance = positionBalance?.marginBalance?.toBigDecimalOrNull()
        val availableMargin = positionBalance?.let { MarginCalculations.sumAvailableMargin(it) }
        val direction = when {
            // A zero or unparsable quantity keeps the strategy's direction; otherwise the sign
            // decides LONG or SHORT.
            positionQuantity == null || positionQuantity.signum() == 0 -> cachedStrategy.direction
            positionQuantity.signum() > 0 -> GridDirection.LONG
            else -> GridDirection.SHORT
        }
        val side = pos.positionSide.takeIf { !it.isBlank() } ?: "BOTH"
        val strategyPositionLeverage = pos.leverage.takeIf { it > 0 } ?: cachedStrategy.leverage
        val mode = if (pos.isIsolated) MarginMode.ISOLATED else MarginMode.CROSS
        val adl = pos.adl.takeIf { it > 0 }
        // Short positions always report a negative notional, e.g. quantity -2 with notional 100 or
        // -100 gives -100.
        val notionalProfit = pos.notionalValue?.toBigDecimalOrNull()?.let { absValue ->
            if (positionQuantity != null && positionQuantity.signum() < 0) absValue.abs()
                .negate() else absValue
        }
        // ROE is unrealized profit over isolated wallet, e.g. 5 / 100 = 0.05; cross positions get
        // none.
        val roe = if (pos.isIsolated) {
            GridMath.safeDivide(unrealized, isolatedWallet)
        } else null
        GridDetailPosition(
            direction = direction,
            strategyPositionSide = side,
            leverage = strategyPositionLeverage,
            strategyStatus = mode,
            positionMode = adl,
            marginBalance = marginBalance,
            isolatedMargin = isolatedWallet,
            notionalProfit = notionalProfit,
            positionQuantity = positionQuantity,
            withdrawableMargin = availableMargin,
            positionProfit = unrealized,
            profitRate = roe,
            liquidationPrice = pos.liquidationPrice?.toBigDecimalOrNull() ?: cachedStrategy.liquidationPrice,
            openPrice = pos.entryPrice?.toBigDecimalOrNull(),
            positionPrice = pos.markPrice?.toBigDecimalOrNull(),
            marginRate = positionBalance?.let {
                MarginMath.marginRatio(it.maintenanceMargin?.toBigDecimalOrNull(), marginBalance)
            }
        )
    }

    // 未成交挂单：每档附带相对参考价的偏离比例，参考价缺失时为 null。
    val pendingOrders = openItems?.let { openItems ->
        val bidPrices = openItems.bids.mapNotNull { it.toBigDecimalOrNull() }
        val askPrices = openItems.asks.mapNotNull { it.toBigDecimalOrNull() }
        // Unparsable prices are dropped first, so a side made only of bad entries counts as empty.
        if (bidPrices.isEmpty() && askPrices.isEmpty()) {
            null
        } else {
            // Bids run highest first and asks lowest first, so both lists start nearest the price;
            // deviation is (price - ref) / ref, e.g. ref 100 and bid 98 give -0.02.
            val buys = bidPrices.sortedWith(DescendingDecimalComparator()).map { pp -> GridPendingLevel(pp, distanceRatio = referencePrice?.let { GridMath.safeDivide(pp.subtract(it), it) }) }
            val asks = askPrices.sortedWith(AscendingDecimalComparator()).map { pp -> GridPendingLevel(pp, distanceRatio = referencePrice?.let { GridMath.safeDivide(pp.subtract(it), it) }) }
            GridPendingOrders(bids = buys, offers = asks)
        }
    }

    val tradeRecords = openOrdersDeferred.await()
    val futuresBalance = balanceAsset?.walletBalance?.toBigDecimalOrNull()
    val tradeSummary = matchedItemsDeferred.await()?.let { repo.buildTradeSummary(it, cachedStrategy, openRow, matchedInfo) }

    return GridOrderDetail(
        strategy = cachedStrategy,
        pc = referencePrice,
        totalProfit = markPrice,
        accumulatedProfit = realized,
        strategyCreateParameters = strategyCreateParameters,
        position = position,
        pendingOrders = pendingOrders,
        tradeSummary = tradeSummary,
        tradeRecords = tradeRecords,
        futuresBalance = futuresBalance,
        accountDataContent = if (balance != null) {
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
