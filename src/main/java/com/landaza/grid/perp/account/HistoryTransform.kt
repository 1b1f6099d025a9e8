package com.landaza.grid.perp.account

import app.format.TimeUtil
import app.futures.ui.GridTagMapper
import app.futures.ui.PerpGridState
import app.futures.ui.PerpGridStrategyRowSpec
import app.grid.data.GridHistoryFilter
import app.grid.data.GridStrategy
import app.grid.data.remainingQuantity
import com.landaza.common.R
import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.trade.bots.PerpGridRowAction

/**
 * Pure domain → UI projection for the perp-grid history page
 * — the 4-branch cascade (`null` + `error` →
 * Error / `null` → Loading / `isEmpty` → Empty / else →
 * Content) plus the per-row metric projection.
 */

internal fun List<GridStrategy>?.transformHistory(
    hideBalances: Boolean,
    error: Boolean,
    coinToName: Map<String, String>,
    currentFilter: GridHistoryFilter,
): PerpGridState<PerpGridStrategyRowSpec> {
    val rows = this
    // Null means no rows have been loaded yet, and only then does the error flag matter. Once a
    // list exists, error is ignored and the rows still render.
    if (rows == null) {
        return if (error) PerpGridState.Error(message = null) else PerpGridState.Loading
    }
    if (rows.isEmpty()) {
        // Compared against a default-constructed filter. Any changed field marks the empty result
        // as filtered, so an empty result under a narrowed query can be told apart from having no
        // history.
        val filterActive = currentFilter != GridHistoryFilter()
        return PerpGridState.Empty(filterActive = filterActive)
    }
    // Rows keep the order of the input list.
    val content = rows.map { strategy ->
        val coinIcon = coinToName[strategy.baseAsset]
        val quote = strategy.quoteAsset
        // The date shows endedAt, or createdAt when endedAt is null. The duration metric reads the
        // clock at projection time, so it only changes when this transform runs again.
        PerpGridStrategyRowSpec(
            id = strategy.strategyId,
            coin = strategy.symbol,
            iconUrl = coinIcon,
            symbol = null,
            tags = GridMetricFactory.createTags(strategy),
            dateText = TimeUtil.formatWithPattern(
                epochMillis = strategy.endedAt ?: strategy.createdAt,
                pattern = "MM-dd HH:mm:ss",
            ),
            statusTextRes = GridTagMapper.statusTextRes(strategy.status),
            tagType = GridTagMapper.tagType(strategy.status),
            metricRows = listOf(
                listOf(
                    GridMetricFactory.createSizedMetric(
                        labelRes = R.string.grid_account_metric_invested_margin,
                        quoteAsset = quote,
                        value = strategy.investedMargin,
                        hideBalances = hideBalances,
                        infoTextRes = R.string.grid_tooltip_invested_margin,
                        nameRes = R.string.grid_account_metric_name_invested_margin,
                        isValueColored = false,
                    ),
                    GridMetricFactory.createTrendMetric(
                        labelRes = R.string.grid_account_metric_total_profit,
                        quoteAsset = quote,
                        value = strategy.totalProfit,
                        hideBalances = hideBalances,
                        infoTextRes = R.string.grid_tooltip_total_profit,
                        nameRes = R.string.grid_account_metric_name_total_profit,
                        percentage = strategy.totalProfitRatio,
                    ),
                ),
                listOf(
                    GridMetricFactory.createDurationMetric(strategy.remainingQuantity(System.currentTimeMillis())),
                ),
            ),
            orderRefText = null,
            sharedAt = null,
            // EXPLORER only when a txHash is present (non-null /
            // non-blank), then DETAILS + COPY unconditionally.
            trailingActions = buildList {
                if (!strategy.txHash.isNullOrBlank()) {
                    add(PerpGridRowAction.EXPLORER)
                }
                add(PerpGridRowAction.DETAILS)
                add(PerpGridRowAction.COPY)
            },
            txHash = strategy.txHash,
            sharePayload = PerpGridShareSeed(
                strategyId = strategy.strategyId,
                symbol = strategy.symbol,
                direction = strategy.direction,
                leverageScientific = strategy.leverage,
                quoteAsset = strategy.quoteAsset,
                totalProfit = strategy.totalProfit,
                totalProfitRatio = strategy.totalProfitRatio,
            ),
        )
    }
    return PerpGridState.Content(content)
}
