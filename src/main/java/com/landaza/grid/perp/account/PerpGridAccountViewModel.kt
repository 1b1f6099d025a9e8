/*
 * Drives the perpetual grid account screen by turning repository loads, filters, the
 * balance-hiding switch and asset logos into StateFlows for the overview, running list, history
 * and assets. All of these are shared while subscribed, with a five-second grace period. A single
 * GridFetchScope state holding a tick, an account epoch and the login flag fans out through
 * flatMapLatest. Bumping the tick in refresh, or the epoch on a login change, cancels in-flight
 * loads and starts new ones. History is paged separately and restarts whenever the history filter
 * changes. Ending a strategy takes two steps: requestEnd stores a target, then confirmEnd sends
 * one request, tracks the result and posts a one-shot event.
 */
package com.landaza.grid.perp.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.block.FutureBracketDataBlock
import app.currency.FutureMarketDataBlock
import app.defaults.GridDefaults
import app.defaults.gridDefaults
import app.futures.ui.PerpGridListItem
import app.futures.ui.PerpGridState
import app.futures.ui.PerpGridStrategyRowSpec
import app.grid.data.AccountOverview
import app.grid.data.GridAssetHolding
import app.grid.data.GridHistoryFilter
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import valueformat.formatAmount
import valueformat.formatPnl
import valueformat.trendOf
import app.grid.track.GridStopTrackAction
import app.grid.ws.OrderStatusStore
import session.LoginState
import locator.ServiceLocator
import logging.AppLogger
import app.settings.ShowBalanceBlock
import app.settings2.StorageManager
import com.teltevo.exception.RequestFailedException
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.grid.format.GridValueTrend
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.perp.GridMetricBasisStore
import com.landaza.grid.perp.assetLogoMapFlow
import com.landaza.grid.perp.gridBalanceHiddenFlow
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.PerpGridEndTarget
import com.landaza.grid.perp.action.PerpGridEndVariant
import com.landaza.grid.perp.action.RequestErrorMessages
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import com.landaza.grid.repo.GridRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * PERPGRID 账户页 ViewModel:概览、运行中、历史、资产四块数据,以及结束策略流程。
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PerpGridAccountViewModel(
    val repository: GridRepository
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so both data blocks are
     * ensured before any flow below is built.
     */
    init {
        ServiceLocator.ensure(FutureBracketDataBlock::class.java)
        ServiceLocator.ensure(FutureMarketDataBlock::class.java)
    }

    /**
     * Starts on RUNNING; only setTab changes it.
     */
    private val mutableBotsTab = MutableStateFlow(PerpGridBotsTab.RUNNING)
    val botsTab: StateFlow<PerpGridBotsTab> = mutableBotsTab.asStateFlow()

    /**
     * All three criteria start as null; each setter below copies one field and leaves the other
     * two as they are.
     */
    val mutableRunningFilter = MutableStateFlow(GridRunningFilter(null, null, null))
    val runningFilter: StateFlow<GridRunningFilter> = mutableRunningFilter.asStateFlow()

    /**
     * Each change restarts the pager from the first page through observeHistoryReload. It also
     * re-runs the history combine with the new filter.
     */
    internal val mutableHistoryFilter = MutableStateFlow(GridHistoryFilter())
    val historyFilter: StateFlow<GridHistoryFilter> = mutableHistoryFilter.asStateFlow()

    /** 历史筛选下拉的标的选项,由 [loadHistoryFilterOptions] 填充。 */
    private val mutableSymbols = MutableStateFlow<List<String>>(emptyList())
    /**
     * Only replaced when an options load returns a non-null list, so a failed load keeps the
     * previous choices.
     */
    val symbols: StateFlow<List<String>> = mutableSymbols.asStateFlow()

    /**
     * Exposes the store's flow directly, so every reader sees the same shared basis.
     */
    val metricBasis: StateFlow<GridMetricBasis> = GridMetricBasisStore.basis

    /** 运行中列表的搜索词;空白归一为 null。 */
    private val mutableSearchQuery = MutableStateFlow<String?>(null)

    /** "仅看当前合约"开关,从 KV 存储读取,默认关闭。 */
    internal val mutablePinned = MutableStateFlow(
        StorageManager.Initializer.getInstance().kvStore
            .getBoolean("perpGridRunningListSymbolPinned", false)
    )
    /**
     * The initial value is read once from the key-value store at construction.
     */
    val pinned: StateFlow<Boolean> = mutablePinned.asStateFlow()

    /** 筛选条件、搜索词与置顶开关合成的实际运行中筛选条件。 */
    private val effectiveRunningFilter: Flow<GridRunningFilter> =
        combine(mutableRunningFilter, mutableSearchQuery, mutablePinned) { filter, query, pinnedOn ->
            com.landaza.grid.perp.account.effectiveRunningFilter(filter, query, pinnedOn)
        }.distinctUntilChanged()

    /** 刷新计数 + 账户纪元 + 登录态;tick 自增即触发重拉。 */
    internal val mutableAccountState = MutableStateFlow(
        GridFetchScope(0, 0, LoginManager.isLoggedIn())
    )
    /**
     * Unlike the raw state, this emits only when toClearSignature differs. The overview and assets
     * flatMap over mutableAccountState directly, while running and runningSymbols go through this
     * filtered view.
     */
    val accountState: Flow<GridFetchScope> =
        mutableAccountState.distinctUntilChangedBy(GridFetchScope::toClearSignature)

    /** The session last seen by SessionCollector, which compares each new one against it. */
    internal var lastLogin: app.state.LoginState = app.state.SessionStateHolder.state.value

    /** 运行中策略的标的候选。 */
    val runningSymbols: StateFlow<List<String>> =
        accountState.runningSymbolCandidates({ scope -> scope.loggedIn }, { repository.runningStrategies(GridRunningFilter(null, null, null)) })
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** 全页共享的隐藏余额开关。 */
    val hideBalance: StateFlow<Boolean> =
        gridBalanceHiddenFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Built on the raw account state, so every tick bump restarts overviewFlow. A change to
     * hideBalance only reformats the last metrics without a new fetch.
     */
    @get:JvmName("getOverview")
    internal val overview: StateFlow<PerpGridOverviewUi> =
        combine(
            mutableAccountState.flatMapLatest { scope -> overviewFlow(scope.loggedIn) },
            hideBalance,
        ) { metrics, hidden ->
            if (metrics != null) {
                // marginBalanceUsd feeds the isolated figure and creditBalanceUsd the cross
                // figure. The constructor takes the cross amount before the isolated one, and the
                // two empty flags follow the same order.
                val isolatedMargin = metrics.marginBalanceUsd
                val crossMargin = metrics.creditBalanceUsd
                // The same 24h value drives both the formatted PnL and the trend, so they cannot
                // disagree in sign.
                val pnl24h = metrics.pnl24h
                PerpGridOverviewUi(
                    formatAmount(metrics.totalEquityUsd, hidden),
                    formatPnl(pnl24h, metrics.pnlRatio24h, hidden),
                    trendOf(pnl24h),
                    // 隐藏余额时不输出走势点
                    if (hidden) emptyList() else metrics.sparkline.map { it.toFloat() },
                    formatAmount(crossMargin, hidden),
                    formatAmount(isolatedMargin, hidden),
                    crossMargin == null || crossMargin.signum() == 0,
                    isolatedMargin == null || isolatedMargin.signum() == 0,
                )
            } else {
                // Shown when no metrics exist yet: every figure is the "--" placeholder.
                PerpGridOverviewUi(
                    "--",
                    formatPnl(null, null, hidden),
                    GridValueTrend.FLAT,
                    emptyList(),
                    "--",
                    "--",
                    true,
                    true,
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            PerpGridOverviewUi(
                "--",
                formatPnl(null, null, false),
                GridValueTrend.FLAT,
                emptyList(),
                "--",
                "--",
                true,
                true,
            ),
        )

    /**
     * A change to either the effective filter or the filtered account scope cancels the previous
     * emitRunningState collection and starts a new one; subscribers see Loading until the first
     * state arrives.
     */
    val running: StateFlow<PerpGridState<PerpGridStrategyRowSpec>> =
        combine(effectiveRunningFilter, accountState) { filter, scope -> filter to scope }
            .flatMapLatest { (filter, scope) -> flow<PerpGridState<PerpGridStrategyRowSpec>> { emitRunningState(filter to scope.loggedIn, this@PerpGridAccountViewModel) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PerpGridState.Loading)

    /** 历史分页,每页 20 条,按当前历史筛选条件拉取。 */
    internal val historyPager = GridHistoryPager { page ->
        repository.fetchOrders(historyFilter.value, page, 20)
    }

    /** Set while a further history page loads; loadMoreHistory clears it. */
    internal val loadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = loadingMore.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    /**
     * Any of the five inputs re-runs transformHistory on the pages already loaded. For example,
     * toggling hideBalance re-masks the rows without fetching again.
     */
    val history: StateFlow<PerpGridState<PerpGridStrategyRowSpec>> =
        combine(
            historyPager.pagesFlow,
            historyPager.errorFlow,
            hideBalance,
            assetLogoMapFlow(),
            historyFilter,
        ) { pages, error, hidden, logoMap, filter ->
            pages.transformHistory(hidden, error, logoMap, filter)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PerpGridState.Loading)

    /**
     * Each account-scope change, including a plain tick bump, cancels the running asset collection
     * and starts collectAssetHoldings again with the new scope.
     */
    private val assetsFlow: Flow<PerpGridState<GridAssetHolding>> =
        mutableAccountState.flatMapLatest { scope -> flow<PerpGridState<GridAssetHolding>> { collectAssetHoldings(scope, repository) } }

    /**
     * An exception from any upstream flow is replaced by a Loading emission instead of reaching
     * the collector.
     */
    val assets: StateFlow<PerpGridState<PerpGridListItem>> =
        combine(assetsFlow, hideBalance, assetLogoMapFlow()) { state, hidden, logoMap ->
            state.transformAssets(hidden, logoMap)
        }
            .catch { emit(PerpGridState.Loading) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PerpGridState.Loading)

    /** 运行中策略数量。 */
    val runningCount: StateFlow<Int> =
        running.map { state -> (state as? PerpGridState.Content)?.items?.size ?: 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * Runs after every property declared above it, so the flows these observers use already exist.
     */
    init {
        // The balance block is only loaded when it is present and still empty, which avoids
        // reloading data it already holds.
        val showBalance = ServiceLocator.find(ShowBalanceBlock::class.java)
        if (showBalance != null && showBalance.isEmpty()) {
            showBalance.load()
        }
        // Options are loaded up front only for a logged-in scope; later loads come from refresh or
        // reloadAll.
        if (mutableAccountState.value.loggedIn) {
            loadHistoryFilterOptions()
        }
        observeHistoryReload()
        observeWsReloads()
        observeAccountScopeInvalidations()
        observeSession()
    }

    internal var loadMoreJob: Job? = null

    var defaults: GridDefaults = gridDefaults

    /** 当前运行中的策略,用于结束时查找埋点数据。 */
    var activeStrategies: List<GridStrategy> = emptyList()

    /** The strategies shown for the current identity; SessionCollector empties them on a change of identity. */
    internal val strategies = MutableStateFlow<List<GridStrategy>>(emptyList())

    /** The last load error; SessionCollector clears it on a change of identity. */
    internal val lastError = MutableStateFlow<Throwable?>(null)

    /**
     * Non-null while the end confirmation is open. requestEnd sets it, and dismissEnd or the end
     * of confirmEnd clears it.
     */
    private val mutableEndTarget = MutableStateFlow<PerpGridEndTarget?>(null)
    val endTarget: StateFlow<PerpGridEndTarget?> = mutableEndTarget.asStateFlow()

    /** 结束请求在途标志,防止重复提交。 */
    private val mutableEnding = MutableStateFlow(false)
    /**
     * True from the moment confirmEnd accepts a target until its coroutine finishes.
     */
    val ending: StateFlow<Boolean> = mutableEnding.asStateFlow()

    /**
     * With receiveAsFlow each result goes to one collector exactly once. trySend stores results in
     * the buffer while no collector is active.
     */
    private val mutableEvents = Channel<PerpGridActionResult>(Channel.BUFFERED)
    val events: Flow<PerpGridActionResult> = mutableEvents.receiveAsFlow()

    private fun observeHistoryReload() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished scan when the filter changes again, so only the
            // newest filter's scan completes.
            historyFilter.collectLatest { historyPager.scanUntilVisible(reset = true) }
        }
    }

    private fun observeWsReloads() {
        viewModelScope.launch {
            // Order status reload signals bump the tick without clearing the repository cache.
            OrderStatusStore.reloadSignals.collect { refresh(false) }
        }
    }

    private fun observeAccountScopeInvalidations() {
        viewModelScope.launch {
            // Strategy changes bump the tick and also clear the repository cache, so the next
            // loads do not reuse cached results.
            repository.strategyChanges.collect { refresh(true) }
        }
    }

    private fun observeSession() {
        viewModelScope.launch {
            // Each user emission keeps the tick, increments the epoch and takes the new login
            // flag. For example, a logout at (3, 1, true) yields (3, 2, false).
            LoginState.userFlow.collect { login ->
                mutableAccountState.update { GridFetchScope(it.tick, it.accountEpoch + 1, login.loggedIn) }
            }
        }
    }

    fun confirmEnd(closePosition: Boolean?) {
        // Without an open target there is nothing to end.
        val target = mutableEndTarget.value ?: return
        if (mutableEnding.value) return
        // Set before launching, so a second tap arriving before the coroutine runs is rejected by
        // the guard above.
        mutableEnding.value = true
        // Looked up from activeStrategies before the request. When no strategy matches, the
        // tracking payload gets a null strategy and a null realized profit.
        val strategy = activeStrategies.firstOrNull { it.strategyId == target.strategyId }
        viewModelScope.launch {
            try {
                // The repository returns a Result, so request failures arrive through onFailure
                // rather than as exceptions.
                repository.setStrategyPaused(target.strategyId, closePosition)
                    .onSuccess {
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_end_result",
                            GridStopTrackAction(true, null, strategy, strategy?.realizedProfit),
                        )
                        mutableEvents.trySend(PerpGridActionResult.Success)
                    }
                    .onFailure { e ->
                        val errorCode = (e as? RequestFailedException)?.errorCode
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_end_result",
                            GridStopTrackAction(false, errorCode, strategy, strategy?.realizedProfit),
                        )
                        mutableEvents.trySend(PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null))
                    }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of viewModelScope is not reported as an end
                // failure.
                throw e
            } catch (e: Exception) {
                // Reached by exceptions thrown outside the Result, such as from tracking; the user
                // still receives a Failure event.
                AppLogger.error("PerpGridAccountVM", "confirmEnd crashed", e)
                mutableEvents.trySend(PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null))
            } finally {
                // Runs for success, failure and cancellation alike, which both re-enables ending
                // and closes the confirmation.
                mutableEnding.value = false
                mutableEndTarget.value = null
            }
        }
    }

    /** The account overview while logged in, null when logged out or when the fetch fails. */
    internal fun overviewFlow(loggedIn: Boolean): Flow<AccountOverview?> =
        flow { OverviewFlow(this@PerpGridAccountViewModel, loggedIn)(this) }

    /** 关闭结束确认;请求在途时忽略。 */
    fun dismissEnd() {
        // While a request is in flight the confirmation stays open, and confirmEnd clears it when
        // finished.
        if (mutableEnding.value) {
            return
        }
        mutableEndTarget.value = null
    }

    /** 拉取历史筛选下拉的标的选项;失败时保留原值。 */
    /** The history list's retry: the pager starts again from the first page. */
    fun refreshHistory() {
        // Launched separately from observeHistoryReload, so the two scans can overlap if a filter
        // change happens at the same time.
        viewModelScope.launch { historyPager.scanUntilVisible(reset = true) }
    }

    /** Re-runs the loads not driven by the account scope: symbol options and the history pager. */
    fun reloadAll() {
        // Neither call touches the account scope, so the overview, running list and assets are not
        // reloaded by this.
        loadHistoryFilterOptions()
        refreshHistory()
    }

    fun loadHistoryFilterOptions() {
        viewModelScope.launch {
            // The outer runCatching covers a thrown exception and the inner getOrNull covers a
            // failed Result; both yield null.
            val options = runCatching { repository.historyFilterOptions().getOrNull() }.getOrNull()
            if (options != null) {
                mutableSymbols.value = options
            }
        }
    }

    fun refresh(clearCache: Boolean) {
        // The tick is bumped even when logged out, which restarts the loads built on the raw
        // account state.
        mutableAccountState.update { GridFetchScope(it.tick + 1, it.accountEpoch, it.loggedIn) }
        if (!mutableAccountState.value.loggedIn) {
            return
        }
        // The cache is cleared only when logged in and asked to.
        if (clearCache) {
            repository.clearCache()
        }
        loadHistoryFilterOptions()
    }

    fun requestEnd(strategyId: String, symbol: String, variant: PerpGridEndVariant) {
        // Replaces any earlier target. The click is tracked with the source fixed to the running
        // list.
        mutableEndTarget.value = PerpGridEndTarget(strategyId, symbol, variant)
        AppEventTracker.logEvent("grid", "perpetual_grid_end_clicked") {
            put("strategy_id", strategyId)
            put("symbol", symbol)
            put("source", "running_list")
        }
    }

    /** Running filter: one symbol, null for all. */
    fun setSymbol(symbol: String?) {
        // Each setter emits a new filter, which re-runs the running combine through
        // effectiveRunningFilter.
        mutableRunningFilter.update { it.copy(symbol = symbol) }
    }

    fun setDirection(direction: GridDirection?) {
        mutableRunningFilter.update { it.copy(direction = direction) }
    }

    fun setMargin(marginMode: MarginMode?) {
        mutableRunningFilter.update { it.copy(marginMode = marginMode) }
    }

    /** History filter: one symbol, null for all; the pager reloads on the change. */
    fun setHistorySymbol(symbol: String?) {
        // A new history filter triggers observeHistoryReload, which resets the pager.
        mutableHistoryFilter.update { it.copy(symbol = symbol) }
    }

    fun setHistoryDirection(direction: GridDirection?) {
        mutableHistoryFilter.update { it.copy(direction = direction) }
    }

    fun setTab(tab: PerpGridBotsTab) {
        // Only the tab state changes here; no load is triggered from this view model.
        mutableBotsTab.value = tab
    }

    fun setSearchQuery(query: String?) {
        // Empty and whitespace-only input both become null. For example, clearing "  " leaves the
        // effective filter as if no query had been typed.
        mutableSearchQuery.value = if (query == null || query.isBlank()) null else query
    }

    /**
     * Two login states count as the same session exactly when they are equal by equals.
     */
    companion object {
        /** The session observer's equality: two states are the same session when equal. */
        @JvmStatic
        fun areEquivalent(old: app.state.LoginState, new: app.state.LoginState): Boolean = old == new
    }
}
