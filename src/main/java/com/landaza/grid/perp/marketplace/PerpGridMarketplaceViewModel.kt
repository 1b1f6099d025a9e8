/*
 * Drives a paged list of perpetual grid strategies: pages come from GridRepository by sort order
 * and an optional symbol filter, and each grid becomes a card spec with chips, PnL, ROI, runtime,
 * minimum investment and matched-trade metrics. The state flow combines the current page, a
 * failure flag, a symbol-to-quote map built from market pairs, logos and mark prices, the
 * adjustment coefficient and a 30-second ticker, so cards are rebuilt when any of these change.
 * Every fetch captures sort and filter before suspending and drops its result when isStale reports
 * a change meanwhile. PerpGridMarketplaceViewModelLoadMore uses the internal page, index and
 * fetch-time fields to append further pages.
 */
package com.landaza.grid.perp.marketplace

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarketplaceSort
import com.landaza.grid.perp.assetLogoMapFlow
import com.landaza.grid.perp.markPriceMapFlow
import com.landaza.grid.perp.metric.PerpGridMetricColor
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.PerpGridSymbolQuoteFactory
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.valueFlow
import com.landaza.grid.repo.GridRepository
import com.landaza.util.AppConfig
import com.landaza.util.PercentScale
import app.core2.PriceFormatter
import grid.calc.GridMath
import valueformat.formatAmount
import valueformat.formatDuration
import valueformat.trendOf
import app.futures.ui.GridTagMapper
import app.futures.ui.PerpGridChipSpec
import app.futures.ui.PerpGridState
import app.grid.data.MarketplacePage
import locator.ServiceLocator
import app.currency.FutureMarketDataBlock
import app.grid.trend.PerpGridMetricSpec
import app.grid.track.OrderCopyTrackAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

internal const val PAGE_SIZE = 20
internal const val TAG_VM = "PerpGridMarketplaceVM"
/**
 * Interval at which the state is recomputed, so the runtime metric advances even when no other
 * input changes.
 */
private const val RUNTIME_TICK_MS = 30_000L

class PerpGridMarketplaceViewModel(internal val repository: GridRepository) : ViewModel() {
    /**
     * Current list order; the first load uses HIGHEST_PNL.
     */
    private val sortState = MutableStateFlow(MarketplaceSort.HIGHEST_PNL)
    internal val sort: StateFlow<MarketplaceSort> = sortState.asStateFlow()
    /**
     * Symbol filter; null means all symbols, and a non-null value makes an empty result show as
     * filtered.
     */
    private val queryState = MutableStateFlow<String?>(null)

    internal val query: StateFlow<String?> = queryState.asStateFlow()

    /**
     * Symbols offered in the picker, filled from repository.fetchAccountInfo; a failed fetch keeps
     * the previous list.
     */
    private val symbolOptionsState = MutableStateFlow<List<String>>(emptyList())

    /**
     * The list being shown; null while a first or reset load is pending, which the state shows as
     * Loading or Error.
     */
    internal val pageState = MutableStateFlow<MarketplacePage?>(null)
    /**
     * Set true only when a fetch fails while no page is shown, and cleared by resets and
     * successes; state maps a null page plus true to Error.
     */
    private val loadingState = MutableStateFlow(false)
    private val refreshingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    /**
     * Number of the last page merged into pageState, counting from 1; loadMore requests the one
     * after.
     */
    internal val pageIndexState = MutableStateFlow(1)

    internal val loadingMoreState = MutableStateFlow(false)

    val loadingMore: StateFlow<Boolean> = loadingMoreState.asStateFlow()

    /**
     * More pages exist while the list holds fewer than 100 grids and the pages loaded so far do
     * not cover total. Example: index 2 with total 45 gives 40 < 45, so true; with total 40 it is
     * false.
     */
    val hasMore: StateFlow<Boolean> = combine(pageState, pageIndexState) { page, idx ->
        page != null && page.grids.size < 100 && idx * PAGE_SIZE < page.total
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * When no FutureMarketDataBlock is registered, a single null emission stands in for the pairs,
     * which leaves the quote map empty.
     */
    private val marketPairsFlow: Flow<List<FutureMarketPair>?> =
        ServiceLocator.find(FutureMarketDataBlock::class.java)?.valueFlow()?.map { it?.pairs } ?: flowOf(null)
    private val marketFlow = combine(
        marketPairsFlow,
        assetLogoMapFlow(),
        markPriceMapFlow(),
    ) { pairs, logoMap, markMap -> Triple(pairs, logoMap, markMap) }
    /**
     * The 10 000 ms throttle window waits on the coroutine clock, so wall-clock changes do not
     * affect it; while no pairs are known the window is skipped, so the first pairs show at once.
     */
    private val marketAggregatorState =
        marketFlow.throttleLatest(10_000L) { (pairs, _, _) -> pairs.isNullOrEmpty() }

    /**
     * Keyed by upper-cased symbol so grid and picker lookups, which upper-case too, match
     * regardless of case; a repeated symbol keeps its last pair.
     */
    private val quoteMap: StateFlow<Map<String, PerpGridSymbolQuote>> =
        marketAggregatorState.map { (pairs, logoMap, markMap) ->
            pairs.orEmpty().associate {
                it.symbol.uppercase() to PerpGridSymbolQuoteFactory.create(it, logoMap, markMap[it.symbol])
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    val symbolPickerOptions: StateFlow<List<PerpGridMarketplaceSymbolOption>> =
        combine(symbolOptionsState, quoteMap) { symbols, quotes ->
            symbols.map {
                // iconUrl stays null for symbols without a market quote.
                PerpGridMarketplaceSymbolOption(symbol = it, iconUrl = quotes[it.uppercase()]?.iconUrl)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val adjustCoefState = MutableStateFlow<BigDecimal?>(null)

    /**
     * Elapsed-realtime stamp of the last applied fetch, starting at construction;
     * estimateServerTime measures from it, and both load paths update it together with the page.
     */
    internal var lastFetchTime = SystemClock.elapsedRealtime()

    private val runtimeTicks: Flow<Unit> = flow {
        while (true) {
            // Emitting before the first delay gives combine its initial value at once, so state is
            // not held back for 30 seconds.
            emit(Unit)
            delay(RUNTIME_TICK_MS)
        }
    }

    val state: StateFlow<PerpGridState<PerpGridMarketplaceCardSpec>> =
        combine(pageState, loadingState, quoteMap, adjustCoefState, runtimeTicks) { page, loading, quotes, adjustCoef, _ ->
            when {
                // With no page, the failure flag picks Error; otherwise a load is still pending.
                page == null -> if (loading) PerpGridState.Error(null) else PerpGridState.Loading
                // filtered tells the UI whether the empty result comes from a symbol filter.
                page.grids.isEmpty() -> PerpGridState.Empty(filtered = queryState.value != null)
                else -> {
                    // One estimate per rebuild, so every card's runtime uses the same instant.
                    val serverTime = estimateServerTime()
                    PerpGridState.Content(
                        page.grids.map { grid ->
                            val quote = quotes[grid.symbol.uppercase()]
                            // Without a market quote the labels fall back to USDT.
                            val quoteCurrency = quote?.quoteAsset ?: "USDT"
                            val lowerPrice = grid.lowerPrice
                            val upperPrice = grid.upperPrice
                            // Only estimated when the quote, the coefficient and a valid price range are known
                            val minInvestment = if (quote != null && adjustCoef != null && lowerPrice != null &&
                                upperPrice != null && upperPrice > lowerPrice && grid.gridCount > 0
                            ) {
                                // A neutral grid uses 1 as entry price; other directions need a
                                // parsable positive mark price, otherwise minInvestment is null.
                                val entryPrice = if (grid.direction == GridDirection.NEUTRAL) {
                                    BigDecimal.ONE
                                } else {
                                    quote.markPrice?.let { PerpGridCalculator.parseDecimal(it) }
                                        ?.takeIf { it.signum() > 0 }
                                }
                                entryPrice?.let { price ->
                                    runCatching {
                                        // Any exception from building the grid or from totalProfit
                                        // gives null and the card shows --; a result is passed to
                                        // calcRiskLimit as its quantity argument.
                                        GridMath.totalProfit(
                                            GridMath.buildGrid(
                                                lowerPrice, upperPrice, grid.gridCount, grid.stepType, quote.priceTickSize,
                                            ),
                                            grid.direction,
                                            price,
                                            grid.leverage,
                                        )
                                    }.getOrNull()
                                }?.let { quantity ->
                                    PerpGridCalculator.calcRiskLimit(
                                        quote, lowerPrice, quantity, grid.leverage, adjustCoef, null,
                                    )
                                }
                            } else {
                                null
                            }
                            // Runtime is estimated server time minus bookTime when bookTime is
                            // positive, and null is passed to formatDuration otherwise; matched
                            // trades read as the 24-hour count over the total; only directional
                            // grids are reversible.
                            PerpGridMarketplaceCardSpec(
                                strategyId = grid.strategyId,
                                symbol = grid.symbol,
                                iconUrl = quote?.iconUrl,
                                chips = listOf(
                                    PerpGridChipSpec(labelRes = R.string.common_grid),
                                    PerpGridChipSpec(
                                        labelRes = GridTagMapper.directionLabel(grid.direction),
                                        type = GridTagMapper.directionTagType(grid.direction),
                                    ),
                                    PerpGridChipSpec(text = "${grid.leverage}x"),
                                ),
                                pnlLabel = PerpGridMetricSpec(
                                    labelRes = R.string.grid_marketplace_metric_pnl,
                                    labelArg = quoteCurrency,
                                    tipRes = R.string.grid_marketplace_tooltip_pnl,
                                ),
                                pnlText = formatAmount(grid.pnl, false, 6),
                                pnlTrend = trendOf(grid.pnl),
                                metrics = listOf(
                                    listOf(
                                        PerpGridMetricSpec(
                                            labelRes = R.string.grid_marketplace_metric_roi,
                                            value = grid.roiRatio
                                                ?.multiply(PercentScale.HUNDRED)
                                                ?.setScale(2, RoundingMode.DOWN)
                                                ?.let {
                                                    // The ratio was multiplied by 100 and truncated
                                                    // toward zero: 0.123456 gives +12.34%, -0.05 gives
                                                    // -5.00%, and zero gets no sign.
                                                    val sign = if (it.signum() > 0) "+" else ""
                                                    "$sign${it.toPlainString()}%"
                                                }
                                                ?: "--",
                                            tipRes = R.string.grid_marketplace_tooltip_roi,
                                        ),
                                        PerpGridMetricSpec(
                                            labelRes = R.string.common_runtime,
                                            value = formatDuration(
                                                if (grid.bookTime > 0) serverTime - grid.bookTime else null),
                                            tipRes = R.string.grid_marketplace_tooltip_runtime,
                                        ),
                                    ),
                                    listOf(
                                        PerpGridMetricSpec(
                                            labelRes = R.string.grid_marketplace_metric_min_investment,
                                            labelArg = quoteCurrency,
                                            value = minInvestment
                                                ?.let { PriceFormatter.formatDecimalRounded(it, 2, RoundingMode.DOWN) } ?: "--",
                                            valueColor = if (minInvestment == null) {
                                                // PLACEHOLDER colour goes with the -- text whenever
                                                // no minimum could be estimated.
                                                PerpGridMetricColor.PLACEHOLDER
                                            } else {
                                                PerpGridMetricColor.PRIMARY
                                            },
                                            tipRes = R.string.grid_marketplace_tooltip_min_investment,
                                        ),
                                        PerpGridMetricSpec(
                                            labelRes = R.string.grid_marketplace_metric_matched_trades,
                                            value = "${grid.matchedCount24h} / ${grid.matchedCount}",
                                            tipRes = R.string.grid_marketplace_tooltip_matched_trades,
                                        ),
                                    ),
                                ),
                                reversible = grid.direction != GridDirection.NEUTRAL,
                            )
                        },
                    )
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PerpGridState.Loading)

    init {
        // All three loads launch separately and run concurrently; the state fills in as each
        // completes.
        loadFirstPage()
        loadSymbolOptions()
        loadAdjustCoef()
    }

    /**
     * reset clears the list first so the UI shows Loading; onLoaded runs only when the page is
     * applied.
     */
    fun loadFirstPage(reset: Boolean = true, onLoaded: (() -> Unit)? = null) {
        viewModelScope.launch {
            loadPage(1, reset, onLoaded)
        }
    }

    /** The next page, unless one is loading or none is left; PerpGridMarketplaceViewModelLoadMore clears the flag. */
    fun loadMore() {
        // A call while a load-more is in flight returns at once, so the same next page is not
        // requested twice in parallel.
        if (loadingMoreState.value || !hasMore.value) return
        loadingMoreState.value = true
        viewModelScope.launch { PerpGridMarketplaceViewModelLoadMore(this@PerpGridMarketplaceViewModel)() }
    }

    /** Another sort reloads from the first page; a load still in flight for the old one is dropped (isStale). */
    fun setSort(sortOrder: MarketplaceSort) {
        // Picking the current sort again is a no-op and avoids a reload.
        if (sortState.value == sortOrder) return
        sortState.value = sortOrder
        loadFirstPage()
    }

    /** Narrows the list to one symbol (null for all) and reloads from the first page. */
    fun setSymbolFilter(symbol: String?) {
        if (queryState.value == symbol) return
        queryState.value = symbol
        loadFirstPage()
    }

    /**
     * Compares a load's captured sort and filter with the current ones; true means the result
     * belongs to an older query.
     */
    fun isStale(sortOrder: MarketplaceSort, search: String?): Boolean =
        sortState.value != sortOrder || queryState.value != search

    suspend fun loadPage(pageIndex: Int, reset: Boolean, onLoaded: (() -> Unit)?) {
        // Clearing the page and the failure flag makes state show Loading until the result
        // arrives.
        if (reset) {
            pageState.value = null
            loadingState.value = false
        }
        // Captured before the suspending fetch so isStale can tell whether sort or filter changed
        // meanwhile.
        val sortOrder = sortState.value
        val search = queryState.value
        repository.fetchMarketplace(sortOrder, search, pageIndex, PAGE_SIZE)
            .onSuccess { pageResult ->
                if (!isStale(sortOrder, search)) {
                    lastFetchTime = SystemClock.elapsedRealtime()
                    pageState.value = pageResult
                    // A first-page load also resets the index to 1, restarting pagination.
                    pageIndexState.value = pageIndex
                    loadingState.value = false
                    onLoaded?.invoke()
                }
            }.onFailure { t ->
                val message = "marketplace list failed: ${t.message}"
                if (AppConfig.isDebug) {
                    Log.d(TAG_VM, message)
                }
                // A failure is ignored when a list is already shown, so a failed refresh keeps the
                // old cards; only a failure with nothing shown turns into Error.
                if (!isStale(sortOrder, search) && pageState.value == null) {
                    loadingState.value = true
                }
            }
    }

    /**
     * Reloads page 1 without clearing, so the current cards stay until replaced; pages added by
     * loadMore are then replaced by page 1 alone.
     */
    fun refresh() {
        if (refreshingState.value) return
        refreshingState.value = true
        viewModelScope.launch {
            loadPage(1, false, null)
            loadSymbolOptions()
            // The coefficient is fetched again only if the earlier attempt left it null.
            if (adjustCoefState.value == null) {
                loadAdjustCoef()
            }
            // Cleared once the page load returns; the symbol and coefficient loads are launched
            // separately and may still be running.
            refreshingState.value = false
        }
    }

    private fun loadSymbolOptions() {
        viewModelScope.launch {
            repository.fetchAccountInfo().onSuccess { symbolOptionsState.value = it }
        }
    }

    private fun loadAdjustCoef() {
        viewModelScope.launch {
            // Until this succeeds, minimum investment shows -- on every card.
            repository.loadProfile().onSuccess { adjustCoefState.value = it }
        }
    }

    fun openCopyTrade(
        position: Int,
        strategyId: Long,
        onOpenCopyTrade: (PerpGridCopySource) -> Unit,
        reverseTrade: Boolean,
    ) {
        // Returns without calling back when there is no page or the strategy is no longer in it.
        val grids = pageState.value?.grids ?: return
        val grid = grids.firstOrNull { it.strategyId == strategyId } ?: return
        // The same snapshot time and sort go into both the tracked event and the copy source.
        val snapshotTime = estimateServerTime()
        val listOrder = sort.value
        val source = PerpGridCopySource(position, snapshotTime, listOrder, grid, reverseTrade)
        AppEventTracker.logEvent(
            "grid",
            if (reverseTrade) "perpetual_marketplace_reverse_clicked" else "perpetual_marketplace_copy_clicked",
            OrderCopyTrackAction(position, snapshotTime, listOrder, grid, reverseTrade),
        )
        onOpenCopyTrade(source)
    }

    // Server snapshot time advanced by the time elapsed since the page was fetched
    fun estimateServerTime(): Long = pageState.value?.let { page ->
        val elapsed = (SystemClock.elapsedRealtime() - lastFetchTime).coerceAtLeast(0L)
        // Example: snapshotTime 1,000,000 fetched 5,000 ms ago gives 1,005,000. Without a page,
        // the device wall clock is used instead.
        page.snapshotTime + elapsed
    } ?: System.currentTimeMillis()
}
