/*
 * Turns one Result of running grid strategies into the running tab's PerpGridState. A failure
 * becomes Error(null), an empty list becomes Empty, and any other list maps each strategy to a
 * PerpGridStrategyRowSpec. Each row is built in this order: estimate a missing liquidation price
 * for sub-account models, apply the live mark price through GridBalances.withSettlementPrice, then
 * read matched or realized figures according to basis. The row is then assembled from metric rows,
 * actions, the end-button variant, an optional margin target and a share seed. The context maps
 * supply mark prices and price scales by symbol and logos by base asset, and hidden masks the
 * displayed amounts.
 */
package com.landaza.grid.perp.account

import com.landaza.common.R
import com.landaza.finance.bean.FuturePosition
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.action.PerpGridEndVariant
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.margin.PerpGridLiquidationEstimator
import com.landaza.grid.perp.margin.RunningLiqInputs
import com.landaza.grid.perp.metric.PerpGridBasisSwitch
import com.landaza.grid.perp.metric.PerpGridMetricColor
import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import app.core2.PriceFormatter
import app.format.TimeUtil
import app.futures.ui.GridTagMapper
import app.futures.ui.PerpGridState
import app.futures.ui.PerpGridStrategyRowSpec
import grid.calc.GridMath
import app.grid.data.GridBalances
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy
import app.grid.data.RemainingQuantity
import app.grid.trend.PerpGridMetricSpec
import java.math.BigDecimal
import java.math.RoundingMode

/** 组装运行中 Tab 的行状态：
 *  失败 → Error；空列表 → Empty（筛选条件非默认时标记为已筛选）；否则逐行组装行数据。 */
internal fun runningRows(
    filter: GridRunningFilter,
    result: Result<List<GridStrategy>>,
    hidden: Boolean,
    context: PerpGridMarketContext,
    basis: GridMetricBasis,
): PerpGridState<PerpGridStrategyRowSpec> {
    // Every success path leaves through return@runningRows inside onSuccess, so control only
    // reaches the final Error line when the Result is a failure.
    result
        .onSuccess { list ->
            if (list.isEmpty()) {
                // The filter is compared with one built from three nulls, so any other filter
                // marks the empty state as filtered rather than as truly having no strategies.
                return@runningRows PerpGridState.Empty(
                    filter != GridRunningFilter(null, null, null),
                )
            }
            val rowList = list.map { strategy ->
                // 优先实时标记价，无则回退入库快照
                val markPrice = context.markPrices[strategy.symbol] ?: strategy.markPriceSnapshot
                // 子账户模式且缺强平价时，按持仓数量、开仓价与钱包余额估算强平价补到 entity
                val strategyWithLiq: GridStrategy = strategy.let { s ->
                    if (s.liquidationPrice != null) {
                        // A liquidation price already on the strategy is never replaced, so the
                        // estimator only runs when that field is null.
                        return@let s
                    }
                    // Only sub-account models get estimator inputs; for other strategies inputs is
                    // null and the liquidation price stays null.
                    val inputs = if (!s.isSubAccountModel) {
                        null
                    } else {
                        run {
                            // A zero or missing position size aborts the estimate; negative sizes
                            // pass, because only signum 0 is rejected.
                            val ps = s.positionSize?.takeIf { it.signum() != 0 }
                                ?: return@run null
                            // The entry price must be strictly positive, otherwise no estimate is
                            // made.
                            val ep = s.positionEntryPrice?.takeIf { it.signum() > 0 }
                                ?: return@run null
                            // positionWallet wins when present; otherwise investedMargin is used,
                            // e.g. positionWallet null and investedMargin 100 gives wallet 100,
                            // while 0 or a negative value aborts.
                            val wallet = (s.positionWallet ?: s.investedMargin)
                                ?.takeIf { it.signum() > 0 }
                                ?: return@run null
                            RunningLiqInputs(
                                positionSize = ps,
                                entryPrice = ep,
                                wallet = wallet,
                                isolated = s.marginMode == MarginMode.ISOLATED,
                            )
                        }
                    }
                    // A single one-way ("BOTH") position is synthesized for the estimator; its
                    // mark falls back to the entry price when no mark price is known, and the
                    // unrealized profit falls back to 0.0.
                    val liqPrice = inputs?.let { i ->
                        val position = FuturePosition(
                            symbol = s.symbol,
                            positionAmount = i.positionSize.toDouble(),
                            entryPrice = i.entryPrice.toDouble(),
                            markPrice = (markPrice ?: i.entryPrice).toPlainString(),
                            unrealizedProfit = s.unrealizedPnl?.toDouble() ?: 0.0,
                            isolated = i.isolated,
                            // 全仓时 wallet 记为 0
                            isolatedWallet = if (i.isolated) i.wallet.toPlainString() else "0",
                            positionSide = "BOTH",
                            collateral = s.quoteAsset,
                        )
                        // The same position is passed both as the target and as the only entry in
                        // the position list, with a balance list built from the quote asset and
                        // the chosen wallet; the separate mark argument falls back to zero rather
                        // than to the entry price.
                        PerpGridLiquidationEstimator.validLiquidationPrice(
                            position,
                            listOf(position),
                            PerpGridLiquidationEstimator.balanceListFor(
                                s.quoteAsset,
                                i.wallet,
                            ),
                            markPrice ?: BigDecimal.ZERO,
                            i.positionSize,
                        )
                    }
                    // The strategy is copied only when the estimator returns a value, so a null
                    // estimate leaves the row showing "--" for the liquidation price.
                    if (liqPrice != null) s.copy(liquidationPrice = liqPrice) else s
                }

                val entity = strategyWithLiq
                val notionalUsdt = entity.investedMargin
                val symbol = entity.symbol
                // Logos are looked up by base asset, while price scales and mark prices are keyed
                // by the full symbol.
                val icon = context.logos[entity.baseAsset]
                val pricePrecision = context.priceScales[symbol]
                val quote = entity.quoteAsset
                val positionQuantity = entity.positionSize
                val status = entity.status
                // Profit and PnL figures below read from withMark, the mark-adjusted strategy,
                // while other fields such as margin, wallet and fees come from entity.
                val withMark = GridBalances.withSettlementPrice(entity, markPrice)
                // 按盈亏基准取收益与未实现盈亏
                val totalProfitAmount =
                    when (basis) {
                        // MATCHED pairs matchedProfit with unmatchedPnl, and REALIZED pairs
                        // realizedProfit with unrealizedPnl; the second when below must stay in
                        // step with this one.
                        GridMetricBasis.MATCHED ->
                            withMark.matchedProfit

                        GridMetricBasis.REALIZED ->
                            withMark.realizedProfit
                    }
                val profitAmount =
                    when (basis) {
                        GridMetricBasis.MATCHED ->
                            withMark.unmatchedPnl

                        GridMetricBasis.REALIZED ->
                            withMark.unrealizedPnl
                    }
                // The balance feeds the total-profit metric, its ratio and the share seed, so all
                // three always show the same figure.
                val balance = GridBalances.computeBalance(withMark, basis)
                // Requiring both the sub-account model and a status that allows adjustment gates
                // the MARGIN action, the invested-margin metric flag and the adjust target
                // together.
                val canAdjustMargin =
                    entity.isSubAccountModel &&
                        status.allowsMarginAdjust
                // 无持仓时不展示 ADL
                val adl = if ((positionQuantity?.signum() ?: 0) != 0) entity.adl else null

                val positionDetails = PerpGridAccountMetrics.buildPositionDetails(entity)

                // The timestamp is formatted without a year, as month-day plus time to the second.
                val createdAtText =
                    TimeUtil.formatWithPattern(
                        entity.createdAt,
                        "MM-dd HH:mm:ss",
                    )
                val statusText =
                    GridTagMapper.statusLabel(status)
                val statusTagType =
                    GridTagMapper.statusTagType(status)

                // The remaining quantity is computed against the wall clock at build time, so it
                // only refreshes when the upstream combine re-emits.
                val durationSpec =
                    PerpGridAccountMetrics.createDurationMetric(
                        RemainingQuantity.remainingQuantity(entity, System.currentTimeMillis()),
                    )
                val liquidationPrice = entity.liquidationPrice
                // A symbol missing from priceScales is formatted with 1 decimal place.
                val priceScale = pricePrecision ?: 1
                val liqSpec = PerpGridMetricSpec(
                    labelRes = R.string.grid_account_metric_liq_price,
                    labelArg = quote,
                    value = when {
                        // The null check comes before the hidden mask, so a missing liquidation
                        // price shows "--" even while balances are hidden.
                        liquidationPrice == null -> "--"
                        hidden -> "******"
                        // Both branches round with RoundingMode.DOWN, toward zero; with scale 2,
                        // 1234.567 becomes 1234.56, and scale 0 uses the stripped formatter
                        // instead.
                        priceScale == 0 ->
                            PriceFormatter.formatStripped(
                                liquidationPrice, 0, RoundingMode.DOWN,
                            )
                        else -> PriceFormatter.formatDecimalRounded(
                            liquidationPrice,
                            priceScale,
                            RoundingMode.DOWN,
                        )
                    },
                    valueColor =
                        if (liquidationPrice ==
                            null
                        ) {
                            // The placeholder colour pairs with the "--" text; a masked value
                            // still gets the primary colour.
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                )
                // Only the invested-margin metric receives canAdjustMargin as its last argument;
                // the wallet metric below always passes false.
                val investedSpec = PerpGridAccountMetrics.createSizedMetric(
                    R.string.grid_account_metric_invested_margin,
                    entity.quoteAsset,
                    entity.investedMargin,
                    hidden,
                    R.string.grid_tooltip_invested_margin,
                    R.string.grid_account_metric_name_invested_margin,
                    canAdjustMargin,
                )
                val walletSpec = PerpGridAccountMetrics.createSizedMetric(
                    R.string.grid_account_metric_wallet_balance,
                    entity.quoteAsset,
                    entity.walletBalance,
                    hidden,
                    R.string.grid_tooltip_wallet_balance,
                    com.landaza.futures.common.R.string.future_wallet_balance,
                    false,
                )
                // The tooltip for the total-profit metric follows the basis, so the two bases
                // explain the figure differently.
                val totalProfitTipRes =
                    when (basis) {
                        GridMetricBasis.MATCHED ->
                            R.string.grid_tooltip_total_profit_matched

                        GridMetricBasis.REALIZED ->
                            R.string.grid_tooltip_total_profit
                    }
                // The metrics form four rows of two: invested/wallet, total/basis profit, basis
                // PnL/funding fee, and duration/liquidation price. Ratios use GridMath.safeDivide
                // over investedMargin, and the funding fee has no ratio.
                val metricRows: List<List<PerpGridMetricSpec>> =
                    listOf(
                        listOf(
                            investedSpec,
                            walletSpec,
                        ),
                        listOf(
                            PerpGridAccountMetrics.createTrendMetric(
                                R.string.grid_account_metric_total_profit,
                                entity.quoteAsset,
                                balance,
                                hidden,
                                totalProfitTipRes,
                                R.string.grid_account_metric_name_total_profit,
                                GridMath.safeDivide(balance, notionalUsdt),
                            ),
                            PerpGridAccountMetrics.createTrendMetric(
                                when (basis) {
                                        // The label follows the basis, and the copy tags this
                                        // metric with PerpGridBasisSwitch.PROFIT.
                                        GridMetricBasis.MATCHED ->
                                            R.string.grid_account_metric_matched_profit

                                        GridMetricBasis.REALIZED ->
                                            R.string.grid_account_metric_realized_profit
                                    },
                                entity.quoteAsset,
                                totalProfitAmount,
                                hidden,
                                null,
                                null,
                                GridMath.safeDivide(totalProfitAmount, notionalUsdt),
                            ).copy(
                                basisSwitch =
                                    PerpGridBasisSwitch.PROFIT,
                            ),
                        ),
                        listOf(
                            PerpGridAccountMetrics.createTrendMetric(
                                when (basis) {
                                        // As with the profit metric, the label follows the basis
                                        // and the metric is tagged PerpGridBasisSwitch.PNL.
                                        GridMetricBasis.MATCHED ->
                                            R.string.grid_account_metric_unmatched_pnl

                                        GridMetricBasis.REALIZED ->
                                            R.string.grid_account_metric_unrealized_pnl
                                    },
                                entity.quoteAsset,
                                profitAmount,
                                hidden,
                                null,
                                null,
                                GridMath.safeDivide(profitAmount, notionalUsdt),
                            ).copy(
                                basisSwitch =
                                    PerpGridBasisSwitch.PNL,
                            ),
                            PerpGridAccountMetrics.createTrendMetric(
                                R.string.grid_account_metric_funding_fee,
                                entity.quoteAsset,
                                entity.fundingFee,
                                hidden,
                                null,
                                null,
                                null,
                            ),
                        ),
                        listOf(durationSpec, liqSpec),
                    )
                // 行末操作按钮
                val rowActions =
                    buildList {
                        // The order of actions is fixed: EXPLORER only with a non-blank txHash,
                        // MARGIN when adjustable, DETAILS always, and END only when the status
                        // allows termination.
                        if (!entity.txHash.isNullOrBlank()) {
                            add(PerpGridRowAction.EXPLORER)
                        }
                        if (canAdjustMargin) {
                            add(PerpGridRowAction.MARGIN)
                        }
                        add(PerpGridRowAction.DETAILS)
                        if (status.allowsTerminate) {
                            add(PerpGridRowAction.END)
                        }
                    }
                // 终止按钮按状态分档：未触发 / 无持仓 / 有持仓
                val endVariant =
                    when {
                        // NEW and PENDING_TRIGGER map to NOT_TRIGGERED regardless of position. Any
                        // other status with positionSize -0.5 gives OPEN_POSITION, and one with 0
                        // or null gives NO_POSITION. The variant is computed even when END is not
                        // offered.
                        status == GridStatus.NEW ||
                            status == GridStatus.PENDING_TRIGGER -> PerpGridEndVariant.NOT_TRIGGERED
                        else -> {
                            val hasPosition =
                                positionQuantity != null &&
                                    positionQuantity.signum() != 0
                            if (hasPosition) {
                                PerpGridEndVariant.OPEN_POSITION
                            } else {
                                PerpGridEndVariant.NO_POSITION
                            }
                        }
                    }
                // 可调整保证金时携带调整目标
                val adjustMarginTarget =
                    if (canAdjustMargin) {
                        // The target uses strategy.strategyId, which equals entity's, because the
                        // liquidation copy only changes liquidationPrice.
                        PerpGridAdjustMarginTarget(
                            strategyId = strategy.strategyId,
                            symbol = symbol,
                            marginMode = entity.marginMode,
                            settleAsset = entity.quoteAsset,
                        )
                    } else {
                        null
                    }
                // 分享数据
                val percentProfitRate = GridMath.safeDivide(balance, notionalUsdt)
                // The share seed repeats balance and the same safeDivide ratio as the total-profit
                // metric, so a shared card matches the row.
                PerpGridStrategyRowSpec(
                    id = strategy.strategyId,
                    symbol = symbol,
                    iconUrl = icon,
                    adlLevel = adl,
                    chips = positionDetails,
                    timeText = createdAtText,
                    statusRes = statusText,
                    statusType = statusTagType,
                    metricRows = metricRows,
                    actions = rowActions,
                    endVariant = endVariant,
                    txHash = entity.txHash,
                    adjustMarginTarget = adjustMarginTarget,
                    shareSeed =
                        PerpGridShareSeed(
                            strategyId = entity.strategyId,
                            symbol = entity.symbol,
                            direction = entity.direction,
                            leverage = entity.leverage,
                            quoteAsset =
                                entity.quoteAsset,
                            totalProfit = balance,
                            totalProfitRatio = percentProfitRate,
                        ),
                )
            }

            val contentState =
                PerpGridState.Content(rowList)
            return@runningRows contentState
        }
    // Error carries no cause here, even though the failed Result holds one.
    return PerpGridState.Error(null)
}
