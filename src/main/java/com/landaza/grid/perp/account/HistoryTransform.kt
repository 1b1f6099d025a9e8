/*
 * Maps the history page's strategy list, which is null until loaded, to a PerpGridState of
 * strategy row specs. The error flag only matters while the list is null, and the current filter
 * only decides whether an empty result counts as filtered. Each strategy becomes one row with
 * position chips, a time stamp, a status tag, two metric rows, its actions and a share seed. The
 * duration cell reads the clock at call time, so two calls can give different rows.
 */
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
    // A non-null list wins over the error flag: a list already loaded with error set still yields
    // Content.
    if (rows == null) {
        return if (error) PerpGridState.Error(message = null) else PerpGridState.Loading
    }
    if (rows.isEmpty()) {
        // filtered is true whenever the filter is not equal to a default-constructed
        // GridHistoryFilter, so an empty page under a changed filter can be told apart from having
        // no history at all.
        val filterActive = currentFilter != GridHistoryFilter()
        return PerpGridState.Empty(filtered = filterActive)
    }
    // map keeps the input order, one row per strategy.
    val content = rows.map { strategy ->
        val coinIcon = coinToName[strategy.baseAsset]
        // The quote asset labels both money cells, investedMargin and totalProfit.
        val quote = strategy.quoteAsset
        // History rows leave adlLevel, endVariant and adjustMarginTarget null.
        PerpGridStrategyRowSpec(
            id = strategy.strategyId,
            symbol = strategy.symbol,
            iconUrl = coinIcon,
            adlLevel = null,
            chips = PerpGridAccountMetrics.buildPositionDetails(strategy),
            timeText = TimeUtil.formatWithPattern(
                strategy.endedAt ?: strategy.createdAt,
                "MM-dd HH:mm:ss",
            ),
            statusRes = GridTagMapper.statusLabel(strategy.status),
            statusType = GridTagMapper.statusTagType(strategy.status),
            metricRows = listOf(
                listOf(
                    PerpGridAccountMetrics.createSizedMetric(
                        R.string.grid_account_metric_invested_margin,
                        quote,
                        strategy.investedMargin,
                        hideBalances,
                        R.string.grid_tooltip_invested_margin,
                        R.string.grid_account_metric_name_invested_margin,
                        false,
                    ),
                    PerpGridAccountMetrics.createTrendMetric(
                        R.string.grid_account_metric_total_profit,
                        quote,
                        strategy.totalProfit,
                        hideBalances,
                        R.string.grid_tooltip_total_profit,
                        R.string.grid_account_metric_name_total_profit,
                        strategy.totalProfitRatio,
                    ),
                ),
                listOf(
                    PerpGridAccountMetrics.createDurationMetric(strategy.remainingQuantity(System.currentTimeMillis())),
                ),
            ),
            // EXPLORER only when a txHash is present (non-null /
            // non-blank), then DETAILS + COPY unconditionally.
            actions = buildList {
                // A txHash of only spaces counts as absent and gives actions [DETAILS, COPY]; a
                // real hash gives [EXPLORER, DETAILS, COPY].
                if (!strategy.txHash.isNullOrBlank()) {
                    add(PerpGridRowAction.EXPLORER)
                }
                add(PerpGridRowAction.DETAILS)
                add(PerpGridRowAction.COPY)
            },
            txHash = strategy.txHash,
            endVariant = null,
            adjustMarginTarget = null,
            shareSeed = PerpGridShareSeed(
                strategyId = strategy.strategyId,
                symbol = strategy.symbol,
                direction = strategy.direction,
                leverage = strategy.leverage,
                quoteAsset = strategy.quoteAsset,
                totalProfit = strategy.totalProfit,
                totalProfitRatio = strategy.totalProfitRatio,
            ),
        )
    }
    // Content here is never empty, because an empty list returned earlier.
    return PerpGridState.Content(content)
}
