/*
 * Builds the perpetual grid strategy detail screen for the strategyId held in the saved state. A
 * loader holds the load state, and uiState combines it with balance hiding, asset logos, live
 * order-status patches, per-symbol market prices and the metric basis into one ContentState. Every
 * upstream emission rebuilds the whole PerpGridDetailUi, from the header through position, pending
 * orders, open orders, history and action flags. Reloads go through refresh, which runs at init,
 * on reload signals for this strategy, on session changes and on requests queued by forceRefresh.
 * submitEdit sends edits, reports the outcome on actionChannel and then queues a reload.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.block.FutureBracketDataBlock
import com.landaza.common.R
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.GridTradeSide
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.GridMetricBasisStore
import com.landaza.grid.perp.dataFlowOf
import com.landaza.grid.perp.gridBalanceHiddenFlow
import com.landaza.grid.perp.perpGridAssetLogoFlow
import com.landaza.grid.perp.perpGridMarkPriceFlow
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.PerpGridClosePositionArgs
import com.landaza.grid.perp.action.PerpGridEndTarget
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.margin.PerpGridLiquidationEstimator.estimateLiquidationPrice
import com.landaza.grid.perp.metric.PerpGridMarginRatioLevel
import com.landaza.grid.perp.metric.PerpGridMetricColor
import com.landaza.grid.repo.GridRepository
import com.landaza.ui.components.AsterTagType
import com.landaza.util.PercentScale
import grid.calc.GridMath
import app.futures.ui.PerpGridChipSpec
import app.futures.ui.GridTagMapper.directionLabel
import app.futures.ui.GridTagMapper.directionTagType as directionTag
import app.futures.ui.GridTagMapper.marginModeLabel
import app.futures.ui.GridTagMapper.statusLabel
import app.futures.ui.GridTagMapper.statusTagType as statusTag
import app.futures.ui.GridTagMapper.stepTypeLabel
import app.grid.trend.PerpGridMetricSpec
import app.grid.data.GridOrderDetail
import app.grid.data.GridPendingLevel
import app.grid.data.GridPendingOrders
import app.grid.data.GridTradeOrder
import app.grid.data.GridBalances
import app.grid.data.RemainingQuantity
import app.grid.ws.OrderStatusStore
import app.grid.ws.PositionEditKt
import locator.ServiceLocator
import app.currency.FutureMarketDataBlock
import numberformat.DecimalFormatter
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.finance.base.extensions.formatDateTime
import timeformat.formatTime
import valueformat.formatAmount
import valueformat.formatDuration
import valueformat.formatPercent
import valueformat.formatPnl
import valueformat.formatPrice
import valueformat.formatQuantity
import valueformat.formatRate
import valueformat.trendOf

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.teltevo.exception.RequestFailedException
import com.data.datacentral.DataCentral
import com.landaza.base.track.AppEventTracker
import com.landaza.grid.perp.action.RequestErrorMessages
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import logging.AppLogger
import app.grid.data.GridUpdateParams
import app.grid.track.TrackResultAction
import app.scope2.CoroutineScopeHolder

class PerpGridOrderDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: GridRepository,
) : ViewModel() {

    var pageActive: Boolean = false

    var refreshPending: Boolean = false

    var closeHandled: Boolean = false

    /**
     * Read once from the navigation arguments, and an absent key gives an empty string. It keys
     * the OrderStatusStore patch lookup in uiState and the reload-signal filter in init.
     */
    val strategyId: String = savedStateHandle.get<String>("strategyId").orEmpty()

    /**
     * Empty when the saved state has no entrySource key.
     */
    internal val entrySource: String = savedStateHandle.get<String>("entrySource").orEmpty()

    /**
     * Holds the detail's LoadState (read as state, written as mutableState), the running loadJob,
     * the scope it launches in and the fetch that refresh runs. uiState reads only its state.
     */
    @Suppress("UNCHECKED_CAST")
    internal val loader = AsyncRequestHolder<GridOrderDetail>(
        CoroutineScopeHolder(viewModelScope.coroutineContext),
        suspend { repository.stopStrategy(strategyId) } as Function1<*, *>,
    )

    /** Market prices and price scale of one symbol. */
    data class SymbolMarket(
        val lastPrice: BigDecimal?,
        val markPrice: BigDecimal?,
        val priceScale: Int,
    )

    /** Market data per symbol, combined with the mark price stream. */
    val symbolMarketFlow: StateFlow<Map<String, SymbolMarket>> = combine(
        ServiceLocator.resolve(FutureMarketDataBlock::class.java)?.let { dataFlowOf(it) } ?: flowOf(null),
        perpGridMarkPriceFlow(),
    ) { marketData, markPrices ->
        marketData?.pairs.orEmpty().associate { pair ->
            pair.symbol to SymbolMarket(
                lastPrice = pair.latestPrice.toBigDecimalOrNull(),
                markPrice = markPrices[pair.symbol],
                priceScale = pair.exchangeInfo?.priceTickSize ?: 8,
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = emptyMap(),
    )

    @get:JvmName("getUiState")
    internal val uiState: StateFlow<ContentState> = combine(
        loader.state,
        gridBalanceHiddenFlow(),
        perpGridAssetLogoFlow(),
        OrderStatusStore.statuses,
        symbolMarketFlow.combine(GridMetricBasisStore.basis) { markets, basis -> markets to basis },
    ) { state, hidden, logos, patches, marketsAndBasis ->
        val (markets, basis) = marketsAndBasis
        // Loading and Failed pass straight through, and only Loaded builds content. A refresh that
        // keeps earlier data (see refresh) therefore keeps showing the last content.
        when (state) {
            // Shown as the initial value too, until the loader's first state arrives.
            LoadState.Loading -> ContentState.Loading
            is LoadState.Failed -> ContentState.Error(state.message)
            is LoadState.Loaded<*> -> {
                // Loaded<*> is star-projected, so the value has to be cast back to
                // GridOrderDetail.
                val loaded = state.value as GridOrderDetail
                // The live patch for this strategy is applied first, then the symbol's market
                // prices, so every metric below reads patched and price-adjusted values. The raw
                // loaded detail is still used to look up the market entry, the logo and the price
                // scale.
                var detail = applySymbolMarket(
                    PositionEditKt.applyEdit(loaded, patches[strategyId]),
                    markets[loaded.strategy.symbol],
                )
                // Estimate a liquidation price when the position has none.
                val loadedPosition = detail.position
                // An estimate is added only to a position that has none. It also needs a margin
                // context and a non-null result from the estimator; otherwise the liquidation row
                // below shows a placeholder.
                if (loadedPosition != null && loadedPosition.estLiqPrice == null) {
                    val marginContext = detail.marginContext
                    if (marginContext != null) {
                        val estimated = estimateLiquidationPrice(marginContext, GridMarginAction.ADD, null)
                        if (estimated != null) {
                            detail = detail.copy(position = loadedPosition.copy(estLiqPrice = estimated))
                        }
                    }
                }
                val realizedProfit = detail.realizedProfit
                val walletBalance = detail.walletBalance
                val logo = logos[loaded.strategy.baseAsset]
                // Falls back to 1 when the symbol has no market entry, for example while
                // symbolMarketFlow still holds its empty initial map. Inside symbolMarketFlow, a
                // pair without exchange info gets a scale of 8 instead.
                val priceScale = markets[loaded.strategy.symbol]?.priceScale ?: 1
                val strategy = detail.strategy
                val params = detail.params
                val quoteAsset = strategy.quoteAsset
                val status = strategy.status
                val marginMode = strategy.marginMode
                val investedMargin = strategy.investedMargin
                val symbol = strategy.symbol
                val manageable = strategy.isSubAccountModel
                val lastPrice = detail.lastPrice
                // The result depends on the selected GridMetricBasis. The same call also produces
                // accountProfit and the profit used for the annualized yield.
                val totalProfit = GridBalances.resolveBalance(strategy, basis)
                val direction = strategy.direction
                // Used as the running time shown in the header and read against the current clock.
                // It only moves forward when some upstream flow emits, because nothing here
                // re-runs the transform on a timer.
                val runningTime = RemainingQuantity.remainingQuantity(strategy, System.currentTimeMillis())
                // The strategy's adl value appears as the header count only while the status holds
                // a position.
                val positionCount = if (status.holdsPosition) strategy.adl else null
                val headerTags = listOf(
                    PerpGridChipSpec(labelRes = R.string.common_grid),
                    PerpGridChipSpec(labelRes = directionLabel(direction), type = directionTag(direction)),
                    PerpGridChipSpec(labelRes = marginModeLabel(marginMode)),
                    PerpGridChipSpec(text = "${strategy.leverage}x"),
                )
                // Arguments are positional. Several Boolean arguments are placeholder flags for
                // the value before them: running time formatted as "--", last price null, and
                // total profit null.
                val header = PerpGridHeaderUi(
                    symbol,
                    logo,
                    positionCount,
                    headerTags,
                    statusLabel(status),
                    statusTag(status),
                    formatDateTime(strategy.createdAt),
                    formatDuration(runningTime),
                    formatDuration(runningTime) == "--",
                    formatPrice(priceScale, lastPrice, hidden),
                    lastPrice == null,
                    formatPnl(totalProfit, GridMath.safeDivide(totalProfit, investedMargin), hidden),
                    totalProfit == null,
                    trendOf(totalProfit),
                    if (!status.hasEnded && basis != GridMetricBasis.REALIZED) {
                        // The matched-profit tooltip applies while the strategy has not ended and
                        // the basis is not REALIZED. Ended strategies and the realized basis get
                        // the plain tooltip.
                        R.string.grid_tooltip_total_profit_matched
                    } else {
                        R.string.grid_tooltip_total_profit
                    },
                    strategy.quoteAsset,
                )
                val steps = PerpGridDetailUiMapper.statusSteps(status)
                val accountProfit = GridBalances.resolveBalance(strategy, basis)
                // A second clock read, so it can differ from runningTime by the time between the
                // two calls.
                val elapsed = RemainingQuantity.remainingQuantity(strategy, System.currentTimeMillis())
                // Profit scaled to a year of 525,600 minutes.
                val annualizedYield: BigDecimal? = if (elapsed != null) {
                    // Whole minutes, truncated. Under one minute gives 0, which leaves the yield
                    // null and avoids a zero divisor. Example: a profit of 10 on 1,000 invested
                    // over 1,440 minutes gives 10 × 525,600 / (1,000 × 1,440) = 3.650000 at six
                    // decimals, HALF_UP.
                    val minutes = elapsed / 60_000L
                    // A null or non-positive invested margin also leaves the yield null, so the
                    // divisor below is always positive.
                    val profit = if (investedMargin != null && minutes > 0L && investedMargin.signum() > 0) {
                        GridBalances.resolveBalance(strategy, basis)
                    } else {
                        null
                    }
                    // Reached with a non-null profit only when the guards above held. A null
                    // balance from resolveBalance also ends in null.
                    if (investedMargin != null && profit != null) {
                        profit.multiply(BigDecimal(525_600L))
                            .divide(investedMargin.multiply(BigDecimal(minutes)), 6, RoundingMode.HALF_UP)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Profit ratios divide by invested margin through GridMath.safeDivide. Funding fee
                // passes no ratio, and realized profit is a plain text row without a tooltip. None
                // of these rows is editable here.
                val accountMetrics = listOf(
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_account_metric_invested_margin,
                        unit = quoteAsset,
                        value = formatAmount(investedMargin, hidden),
                        isPlaceholder = investedMargin == null,
                        tooltipRes = R.string.grid_tooltip_invested_margin,
                        nameRes = R.string.grid_account_metric_name_invested_margin,
                        editable = false,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_account_metric_wallet_balance,
                        unit = quoteAsset,
                        value = formatAmount(walletBalance, hidden),
                        isPlaceholder = walletBalance == null,
                        tooltipRes = R.string.grid_tooltip_wallet_balance,
                        nameRes = FuturesCommonR.string.future_wallet_balance,
                        editable = false,
                    ),
                    PerpGridDetailUiMapper.profitMetric(
                        titleRes = R.string.grid_account_metric_total_profit,
                        unit = quoteAsset,
                        value = accountProfit,
                        hidden = hidden,
                        tooltipRes = if (!status.hasEnded && basis != GridMetricBasis.REALIZED) {
                            R.string.grid_tooltip_total_profit_matched
                        } else {
                            R.string.grid_tooltip_total_profit
                        },
                        nameRes = R.string.grid_account_metric_name_total_profit,
                        ratio = GridMath.safeDivide(accountProfit, investedMargin),
                    ),
                    PerpGridDetailUiMapper.profitMetric(
                        titleRes = R.string.grid_account_metric_matched_profit,
                        unit = quoteAsset,
                        value = strategy.matchedProfit,
                        hidden = hidden,
                        tooltipRes = R.string.grid_tooltip_matched_profit,
                        nameRes = R.string.grid_account_metric_name_matched_profit,
                        ratio = GridMath.safeDivide(strategy.matchedProfit, investedMargin),
                    ),
                    PerpGridDetailUiMapper.profitMetric(
                        titleRes = R.string.grid_account_metric_unmatched_pnl,
                        unit = quoteAsset,
                        value = strategy.unmatchedPnl,
                        hidden = hidden,
                        tooltipRes = R.string.grid_tooltip_unmatched_pnl,
                        nameRes = R.string.grid_account_metric_name_unmatched_pnl,
                        ratio = GridMath.safeDivide(strategy.unmatchedPnl, investedMargin),
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_account_metric_realized_profit,
                        unit = quoteAsset,
                        value = formatAmount(realizedProfit, hidden),
                        isPlaceholder = realizedProfit == null,
                    ),
                    PerpGridDetailUiMapper.profitMetric(
                        titleRes = R.string.grid_account_metric_funding_fee,
                        unit = quoteAsset,
                        value = strategy.fundingFee,
                        hidden = hidden,
                        tooltipRes = R.string.grid_tooltip_funding_fee,
                        nameRes = R.string.grid_account_metric_name_funding_fee,
                        ratio = null,
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_metric_annualized_yield,
                        value = annualizedYield?.let { formatRate(it) } ?: formatAmount(null),
                        valueColor = PerpGridDetailUiMapper.signColor(annualizedYield),
                    ),
                )

                // Both ends are formatted with DOWN rounding, so a ratio is truncated rather than
                // rounded up.
                val minProfitPerGrid = params.profitPerGridMinRatio?.let { formatPercent(it, RoundingMode.DOWN) }
                val maxProfitPerGrid = params.profitPerGridMaxRatio?.let { formatPercent(it, RoundingMode.DOWN) }
                // Both null gives "--", and a lone max shows on its own. Different ends show as a
                // range, such as "0.5% - 0.8%". Equal ends, or a lone min, show the min only.
                val profitPerGrid = when {
                    minProfitPerGrid == null && maxProfitPerGrid == null -> "--"
                    minProfitPerGrid == null -> maxProfitPerGrid ?: ""
                    maxProfitPerGrid != null && minProfitPerGrid != maxProfitPerGrid ->
                        "$minProfitPerGrid - $maxProfitPerGrid"
                    else -> minProfitPerGrid
                }
                // A null current leverage shows the null amount format with the placeholder color;
                // otherwise it shows the value with an "x" suffix.
                val currentLeverage = params.currentLeverage
                // Prices in this list use the symbol's price scale and ignore the hidden flag.
                // Margin and size rows pass hidden and get masked with the balances. The invested
                // margin row repeats the one in accountMetrics.
                val paramMetrics = listOf(
                    PerpGridDetailUiMapper.resourceMetric(
                        titleRes = R.string.grid_spacing_title,
                        valueRes = stepTypeLabel(params.stepType),
                    ),
                    PerpGridDetailUiMapper.resourceMetric(
                        titleRes = R.string.common_margin_mode,
                        valueRes = marginModeLabel(marginMode),
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_price_range,
                        unit = quoteAsset,
                        value = "${formatAmount(params.lowerPrice, scale = priceScale)} - " +
                            formatAmount(params.upperPrice, scale = priceScale),
                        tooltipRes = R.string.grid_tooltip_price_range,
                        nameRes = null,
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_auto_grid_number,
                        value = params.gridCount.toString(),
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_profit_per_grid,
                        value = profitPerGrid,
                        dashed = true,
                        tipRes = R.string.grid_tooltip_profit_per_grid,
                        tipTitleRes = R.string.grid_profit_per_grid,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_account_metric_invested_margin,
                        unit = quoteAsset,
                        value = formatAmount(investedMargin, hidden),
                        isPlaceholder = investedMargin == null,
                        tooltipRes = R.string.grid_tooltip_invested_margin,
                        nameRes = R.string.grid_account_metric_name_invested_margin,
                        editable = false,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_size_per_order,
                        unit = strategy.baseAsset,
                        value = formatQuantity(params.sizePerOrder, hidden),
                        isPlaceholder = params.sizePerOrder == null,
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_metric_initial_leverage,
                        value = "${params.initialLeverage}x",
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_metric_current_leverage,
                        value = currentLeverage?.let { "${it}x" } ?: formatAmount(null),
                        valueColor = if (currentLeverage == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    ),
                )

                // A null strategy number shows the null amount format in the placeholder color.
                val strategyNumber = params.strategyNumber
                // The grid start price is formatted with the price scale and never masked. The
                // three margin rows pass hidden.
                val marginMetrics = listOf(
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_grid_start_price,
                        unit = quoteAsset,
                        value = formatAmount(params.gridStartPrice, scale = priceScale),
                        isPlaceholder = params.gridStartPrice == null,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_position_margin,
                        unit = quoteAsset,
                        value = formatAmount(params.positionMargin, hidden),
                        isPlaceholder = params.positionMargin == null,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_margin_used_by_open_orders,
                        unit = quoteAsset,
                        value = formatAmount(params.openOrdersMargin, hidden),
                        isPlaceholder = params.openOrdersMargin == null,
                    ),
                    PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_total_current_margin,
                        unit = quoteAsset,
                        value = formatAmount(params.totalCurrentMargin, hidden),
                        isPlaceholder = params.totalCurrentMargin == null,
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.future_twap_strategy_number_title,
                        value = strategyNumber ?: formatAmount(null),
                        valueColor = if (strategyNumber == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    ),
                )

                // A known flag maps to the enabled or disabled label. An unknown flag shows a
                // plain "--" placeholder with no dash and no tip.
                val cancelAllOnStop = params.cancelAllOrdersOnStop
                val cancelAllMetric = if (cancelAllOnStop != null) {
                    PerpGridDetailUiMapper.resourceMetric(
                        titleRes = R.string.grid_order_detail_advanced_cancel_all_orders_on_stop,
                        valueRes = if (cancelAllOnStop) {
                            R.string.grid_advanced_state_enabled
                        } else {
                            R.string.grid_advanced_state_disabled
                        },
                    )
                } else {
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_advanced_cancel_all_orders_on_stop,
                        value = "--",
                        valueColor = PerpGridMetricColor.PLACEHOLDER,
                        dashed = false,
                        tipRes = null,
                    )
                }
                // Same mapping as cancelAllMetric, but the unknown case keeps the dashed style and
                // the tip so the explanation stays reachable.
                val closeAllOnStop = params.closeAllPositionsOnStop
                val closeAllMetric = if (closeAllOnStop != null) {
                    PerpGridDetailUiMapper.resourceMetric(
                        titleRes = R.string.grid_advanced_close_all_on_stop,
                        valueRes = if (closeAllOnStop) {
                            R.string.grid_advanced_state_enabled
                        } else {
                            R.string.grid_advanced_state_disabled
                        },
                        tooltipRes = R.string.grid_advanced_close_all_on_stop_tip,
                    )
                } else {
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_advanced_close_all_on_stop,
                        value = "--",
                        valueColor = PerpGridMetricColor.PLACEHOLDER,
                        dashed = true,
                        tipRes = R.string.grid_advanced_close_all_on_stop_tip,
                    )
                }
                // Each price row turns to the placeholder color when its value is null. Only the
                // trigger price row is dashed and carries a tip.
                val advancedMetrics = listOf(
                    PerpGridMetricSpec(
                        labelRes = R.string._trigger_price,
                        value = formatAmount(params.triggerPrice, scale = priceScale),
                        valueColor = if (params.triggerPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                        dashed = true,
                        tipRes = R.string.grid_advanced_grid_trigger_tip,
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_advanced_stop_bottom_price,
                        value = formatAmount(params.stopBottomPrice, scale = priceScale),
                        valueColor = if (params.stopBottomPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    ),
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_advanced_stop_top_price,
                        value = formatAmount(params.stopTopPrice, scale = priceScale),
                        valueColor = if (params.stopTopPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    ),
                    cancelAllMetric,
                    closeAllMetric,
                )
                // Parameter, margin and advanced rows form the details tab, in that argument
                // order.
                val sections = PerpGridDetailsTabUi(paramMetrics, marginMetrics, advancedMetrics)

                val position = detail.position
                // No position in the detail means no position card at all (null).
                val positionUi = if (position != null) {
                    // Isolated positions show their own position margin. Any other mode shows the
                    // cross margin balance.
                    val marginBalance = if (position.marginMode == MarginMode.ISOLATED) position.positionMargin else position.crossMarginBalance
                    // Margin is editable only for a manageable (sub-account model) strategy whose
                    // status allows margin adjustment. The same rule drives the margin action flag
                    // further down.
                    val canAdjustMargin = manageable && status.allowsMarginAdjust
                    val positionDirection = position.side
                    val positionMode = position.marginMode
                    val quantity = position.positionAmount
                    // The adl badge shows only for a non-zero position amount, and a null amount
                    // counts as zero.
                    val positionCountBadge = if ((quantity?.signum() ?: 0) != 0) position.adl else null
                    val positionTags = listOf(
                        PerpGridChipSpec(
                            labelRes = directionLabel(positionDirection),
                            type = directionTag(positionDirection),
                        ),
                        PerpGridChipSpec(labelRes = marginModeLabel(positionMode)),
                        PerpGridChipSpec(text = "${position.leverage}x"),
                    )
                    val isolated = positionMode == MarginMode.ISOLATED
                    // Title and tooltip switch on isolated. Only the cross-margin row gets a name
                    // resource.
                    val marginMetric = PerpGridDetailUiMapper.textMetric(
                        titleRes = if (isolated) {
                            R.string.grid_account_isolated_margin
                        } else {
                            R.string.grid_order_detail_position_cross_margin
                        },
                        unit = quoteAsset,
                        value = formatAmount(marginBalance, hidden),
                        isPlaceholder = marginBalance == null,
                        tooltipRes = if (isolated) {
                            R.string.grid_tooltip_isolated_margin_balance
                        } else {
                            R.string.grid_tooltip_cross_margin_balance
                        },
                        nameRes = if (!isolated) R.string.grid_account_cross_margin else null,
                        editable = canAdjustMargin,
                    )
                    // PnL and ROE share one row, colored by the sign of the PnL.
                    val pnlMetric = PerpGridMetricSpec(
                        labelRes = R.string.perp_position_pnl_roe,
                        value = formatPnl(position.pnl, position.pnlRoeRatio, hidden),
                        valueColor = PerpGridDetailUiMapper.signColor(position.pnl),
                        dashed = true,
                        tipRes = R.string.grid_tooltip_unrealized_pnl_desc,
                    )
                    // The size may have been filled in by applySymbolMarket from amount × last
                    // price.
                    val sizeMetric = PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_position_size,
                        unit = quoteAsset,
                        value = formatAmount(position.size, hidden),
                        isPlaceholder = position.size == null,
                    )
                    val positionMarginMetric = PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_position_margin,
                        unit = quoteAsset,
                        value = formatAmount(position.positionMargin, hidden),
                        isPlaceholder = position.positionMargin == null,
                    )
                    // Entry, mark and liquidation prices all use the symbol's price scale and are
                    // not masked by hidden.
                    val entryPriceMetric = PerpGridMetricSpec(
                        labelRes = R.string.entry_price,
                        value = formatAmount(position.entryPrice, scale = priceScale),
                        valueColor = if (position.entryPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    )
                    val markPriceMetric = PerpGridMetricSpec(
                        labelRes = R.string.future_mark_price,
                        value = formatAmount(position.markPrice, scale = priceScale),
                        valueColor = if (position.markPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    )
                    val liquidationMetric = PerpGridMetricSpec(
                        labelRes = R.string.est_liq_price,
                        value = formatAmount(position.estLiqPrice, scale = priceScale),
                        valueColor = if (position.estLiqPrice == null) {
                            PerpGridMetricColor.PLACEHOLDER
                        } else {
                            PerpGridMetricColor.PRIMARY
                        },
                    )
                    // The MEDIUM_FLOOR bound is exclusive and the HIGH_FLOOR bound inclusive. A
                    // ratio equal to HIGH_FLOOR is still MEDIUM, and anything above it is HIGH.
                    val marginRatio = position.marginRatioRatio
                    val level = if (marginRatio != null) {
                        when {
                            marginRatio < PerpGridMarginRatioLevel.MEDIUM_FLOOR -> PerpGridMarginRatioLevel.LOW
                            marginRatio <= PerpGridMarginRatioLevel.HIGH_FLOOR -> PerpGridMarginRatioLevel.MEDIUM
                            else -> PerpGridMarginRatioLevel.HIGH
                        }
                    } else {
                        null
                    }
                    // Scaled by PercentScale.HUNDRED and shown with two decimals, HALF_UP. A null
                    // ratio shows "--" with the placeholder color.
                    val marginRatioText = marginRatio?.let {
                        "${it.multiply(PercentScale.HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString()}%"
                    } ?: "--"
                    // The color and the level come from the same computed level. A null ratio
                    // leaves both the level and the color as placeholders.
                    val marginRatioMetric = PerpGridMetricSpec(
                        labelRes = R.string.grid_order_detail_position_margin_ratio,
                        value = marginRatioText,
                        valueColor = level?.metricColor ?: PerpGridMetricColor.PLACEHOLDER,
                        tipRes = R.string.grid_tooltip_margin_ratio,
                        marginRatioLevel = level,
                    )
                    // Detail rows are handed over as pairs, two metrics per row, in the order
                    // margin/PnL, size/position margin, entry/mark, liquidation/margin ratio.
                    PerpGridDetailPositionUi(
                        "$symbol Perp",
                        logo,
                        positionCountBadge,
                        positionTags,
                        marginMetric to pnlMetric,
                        sizeMetric to positionMarginMetric,
                        entryPriceMetric to markPriceMetric,
                        liquidationMetric to marginRatioMetric,
                    )
                } else {
                    null
                }

                val pendingOrders = detail.pendingOrders
                // Pending levels arrive with distances already set by applySymbolMarket when a
                // positive last price was known.
                val pendingUi = if (pendingOrders != null) {
                    val buyLevels = pendingOrders.buy
                    // Shows the same size-per-order value as the parameters tab, taken from params
                    // rather than from the levels.
                    val sizeMetric = PerpGridDetailUiMapper.textMetric(
                        titleRes = R.string.grid_order_detail_metric_size_per_order,
                        unit = strategy.baseAsset,
                        value = formatQuantity(params.sizePerOrder, hidden),
                        isPlaceholder = params.sizePerOrder == null,
                    )
                    val sellLevels = pendingOrders.sell
                    // The counts come from the level lists, so they always match the lists passed
                    // next to them.
                    PerpGridPendingOrdersUi(
                        sizeMetric,
                        buyLevels.size,
                        sellLevels.size,
                        ArrayList(buyLevels.map { PerpGridDetailUiMapper.pendingLevelUi(it, priceScale) }),
                        ArrayList(sellLevels.map { PerpGridDetailUiMapper.pendingLevelUi(it, priceScale) }),
                    )
                } else {
                    null
                }

                val openOrders = detail.openOrders
                val openOrdersUi = if (openOrders != null) {
                    // Cancel needs a manageable strategy and a status that allows cancelling user
                    // orders. Each order additionally needs a usable id (see cancelable).
                    val canCancel = manageable && status.allowsCancelUserOrder
                    PerpGridOpenOrdersUi(
                        ArrayList(openOrders.map { order ->
                            val price = order.orderPrice
                            val isBuy = order.side == GridTradeSide.BUY
                            val tagType = if (isBuy) AsterTagType.Green else AsterTagType.Red
                            // A zero amount counts as missing, so the division never hits zero.
                            // Filled is divided at four decimals, rounded down and capped at 1: 3
                            // of 8 gives 0.3750, and 9 of 8 gives 1.
                            val quantity = order.amount?.takeIf { it.signum() != 0 }
                            val filled = order.filled
                            val filledRatio = if (quantity != null && filled != null) {
                                filled.divide(quantity, 4, RoundingMode.DOWN).coerceAtMost(BigDecimal.ONE)
                            } else {
                                null
                            }
                            // Labels are looked up by upper-cased order type. An unmapped type
                            // shows its raw text.
                            val typeName = PerpGridDetailUiMapper.orderTypeLabels[order.orderType.uppercase()]
                                ?: order.orderType
                            val orderTags = listOf(
                                PerpGridChipSpec(text = typeName, type = tagType),
                                PerpGridChipSpec(
                                    labelRes = if (isBuy) R.string._buy else R.string._sell,
                                    type = tagType,
                                ),
                            )
                            // A null ratio gives no progress value and "--" text. Otherwise the
                            // ratio is scaled and truncated to a whole percent, so 0.3750 shows as
                            // 37%.
                            val progress = filledRatio?.toFloat()
                            val progressText = filledRatio
                                ?.multiply(PercentScale.HUNDRED)
                                ?.setScale(0, RoundingMode.DOWN)
                                ?.let { "${it.toPlainString()}%" }
                                ?: "--"
                            val timeText = order.timeMillis?.let { formatDateTime(it) } ?: "--"
                            val filledText = "${formatQuantity(order.filled, hidden)} / " +
                                formatQuantity(order.amount, hidden)
                            val priceMetric = PerpGridDetailUiMapper.textMetric(
                                titleRes = R.string.grid_order_detail_pending_order_price,
                                value = formatPrice(priceScale, price, hidden),
                                isPlaceholder = price == null,
                            )
                            // Always a "--" placeholder; no trigger data is read from the order.
                            val triggerMetric = PerpGridDetailUiMapper.textMetric(
                                titleRes = R.string.trigger_conditions,
                                value = "--",
                                isPlaceholder = true,
                            )
                            val reduceOnlyMetric = PerpGridDetailUiMapper.resourceMetric(
                                titleRes = R.string.reduce_only,
                                valueRes = if (order.reduceOnly) {
                                    FinanceR.string.futures_instruction_yes
                                } else {
                                    FinanceR.string.futures_instruction_no
                                },
                            )
                            // Also requires a non-blank order id other than "0", so an order
                            // lacking a real id never offers cancel.
                            val cancelable = canCancel && !order.orderId.isBlank() && order.orderId != "0"
                            PerpGridOpenOrderUi(
                                order.orderId,
                                order.symbol,
                                logo,
                                orderTags,
                                progress,
                                progressText,
                                timeText,
                                isBuy,
                                strategy.baseAsset,
                                filledText,
                                priceMetric,
                                triggerMetric,
                                reduceOnlyMetric,
                                cancelable,
                            )
                        }),
                    )
                } else {
                    null
                }

                val history = detail.orderHistory
                val historyUi = if (history != null) {
                    val trades = history.trades
                    val totalMatchedProfit = history.totalMatchedProfits
                    // Keys stay unique when several trades share id and time.
                    val occurrences = LinkedHashMap<String, Int>()
                    // The first occurrence keeps id@time, and repeats get #1, #2 in list order.
                    // Two trades with id 7 at 1000 become 7@1000 and 7@1000#1.
                    val tradeKeys = trades.map { trade ->
                        var key = "${trade.id}@${trade.timeMillis}"
                        val count = occurrences[key] ?: 0
                        occurrences[key] = count + 1
                        if (count != 0) {
                            key = "$key#$count"
                        }
                        key
                    }
                    val trades24h = history.trades24h
                    val totalTrades = history.totalTrades
                    // A null total shows "--" before masking is considered. Hidden balances show
                    // asterisks, and other values show two decimals rounded down.
                    val summary = listOf(
                        PerpGridMetricSpec(
                            labelRes = R.string.grid_order_detail_history_total_matched_profits,
                            labelArg = quoteAsset,
                            value = if (totalMatchedProfit == null) {
                                "--"
                            } else if (hidden) {
                                "******"
                            } else {
                                DecimalFormatter.format(totalMatchedProfit, 2, RoundingMode.DOWN)
                            },
                            valueColor = PerpGridDetailUiMapper.signColor(totalMatchedProfit),
                            dashed = true,
                            tipRes = R.string.grid_tooltip_matched_profit,
                            tipTitleRes = R.string.grid_account_metric_name_total_matched_profit,
                        ),
                        PerpGridDetailUiMapper.textMetric(
                            titleRes = R.string.grid_order_detail_history_trades_24h,
                            value = trades24h?.toString() ?: "--",
                            isPlaceholder = trades24h == null,
                        ),
                        PerpGridDetailUiMapper.textMetric(
                            titleRes = R.string.grid_order_detail_history_total_trades,
                            value = totalTrades?.toString() ?: "--",
                            isPlaceholder = totalTrades == null,
                        ),
                    )
                    // Runs over the same history.trades list as tradeKeys, so index picks this
                    // trade's key.
                    val items = history.trades.mapIndexed { index, trade ->
                        val profit = trade.matchedProfit
                        // Carries only the label and tooltip. The formatted profit text is passed
                        // separately to PerpGridMatchedTradeUi below.
                        val profitMetric = PerpGridMetricSpec(
                            labelRes = R.string.grid_order_detail_history_matched_profits,
                            labelArg = quoteAsset,
                            value = "",
                            dashed = true,
                            tipRes = R.string.grid_tooltip_matched_profit,
                            tipTitleRes = R.string.grid_account_metric_name_matched_profit,
                        )
                        // Only GridTradeOrder elements become rows. Each order yields six metrics:
                        // time, type and side, average price, executed quantity, total and fee.
                        val orderRows = trade.orders.filterIsInstance<GridTradeOrder>().map { order ->
                            val isBuy = order.side == GridTradeSide.BUY
                            listOf(
                                PerpGridMetricSpec(
                                    labelRes = R.string.grid_order_detail_history_time,
                                    value = formatDateTime(order.timeMillis),
                                ),
                                PerpGridMetricSpec(
                                    labelRes = R.string.grid_order_detail_history_order_type_side,
                                    value = PerpGridDetailUiMapper.orderTypeLabels[order.orderType.uppercase()]
                                        ?: order.orderType,
                                    valueColor = if (isBuy) PerpGridMetricColor.LONG else PerpGridMetricColor.SHORT,
                                    valueRes = if (isBuy) R.string._buy else R.string._sell,
                                ),
                                PerpGridDetailUiMapper.textMetric(
                                    titleRes = R.string.grid_order_detail_history_avg_price,
                                    unit = quoteAsset,
                                    value = formatAmount(order.avgPrice, scale = priceScale),
                                    isPlaceholder = order.avgPrice == null,
                                ),
                                PerpGridDetailUiMapper.textMetric(
                                    titleRes = R.string.grid_order_detail_history_executed,
                                    unit = strategy.baseAsset,
                                    value = formatQuantity(order.executed, hidden),
                                    isPlaceholder = order.executed == null,
                                ),
                                PerpGridDetailUiMapper.textMetric(
                                    titleRes = R.string.grid_order_detail_history_total,
                                    unit = quoteAsset,
                                    value = formatAmount(order.total, hidden),
                                    isPlaceholder = order.total == null,
                                ),
                                PerpGridDetailUiMapper.textMetric(
                                    titleRes = R.string.position_fee_with_unit,
                                    unit = quoteAsset,
                                    value = formatPrice(8, order.fee, hidden),
                                    isPlaceholder = order.fee == null,
                                ),
                            )
                        }
                        // The trade time is split into a date string and a time-of-day string.
                        PerpGridMatchedTradeUi(
                            tradeKeys[index],
                            formatTime(trade.timeMillis, "yyyy-MM-dd"),
                            formatTime(trade.timeMillis, "HH:mm:ss"),
                            if (profit == null) {
                                "--"
                            } else if (hidden) {
                                "******"
                            } else {
                                DecimalFormatter.format(profit, 2, RoundingMode.DOWN)
                            },
                            PerpGridDetailUiMapper.signColor(profit),
                            profitMetric,
                            ArrayList(orderRows),
                        )
                    }
                    PerpGridOrderHistoryUi(summary, ArrayList(items))
                } else {
                    null
                }

                // A when without else must cover every GridStatus, so a new status needs its own
                // row here. Only the copy and edit flags are taken from this table.
                val statusActions = when (status) {
                    GridStatus.NEW, GridStatus.PENDING_TRIGGER, GridStatus.WORKING ->
                        PerpGridActionsUi(true, true, false, true, false)
                    GridStatus.FINALIZING -> PerpGridActionsUi(false, false, false, false, false)
                    GridStatus.STOPPED_POSITION_OPEN -> PerpGridActionsUi(true, false, true, false, false)
                    GridStatus.CLOSING_POSITION -> PerpGridActionsUi(false, false, true, false, false)
                    GridStatus.AWAITING_SETTLE -> PerpGridActionsUi(false, false, true, false, false)
                    GridStatus.TERMINATED, GridStatus.CANCELLED, GridStatus.EXPIRED ->
                        PerpGridActionsUi(false, false, true, false, false)
                    GridStatus.UNKNOWN -> PerpGridActionsUi(false, false, false, false, false)
                }
                // Margin adjust and close position require a manageable strategy plus the status
                // flag. Terminate follows the status alone. Copy and edit come from the table
                // above.
                val actionsUi = PerpGridActionsUi(
                    manageable && status.allowsMarginAdjust,
                    status.allowsTerminate,
                    statusActions.copy,
                    statusActions.edit,
                    manageable && status.allowsClosePosition,
                )
                // Null for strategies that are not manageable, which leaves the margin screen no
                // target to open.
                val marginTarget = if (!manageable) {
                    null
                } else {
                    PerpGridAdjustMarginTarget(strategy.strategyId, symbol, marginMode, quoteAsset)
                }
                ContentState.Content(
                    PerpGridDetailUi(
                        header,
                        steps,
                        accountMetrics,
                        sections,
                        positionUi,
                        pendingUi,
                        openOrdersUi,
                        historyUi,
                        actionsUi,
                        marginTarget,
                    ),
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = ContentState.Loading,
    )

    /**
     * Starts on PNL_OVERVIEW and is exposed read-only through tab.
     */
    internal val tabState = MutableStateFlow(PerpGridDetailTab.PNL_OVERVIEW)

    val tab: StateFlow<PerpGridDetailTab> = tabState.asStateFlow()

    /**
     * Keys of expanded history rows, matched against the trade keys built in uiState.
     */
    internal val expandedKeys = MutableStateFlow<Set<String>>(emptySet())
    val expandedKeysFlow: StateFlow<Set<String>> = expandedKeys.asStateFlow()

    /**
     * Whether the loaded order history may hold more entries than the page shows: the flag the
     * history list reads as [isSubmitting] (its view-more link and LoadMoreTradesAction's guard).
     */
    internal val hasMoreHistory: MutableStateFlow<Boolean> get() = isSubmitting

    /** Set once the first history entry has been expanded automatically. */
    var historyExpanded: Boolean = false

    /** Set once the details-viewed event has been sent for this view model. */
    var detailViewTracked: Boolean = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The fields declared
     * after this block are not yet set while it runs.
     */
    init {
        // Starts a market data load only when the block exists and is empty, so an already filled
        // block is not reloaded here.
        val marketBlock = ServiceLocator.resolve(FutureMarketDataBlock::class.java)
        if (marketBlock != null && marketBlock.isEmpty()) {
            marketBlock.load()
        }
        // Market data invalidation.
        ServiceLocator.invalidate(FutureBracketDataBlock::class.java)
        // Invalidated after the load check above, so the check sees the block's current contents.
        ServiceLocator.invalidate(FutureMarketDataBlock::class.java)

        // The first load, which sets Loading because nothing has been loaded yet.
        refresh()
        // Reload signals for other strategies are dropped. Each matching one starts a refresh that
        // cancels any load still running.
        viewModelScope.launch {
            OrderStatusStore.reloadSignals
                .filter { event -> event.strategyId == strategyId }
                .collect { refresh() }
        }
        // Started last, so the first session value does not trigger a second reload on top of the
        // one above.
        observeSession()
    }

    /**
     * Conflated: collectors of refreshEvents see at most one pending signal however many loads
     * complete before they read.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshEvents: Flow<Unit> = refreshChannel.receiveAsFlow()

    /**
     * A snapshot of the session taken when the view model is built, then overwritten by
     * observeSession on each later change.
     */
    var loginState: LoginState = SessionStateHolder.state.value

    /**
     * Set only by pullRefresh, for the pull-to-refresh indicator.
     */
    val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    /**
     * hasMoreHistory returns this same flow, so a write through either name changes both.
     */
    internal val isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow = isSubmitting.asStateFlow()

    internal val isClosing = MutableStateFlow(false)
    val isClosingFlow = isClosing.asStateFlow()

    /**
     * Null means no edit dialog is open. updateDialog ignores changes while it is null or
     * submitting, and submitEdit clears the submitting flag when the request ends.
     */
    internal val pendingDialog = MutableStateFlow<PerpEditAdvancedUi?>(null)
    val pendingDialogFlow = pendingDialog.asStateFlow()

    /**
     * Exposed read-only through pendingActionFlow.
     */
    internal val pendingAction = MutableStateFlow<PerpGridEndTarget?>(null)
    val pendingActionFlow = pendingAction.asStateFlow()

    internal val isConfirming = MutableStateFlow(false)
    val isConfirmingFlow = isConfirming.asStateFlow()

    /**
     * Buffered, so trySend from submitEdit succeeds while the buffer has room. receiveAsFlow
     * delivers each result to just one collector.
     */
    internal val actionChannel = Channel<PerpGridActionResult>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    internal val selectedOrderIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedOrderIdsFlow = selectedOrderIds.asStateFlow()

    /**
     * Buffered, and each close-position argument is received by one collector only.
     */
    internal val eventChannel = Channel<PerpGridClosePositionArgs>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * drop(1) skips the value StateFlow replays on subscription, so only real session changes
     * update loginState and reload.
     */
    private fun observeSession() {
        viewModelScope.launch {
            SessionStateHolder.state.drop(1).collect { state ->
                loginState = state
                refresh()
            }
        }
    }

    /**
     * Returns the load job, so callers can wait for the fetch or cancel it.
     */
    fun refresh(): Job {
        val onRefreshed = { refreshChannel.trySend(Unit) }
        val loader = loader
        // The load() result decides whether earlier data exists. A null result switches the screen
        // to Loading, while existing data stays on screen during the reload.
        val hadData = loader.load() != null
        // Show the loading state only when nothing has been loaded yet.
        if (!hadData) {
            loader.mutableState.value = LoadState.Loading
        }
        // Cancels the previous fetch first, so only the latest refresh can write a result.
        loader.loadJob?.cancel()
        // Runs on the loader's own scope and dispatcher. fetch yields a Result handled through
        // onSuccess and onFailure.
        val job = loader.source.launch(loader.dispatcher) {
            loader.fetch()
                .onSuccess { data ->
                    // The loaded detail's tab, history flags and viewed event (runRefresh's onLoaded).
                    OpenOrderActionDispatcher(this@PerpGridOrderDetailViewModel, 13).invoke(data)
                    // The dispatcher runs before the new state is published, so its work on the
                    // loaded detail precedes the rebuilt content.
                    loader.mutableState.value = LoadState.Loaded(data)
                    // Signals refreshEvents only after a successful load. A failure sends nothing.
                    onRefreshed()
                }
                .onFailure { error ->
                    if (!hadData) {
                        loader.mutableState.value = LoadState.Failed(error.message.orEmpty())
                    }
                }
        }
        loader.loadJob = job
        return job
    }

    /**
     * Applies block to the open dialog inside update, so concurrent callers never overwrite each
     * other's changes.
     */
    fun updateDialog(block: PerpEditAdvancedUi.() -> PerpEditAdvancedUi?) {
        pendingDialog.update { current ->
            if (current == null || current.submitting) return@update current
            val next = block(current) ?: return@update current
            // Every accepted change is passed through evaluateTriggers before it replaces the
            // current dialog.
            evaluateTriggers(next)
        }
    }

    private val _actionFlow = Channel<PerpGridActionResult>(Channel.BUFFERED)
    val actionFlow: Flow<PerpGridActionResult> = _actionFlow.receiveAsFlow()

    /**
     * Conflated, so requests sent while the consumer is busy collapse into one reload.
     */
    private val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * Consumes refreshTrigger one request at a time. Each request calls refresh, which cancels a
     * fetch still running, so the latest request's load wins.
     */
    init {
        // Each queued request (forceRefresh: pull-to-refresh, a saved edit) reloads the detail.
        viewModelScope.launch { for (request in refreshTrigger) refresh() }
    }

    /**
     * Holds the parameters of the edit in flight and is reset in submitEdit's finally block.
     */
    private val _pendingAction = MutableStateFlow<GridUpdateParams?>(null)

    /**
     * The returned job completes once the request is queued, not when the reload finishes.
     */
    fun forceRefresh(): Job = viewModelScope.launch { refreshTrigger.send(Unit) }

    /**
     * Sets isLoading at once, and the finally block clears it even when this coroutine is
     * cancelled.
     */
    fun pullRefresh() {
        isLoading.value = true
        viewModelScope.launch {
            try {
                // Refreshes the market data block when DataCentral returns one, then queues the
                // detail reload.
                DataCentral.get(FutureMarketDataBlock::class.java, true)?.refresh()
                // join waits only for the request to be queued.
                forceRefresh().join()
                // Keeps isLoading true for 700 ms more after the reload request is queued.
                delay(700L)
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Records the params as the action in flight before the request starts.
     */
    fun submitEdit(next: GridUpdateParams) {
        _pendingAction.value = next
        viewModelScope.launch {
            try {
                // The result is reported twice: a tracking event, then an action on actionChannel
                // for the screen.
                repository.placeOrder(next)
                    .onSuccess {
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_advanced_update_result",
                            TrackResultAction(true, null)
                        )
                        actionChannel.trySend(PerpGridActionResult.Success)
                        // The reload is queued only on success. A failed edit leaves the shown
                        // detail as it was.
                        forceRefresh()
                    }
                    .onFailure { throwable ->
                        val errorCode = (throwable as? RequestFailedException)?.errorCode
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_advanced_update_result",
                            TrackResultAction(false, errorCode)
                        )
                        actionChannel.trySend(
                            PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(throwable), null)
                        )
                    }
            } catch (throwable: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine rather than being
                // reported as a failed edit. On the JVM this type is also the coroutine
                // cancellation exception.
                throw throwable
            } catch (throwable: Exception) {
                // Exceptions thrown outside the Result path are logged and still reach the screen
                // as a Failure.
                AppLogger.logErrorTagged("PerpGridOrderDetailVM", "submitEdit crashed", throwable)
                actionChannel.trySend(PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(throwable), null))
            } finally {
                // Runs on success, failure and cancellation alike, so the dialog's submitting lock
                // never outlives the request.
                _pendingAction.value = null
                // The edit dialog's submitting lock ends with the request.
                pendingDialog.update { it?.copy(submitting = false) }
            }
        }
    }

    companion object {

        /**
         * Holds the NEW and PENDING_TRIGGER statuses, exposed to Java as a static field.
         */
        @JvmField
        val NEW_STATUSES: Set<GridStatus> = setOf(GridStatus.NEW, GridStatus.PENDING_TRIGGER)

        /** The session observer's equality: two states are the same session when equal. */
        @JvmStatic
        fun areSessionsEqual(old: LoginState, new: LoginState): Boolean = old == new

        /** True when the two values are not numerically equal; two nulls count as equal. */
        @JvmStatic
        fun valuesDiffer(current: BigDecimal?, source: BigDecimal?): Boolean =
            (current != null || source != null) && (current == null || source == null || current.compareTo(source) != 0)

        /** Relative distance of a pending level's price from the last price. */
        @JvmStatic
        fun withDistance(level: GridPendingLevel, lastPrice: BigDecimal): GridPendingLevel {
            // A zero last price has no defined distance, so such a level keeps a null distance.
            val reference = lastPrice.takeIf { it.signum() != 0 }
            // (price − last) / last at four decimals, HALF_UP. A level at 105 with a last price of
            // 100 gives 0.0500, and one at 95 gives −0.0500.
            val distance = reference?.let { level.price.subtract(it).divide(it, 4, RoundingMode.HALF_UP) }
            // Builds a new level holding only the price and the new distance.
            return GridPendingLevel(level.price, distance)
        }

        /** Applies the symbol's market prices to the loaded detail. */
        @JvmStatic
        fun applySymbolMarket(detail: GridOrderDetail, market: SymbolMarket?): GridOrderDetail {
            // Only a positive last price counts. Zero, negative or missing values leave last
            // price, size and distances untouched.
            val lastPrice = market?.lastPrice?.takeIf { it.signum() > 0 }
            // The stream's mark price wins. The detail's own mark price is used only when the
            // market has none.
            val markPrice = market?.markPrice ?: detail.markPrice
            // The strategy gets the settlement price even when there is no usable last price.
            val updated = detail.copy(strategy = GridBalances.withSettlementPrice(detail.strategy, markPrice))
            if (lastPrice == null) {
                return updated
            }
            var position = detail.position
            // A position size from the server is kept. Only a missing size is derived, and only
            // from a non-zero amount: 0.5 × a last price of 60,000 gives 30,000.
            if (position != null && position.size == null) {
                val quantity = position.positionAmount?.takeIf { it.signum() != 0 }
                if (quantity != null) {
                    position = position.copy(size = quantity.multiply(lastPrice))
                }
            }
            // Every pending level gets its distance recomputed against this last price.
            val pendingOrders = detail.pendingOrders?.let { orders ->
                GridPendingOrders(
                    orders.buy.map { withDistance(it, lastPrice) },
                    orders.sell.map { withDistance(it, lastPrice) },
                )
            }
            // Built from updated, so the settlement price set above is kept along with the new
            // last price, position and levels.
            return updated.copy(lastPrice = lastPrice, position = position, pendingOrders = pendingOrders)
        }
    }

}
