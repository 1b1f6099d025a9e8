/*
 * Drives the perpetual grid trade screen by turning a selected symbol, shared market flows and
 * wallet balances into a live quote, a server recommendation, an order spec and derived form
 * output that the UI observes. Each user edit goes through _form. The recommendation, spec and
 * formDerived flows recompute from it, and onCreateGridClick validates the result, builds
 * PlaceGridParams and sends them through the confirm dialog and the account notice before
 * placeGrid. The generation counter is raised on each login change, which refetches the
 * recommendation and maker fee and makes in-flight place results leave the form alone. Most
 * upstream flows use WhileSubscribed(5_000); leverageContext is eager.
 */
package com.landaza.grid.perp.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import grid.ladder.GridLadderData
import com.teltevo.exception.RequestFailedException
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.FutureBalance
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.grid.model.GridCopyType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.StepType
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.PerpGridCopyRequestHolder
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.assetLogoMapFlow
import com.landaza.grid.perp.marketDataFlow
import com.landaza.grid.perp.markPriceMapFlow
import com.landaza.grid.perp.marketplace.PerpGridCopySource
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import com.landaza.grid.perp.trade.kline.chartRecommendationFlow
import com.landaza.grid.perp.trade.kline.chartLaddersFlow
import com.landaza.grid.perp.trade.panel.PerpGridAccountCta
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode
import com.landaza.grid.perp.trade.panel.PerpGridCommitState
import com.landaza.grid.perp.trade.panel.resetPrices
import com.landaza.grid.repo.GridRepository
import app.currency.FutureMarketDataBlock
import app.grid.data.GridLeverageContext
import app.grid.data.GridRecommendation
import app.grid.data.PlaceGridParams
import app.grid.track.ConfigTrackAction
import app.grid.track.GridDetailTrackAction
import app.grid.track.OrderSortTrackAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.LoginState
import app.settings2.StorageManager
import startup.ServiceLocator
import app.state.SessionStateHolder
import app.grid.api.WalletLookup

/**
 * ViewModel for the perpetual grid trade screen. Manages the active trading symbol, the
 * backing order form, wallet balances, the auto recommendation and grid placement.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PerpGridTradeViewModel(
    val repository: GridRepository,
) : ViewModel() {

    /**
     * The starting symbol is the first non-blank of two stored keys, else "BTCUSDT"; selectSymbol
     * writes the first key, so the last grid symbol wins on the next launch.
     */
    val symbolState = MutableStateFlow(
        StorageManager.getInstance().kvStore.getString("perpGridLastTradeSymbol", "").takeIf { it.isNotBlank() }
            ?: StorageManager.getInstance().kvStore.getString("lastFutureAlnoNor", "").takeIf { it.isNotBlank() }
            ?: "BTCUSDT",
    )
    val symbol: StateFlow<String> = symbolState.asStateFlow()

    /**
     * Packs the five inner inputs so that formDerived's outer combine can add the maker fee as a
     * sixth input and still keep typed lambda parameters, since the typed combine overloads stop
     * at five flows.
     */
    data class FormInputs(
        val form: PerpGridFormState,
        val spec: PerpGridOrderSpec,
        val copySource: PerpGridCopySource?,
        val quote: PerpGridSymbolQuote?,
        val balances: List<FutureBalance>?,
        val coef: BigDecimal?,
    )

    // Captured when a grid is placed; the place result only touches the form while it is unchanged.
    val generation = MutableStateFlow(0)

    /**
     * Seeded from storage with a default of true; setKlineExpanded writes the same key and
     * reloadSettings re-reads it.
     */
    internal val _klineExpanded = MutableStateFlow(
        StorageManager.getInstance().kvStore.getBoolean("perpPerpGridKlineExpanded", true),
    )
    val klineExpanded: StateFlow<Boolean> = _klineExpanded.asStateFlow()

    /**
     * A stored cycle that fails to parse, or parses to something outside allKLineParams, falls
     * back to TypeTimeLine.
     */
    internal val _klineInterval = MutableStateFlow(
        TypeOptionItem.fromKlineParam(StorageManager.getInstance().kvStore.getString("kLineCycle", ""))
            ?.takeIf { it in TypeOptionItem.allKLineParams() }
            ?: TypeOptionItem.TypeTimeLine,
    )
    val klineInterval: StateFlow<TypeOptionItem> = _klineInterval.asStateFlow()

    /**
     * Rebuilt whenever the symbol, pairs, logos or mark prices change. WhileSubscribed keeps the
     * upstream alive for 5 s after the last collector leaves, so direct reads of quote.value in
     * availableBalance and onCreateGridClick see the last value computed while collected, or null
     * before any.
     */
    val quote: StateFlow<PerpGridSymbolQuote?> = combine(
        symbolState,
        marketPairsFlow(),
        assetLogoMapFlow(),
        markPriceMapFlow(),
    ) { symbol, marketPairs, assetLogos, markPrices ->
        QuoteTask().invoke(symbol, marketPairs, assetLogos, markPrices)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null,
        )

    /**
     * Always set together with _topTab through setPanelMode, which keeps the two in step.
     */
    internal val _panelMode = MutableStateFlow(PerpGridPanelMode.AUTO)
    val panelMode: StateFlow<PerpGridPanelMode> = _panelMode.asStateFlow()

    internal val _topTab = MutableStateFlow(PerpGridTopTab.AUTO)
    val topTab: StateFlow<PerpGridTopTab> = _topTab.asStateFlow()

    /**
     * The single writable copy of the order form; every setter, the recommendation fill,
     * applyCopyRequest and placeGrid write through update.
     */
    internal val _form = MutableStateFlow(PerpGridFormState())
    val form: StateFlow<PerpGridFormState> = _form.asStateFlow()

    /** The form as the sheets and observers that write it see it. */
    val formState: MutableStateFlow<PerpGridFormState> get() = _form

    /**
     * Stays null until balances are supplied, and while null depositNeeded stays false and
     * availableBalance sees an empty list.
     */
    val _balances = MutableStateFlow<List<FutureBalance>?>(null)

    /**
     * True only once both the quote and balances are known and the available margin is zero,
     * negative or null; a null margin maps to signum 0, so it also counts as needing a deposit.
     */
    val depositNeeded: StateFlow<Boolean> = combine(quote, _balances) { quote, balances ->
        quote != null && balances != null &&
            (PerpGridCalculator.availableMargin(quote.quoteAsset, balances)?.signum() ?: 0) <= 0
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Null until fetchAdjustCoef succeeds; getAdjustCoef only retries while it is still null.
     */
    internal val _adjustCoef = MutableStateFlow<BigDecimal?>(null)

    /**
     * Part of RecommendationKey, so raising it refetches the recommendation even when the symbol,
     * direction and generation are unchanged.
     */
    internal val _refreshTick = MutableStateFlow(0)

    /**
     * Raised by refresh() to refetch the maker fee for an unchanged symbol and account.
     */
    private val _feeRefreshTick = MutableStateFlow(0)

    /**
     * The symbol and leverage last loaded from or sent to the server; computeLeverageExceedMax
     * only warns when this entry belongs to the current symbol.
     */
    internal val _pendingLeverage = MutableStateFlow<PersistedLeverage?>(null)

    internal val _autoFlag = MutableStateFlow(false)
    val autoFlag: StateFlow<Boolean> = _autoFlag.asStateFlow()

    /**
     * Keyed on symbol, direction (only on real changes), refresh tick and generation.
     * distinctUntilChanged on the key drops repeats, and flatMapLatest cancels a fetch still
     * running when the key changes.
     */
    val autoState: StateFlow<RecommendationState> = combine(
        symbolState,
        _form.map { it.direction }.distinctUntilChanged(),
        _refreshTick,
        generation,
    ) { symbol, direction, tick, generation ->
        RecommendationKey(symbol, direction, tick, generation)
    }
        .distinctUntilChanged()
        .flatMapLatest { key ->
            flow {
                // Loading goes out first on every key change, so effectiveSpec passes no
                // recommendation until the new one is Ready.
                emit(RecommendationState.Loading)
                // getOrThrow turns a failed Result into an exception, which the catch below maps
                // to Unavailable.
                val recommendation = repository.fetchRecommendation(key.symbol, key.direction).getOrThrow()
                // The recommended range only fills a form whose lower and upper prices are both
                // empty, so typed or copied prices survive a refetch.
                _form.update { form ->
                    if (form.lowerPrice.isEmpty() && form.upperPrice.isEmpty()) {
                        applyRecommendation(form, recommendation)
                    } else {
                        form
                    }
                }
                emit(RecommendationState.Ready(recommendation))
            }.catch { emit(RecommendationState.Unavailable) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RecommendationState.Loading)

    /**
     * Set while copying a marketplace grid. A non-null value forces manual mode, adds the strategy
     * id and copy type to the order, and is cleared by a successful placement under the same
     * generation.
     */
    internal val _copySource = MutableStateFlow<PerpGridCopySource?>(null)
    val copySource: StateFlow<PerpGridCopySource?> = _copySource.asStateFlow()

    /**
     * Set by onCreateGridClick when the mark price lies outside a copied grid's range, and nothing
     * is placed in that case.
     */
    internal val _priceOutOfRange = MutableStateFlow(false)
    val priceOutOfRange: StateFlow<Boolean> = _priceOutOfRange.asStateFlow()

    /**
     * A copy source always wins over the chosen tab: with a source the effective mode is MANUAL,
     * whatever _panelMode holds.
     */
    val effectivePanelMode: StateFlow<PerpGridPanelMode> = _panelMode
        .combine(_copySource) { mode, source -> if (source != null) PerpGridPanelMode.MANUAL else mode }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PerpGridPanelMode.AUTO)

    /**
     * The recommendation is passed only in the Ready state; Loading and Unavailable pass null to
     * toGridParams.
     */
    val effectiveSpec: StateFlow<PerpGridOrderSpec> =
        combine(effectivePanelMode, _form, autoState) { mode, form, auto ->
            PerpGridCalculator.toGridParams(mode, form, (auto as? RecommendationState.Ready)?.recommendation)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                PerpGridOrderSpec(PerpGridCalculator.parseDecimal(""), PerpGridCalculator.parseDecimal(""), "".toIntOrNull(), StepType.ARITHMETIC, null, null, null),
            )

    /**
     * Null until the first fetch, and reset to null whenever a fetch fails.
     */
    internal val _makerFee = MutableStateFlow<BigDecimal?>(null)
    val makerFee: StateFlow<BigDecimal?> = _makerFee.asStateFlow()

    /**
     * Pairs the spec with the copy source so formDerived's five-input combine can destructure them
     * as one input.
     */
    val specWithCopySource: StateFlow<Pair<PerpGridOrderSpec, PerpGridCopySource?>> =
        combine(effectiveSpec, _copySource) { spec, source -> spec to source }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                PerpGridOrderSpec(PerpGridCalculator.parseDecimal(""), PerpGridCalculator.parseDecimal(""), "".toIntOrNull(), StepType.ARITHMETIC, null, null, null) to null,
            )

    /**
     * The initial value runs buildFormOutput on a default form with no quote, balances,
     * coefficient or fee, using the form's own step type, so the UI has output before any input
     * arrives.
     */
    val formDerived: StateFlow<PerpGridFormDerived> = combine(
        combine(
            _form,
            specWithCopySource,
            quote,
            _balances,
            _adjustCoef,
        ) { form, (spec, copySource), quote, balances, coef ->
            FormInputs(form, spec, copySource, quote, balances, coef)
        },
        _makerFee,
    ) { inputs, makerFee -> FormDerivedLambda()(inputs, makerFee) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            PerpGridFormState().let { initialForm ->
                PerpGridCalculator.buildFormOutput(
                    initialForm,
                    null,
                    null,
                    null,
                    PerpGridOrderSpec(PerpGridCalculator.parseDecimal(""), PerpGridCalculator.parseDecimal(""), "".toIntOrNull(), initialForm.stepType, null, null, null),
                    null,
                    null,
                )
            },
        )

    /**
     * Read by chartLaddersFlow; reloadSettings re-reads it from storage.
     */
    private val _orderPreview = MutableStateFlow(
        StorageManager.getInstance().kvStore.getBoolean("perpPerpGridOrderPreview", false),
    )

    /**
     * Unlike effectiveSpec, this uses the raw _panelMode and the chart's own recommendation flow,
     * so a copy source does not switch the chart to manual mode.
     */
    val chartSpec: Flow<PerpGridOrderSpec> = combine(
        _panelMode,
        _form,
        chartRecommendationFlow(symbolState, autoState),
    ) { mode, form, recommendation -> PerpGridCalculator.toGridParams(mode, form, recommendation) }

    /**
     * Starts as an empty list until the chart inputs produce ladders.
     */
    val chartLadders: StateFlow<List<GridLadderData>> = chartLaddersFlow(symbolState, _orderPreview, chartSpec, quote)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList(),
        )

    /**
     * Shown while the stored acceptance flag is false; agreeDisclaimer sets the flag and
     * refreshDisclaimer re-reads it.
     */
    internal val _disclaimerShown = MutableStateFlow(
        !StorageManager.getInstance().kvStore.getBoolean("perpPerpGridDisclaimerAccepted", false),
    )
    val disclaimerShown: StateFlow<Boolean> = _disclaimerShown.asStateFlow()

    /**
     * Computed once at construction; refreshAccountCta recomputes it, and observeSession calls
     * that on each login change.
     */
    internal val _cta = MutableStateFlow(computeCta())
    val cta: StateFlow<PerpGridAccountCta> = _cta.asStateFlow()

    /** Current login state, updated by the session observer. */
    internal var loggedIn = SessionStateHolder.state.value

    /**
     * Checked against the running grids: a cross grid already on the symbol, or the isolated
     * grid count at its limit.
     */
    val limitNotice: StateFlow<PerpGridLimitNotice?> = combine(
        repository.openStrategiesFlow(),
        symbolState,
        _form.map { it.marginMode }.distinctUntilChanged(),
    ) { limits, symbol, marginMode ->
        LimitNoticeLambda()(limits, symbol, marginMode)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * placeGrid switches back to RUNNING after a successful placement under the same generation.
     */
    internal val _botsTab = MutableStateFlow(PerpGridBotsTab.RUNNING)
    val botsTab: StateFlow<PerpGridBotsTab> = _botsTab.asStateFlow()

    /**
     * Buffered so that trySend from applyCopyRequest does not suspend; receiveAsFlow hands each
     * result to one collector only.
     */
    private val _actions = Channel<PerpGridActionResult>(Channel.BUFFERED)
    val actions: Flow<PerpGridActionResult> = _actions.receiveAsFlow()

    /**
     * Conflated, so several confirm signals sent before collection collapse into one.
     */
    internal val _confirms = Channel<Unit>(Channel.CONFLATED)
    val confirms: Flow<Unit> = _confirms.receiveAsFlow()

    /**
     * Property initializers and init blocks run in declaration order, so the observers started
     * here can only rely on properties declared above; observeLeverageCap waits for the second
     * init block, after leverageContext exists.
     */
    init {
        // Load market data if nothing has been cached yet.
        val dataBlock = ServiceLocator.get(FutureMarketDataBlock::class.java)
        // Refreshes only when the block is registered and still empty; a missing block skips the
        // refresh.
        if (dataBlock != null && dataBlock.isEmpty()) dataBlock.refresh()

        observeSession()
        observeSymbolSetting()
        observeMakerFee()
        fetchAdjustCoef()
        observeCopyRequest()
        observeAgentApproval()
        observeSymbolSyncRequest()
    }

    /**
     * Raising it re-emits the current symbol, which makes leverageContext refetch.
     */
    private val _leverageGeneration = MutableStateFlow(0)

    /**
     * The combine maps to the symbol without distinctUntilChanged, so each generation bump
     * re-emits the same symbol and flatMapLatest refetches. Eagerly keeps .value current for
     * computeLeverageExceedMax, maxLeverage and bumpLeverageGeneration even when no UI collects.
     */
    val leverageContext: StateFlow<GridLeverageContext?> = combine(symbolState, _leverageGeneration) { symbol, _ ->
        symbol
    }
        .flatMapLatest { symbol ->
            flow { emit(repository.fetchLeverageContext(symbol)) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Started here, not in the first init block, because leverageContext is only initialized
        // at this point.
        observeLeverageCap()
    }

    /**
     * The combined values are ignored; the five flows only trigger a recompute that reads each
     * source's .value. _cta is included because the connection state decides whether a warning
     * applies.
     */
    val leverageExceedMax: StateFlow<Int?> = combine(
        symbolState,
        leverageContext,
        _form.map { it.leverage }.distinctUntilChanged(),
        _pendingLeverage,
        _cta,
    ) { _, _, _, _, _ -> computeLeverageExceedMax() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Holds the order waiting in the confirm dialog; null means no dialog.
     */
    internal val _confirming = MutableStateFlow<PerpGridPendingPlace?>(null)
    val pendingOrder: StateFlow<PerpGridPendingPlace?> = _confirming.asStateFlow()

    /**
     * Holds the order waiting behind the account notice; null means no notice.
     */
    internal val _accountNotice = MutableStateFlow<PerpGridBotAccountNotice?>(null)
    val accountNotice: StateFlow<PerpGridBotAccountNotice?> = _accountNotice.asStateFlow()

    /**
     * Set by placeGrid and cleared when the request finishes; onCreateGridClick returns early
     * while it is true, which blocks double submission.
     */
    private val _submitting = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting.asStateFlow()

    /**
     * Buffered, so validation errors and place results sent with trySend are kept until collected.
     */
    private val _placeEvents = Channel<PerpGridPlaceResult>(Channel.BUFFERED)
    val placeEvents: Flow<PerpGridPlaceResult> = _placeEvents.receiveAsFlow()

    /**
     * Stored with a default of true and re-read by reloadSettings.
     */
    private val _pullToExpand = MutableStateFlow(
        StorageManager.getInstance().kvStore.getBoolean("perpPerpGridPullToExpand", true),
    )
    val pullToExpand: StateFlow<Boolean> = _pullToExpand.asStateFlow()

    /**
     * Stored with a default of true and re-read by reloadSettings.
     */
    private val _candlestick = MutableStateFlow(
        StorageManager.getInstance().kvStore.getBoolean("perpPerpGridCandlestick", true),
    )
    val candlestick: StateFlow<Boolean> = _candlestick.asStateFlow()

    /**
     * Falls back to a single null emission when no market data block is registered, so the quote
     * combine still emits.
     */
    private fun marketPairsFlow() =
        ServiceLocator.get(FutureMarketDataBlock::class.java)
            ?.marketDataFlow()
            ?.let { MarketPairsFlow(it) }
            ?: flowOf(null)

    /**
     * loggedIn starts from the current state, so the value StateFlow replays on collect is
     * skipped; only a real change refreshes the CTA and raises generation.
     */
    private fun observeSession() {
        viewModelScope.launch {
            SessionStateHolder.state.collect { state ->
                if (state == loggedIn) return@collect
                loggedIn = state
                refreshAccountCta()
                // The new generation refetches the recommendation and maker fee, and place results
                // that arrive from the old session leave the form alone.
                generation.update { it + 1 }
            }
        }
    }

    private fun observeSymbolSetting() {
        viewModelScope.launch {
            // collectLatest cancels a pending settings fetch when the symbol or CTA changes, so a
            // slow reply for an old symbol is never applied.
            combine(symbolState, _cta) { symbol, cta -> symbol to cta }.collectLatest { (symbol, cta) ->
                if (cta != PerpGridAccountCta.READY) return@collectLatest
                // A failed fetch or a missing leverage leaves the form's leverage as it is.
                val leverage = repository.fetchSymbolSetting(symbol).getOrNull()?.leverage ?: return@collectLatest
                // Recorded before the form is updated, so computeLeverageExceedMax sees a matching
                // pending entry when the new leverage arrives.
                _pendingLeverage.value = PersistedLeverage(symbol, leverage)
                _form.update { it.copy(leverage = leverage) }
            }
        }
    }

    private fun observeMakerFee() {
        viewModelScope.launch {
            // The key also holds the connection state and the wallet address read at emission
            // time; these only affect equality, so a changed account refetches the fee while the
            // fetch itself uses the symbol alone.
            combine(symbolState, _cta, _feeRefreshTick, generation) { symbol, cta, tick, generation ->
                MakerFeeKey(
                    symbol,
                    cta != PerpGridAccountCta.NOT_CONNECTED,
                    WalletLookup.find()?.address.orEmpty(),
                    tick,
                    generation,
                )
            }
                .distinctUntilChanged()
                .collectLatest { key ->
                    _makerFee.value = repository.fetchMakerFee(key.symbol).getOrNull()
                }
        }
    }

    private fun fetchAdjustCoef() {
        viewModelScope.launch {
            // Only success writes; a failure leaves the value null, so a later getAdjustCoef tries
            // again.
            repository.fetchAdjustCoef().onSuccess { coef -> _adjustCoef.value = coef }
        }
    }

    private fun observeCopyRequest() {
        viewModelScope.launch {
            // applyCopyRequest clears the holder, and the null that follows returns early inside
            // it, so each request is applied once.
            PerpGridCopyRequestHolder.pendingGridId.collect { applyCopyRequest() }
        }
    }

    private fun observeAgentApproval() {
        viewModelScope.launch {
            AgentApprovalLambda(this@PerpGridTradeViewModel)(this)
        }
    }

    private fun observeSymbolSyncRequest() {
        viewModelScope.launch {
            ObserveSymbolSyncRequestTask(this@PerpGridTradeViewModel).execute()
        }
    }

    private fun observeLeverageCap() {
        // Runs on the main dispatcher, the same thread as the form setters, so the clamp and user
        // edits do not interleave mid-update.
        viewModelScope.launch(Dispatchers.Main) {
            leverageContext.collect { context ->
                val maxLeverage = context?.maxLeverage ?: return@collect
                // A context still loaded for a previous symbol is ignored, so its cap never clamps
                // the new symbol's leverage.
                if (!context.symbol.equals(symbolState.value, ignoreCase = true)) return@collect
                // Only lowers leverage: with a max of 20 a leverage of 50 becomes 20, while 10
                // stays 10.
                _form.update { if (it.leverage > maxLeverage) it.copy(leverage = maxLeverage) else it }
            }
        }
    }

    internal suspend fun applyCopyRequest() {
        val request = PerpGridCopyRequestHolder.pendingGridId
        // The request is consumed before the network call, so further emissions of the holder do
        // not apply it twice.
        val gridId = request.value?.also { request.value = null } ?: return
        val detail = repository.stopStrategy(gridId).getOrNull()
        // A failed fetch sends a Failure with no message or resource and leaves the form
        // unchanged.
        if (detail == null) {
            _actions.trySend(PerpGridActionResult.Failure(null, null))
            return
        }
        val strategy = detail.strategy
        // Switches the symbol first, so the prices written below overwrite whatever selectSymbol
        // did to the form.
        selectSymbol(strategy.symbol)
        val config = detail.params
        val stopBottom = config.stopBottomPrice
        val triggerPrice = config.triggerPrice
        val stopTop = config.stopTopPrice
        // Stop-loss counts as enabled when either stop price is present.
        val stopEnabled = stopBottom != null || stopTop != null
        // Investment and percent are cleared so the copied grid needs a fresh amount; trigger and
        // stop price types keep the form's current choice when the config has none, and an open
        // advanced section stays open.
        _form.update { form ->
            form.copy(
                direction = strategy.direction,
                lowerPrice = config.lowerPrice.toPlainString(),
                upperPrice = config.upperPrice.toPlainString(),
                gridCount = config.gridCount.toString(),
                stepType = config.stepType,
                investmentUsdt = "",
                amountPercent = 0,
                advancedExpanded = form.advancedExpanded || triggerPrice != null || stopEnabled,
                triggerEnabled = triggerPrice != null,
                triggerPrice = triggerPrice?.toPlainString() ?: "",
                triggerPriceType = config.triggerPriceType ?: form.triggerPriceType,
                stopEnabled = stopEnabled,
                stopBottomPrice = config.stopBottomPrice?.toPlainString() ?: "",
                stopTopPrice = stopTop?.toPlainString() ?: "",
                stopPriceType = config.stopPriceType ?: form.stopPriceType,
                closePositionOnStop = config.closeAllPositionsOnStop ?: form.closePositionOnStop,
            )
        }
        // Manual mode keeps the copied range; in auto mode toGridParams would be handed the
        // recommendation as well.
        setPanelMode(PerpGridPanelMode.MANUAL)
        _confirms.trySend(Unit)
    }

    /**
     * Checks in order: not logged in gives NOT_CONNECTED; a wallet that exists but is not
     * supported gives ENABLE_TRADING; no wallet or a supported one gives READY.
     */
    private fun computeCta(): PerpGridAccountCta = when {
        LoginState.isLoggedIn(StorageManager.getInstance()).not() -> PerpGridAccountCta.NOT_CONNECTED
        WalletLookup.find() != null && WalletLookup.find()?.isSupported() != true -> PerpGridAccountCta.ENABLE_TRADING
        else -> PerpGridAccountCta.READY
    }

    /**
     * Copies only the range, grid count and step type; direction, leverage, margin and advanced
     * settings are left as they are.
     */
    internal fun applyRecommendation(form: PerpGridFormState, recommendation: GridRecommendation): PerpGridFormState =
        form.copy(
            lowerPrice = recommendation.lowerPrice.toPlainString(),
            upperPrice = recommendation.upperPrice.toPlainString(),
            gridCount = recommendation.gridCount.toString(),
            stepType = recommendation.stepType,
        )

    /**
     * The top tab is derived from the mode, so the two never disagree after this call.
     */
    fun setPanelMode(mode: PerpGridPanelMode) {
        _panelMode.value = mode
        _topTab.value = when (mode) {
            PerpGridPanelMode.AUTO -> PerpGridTopTab.AUTO
            PerpGridPanelMode.MANUAL -> PerpGridTopTab.MANUAL
        }
    }

    /**
     * Uses the quote's asset to pick the balance; without a quote the asset passed is null.
     */
    fun availableBalance(): BigDecimal? =
        PerpGridCalculator.availableMargin(quote.value?.quoteAsset, _balances.value.orEmpty())

    /**
     * Returns the cap only when the account is connected, the loaded context and the pending
     * leverage both match the current symbol (case-insensitively), and the form's leverage is
     * above the cap. Example: cap 25, leverage 40, both entries for BTCUSDT gives 25; a leverage
     * of 20 gives null.
     */
    fun computeLeverageExceedMax(): Int? {
        val symbol = symbolState.value
        val exchangeReady = _cta.value != PerpGridAccountCta.NOT_CONNECTED
        val max = leverageContext.value?.takeIf { it.symbol.equals(symbol, ignoreCase = true) }?.maxLeverage
        val leverage = _form.value.leverage
        val pendingLeverage = _pendingLeverage.value
        return max?.takeIf {
            exchangeReady &&
                pendingLeverage != null &&
                pendingLeverage.symbol.equals(symbol, ignoreCase = true) &&
                leverage > it
        }
    }

    fun onCreateGridClick() {
        // Ignored while a placement is in flight.
        if (_submitting.value) return
        val source = _copySource.value
        if (source != null) {
            val grid = source.grid
            // The mark price must parse and be positive; otherwise the range check is skipped.
            val markPrice = quote.value?.markPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            val lower = grid.lowerPrice
            val upper = grid.upperPrice
            // With a copied range of 100 to 200, a mark of 250 or 90 raises the out-of-range flag
            // and stops here.
            if (markPrice != null && lower != null && upper != null && (markPrice < lower || markPrice > upper)) {
                _priceOutOfRange.value = true
                return
            }
        }
        val currentQuote = quote.value ?: return
        val derived = formDerived.value
        val liquidationPrice = derived.sizePerOrderText
        // Nothing happens unless the derived form reports the Ready commit state.
        if (derived.ctaState !is PerpGridCommitState.Ready) return
        // Checks run in a fixed order and the first failure wins: lower price minimum, upper price
        // maximum, margin minimum, stop bottom, stop top.
        val limit = when {
            derived.isLowerBelowMin -> R.string.grid_form_lower_price_min to currentQuote.minPrice
            derived.isUpperAboveMax -> R.string.grid_form_upper_price_max to currentQuote.maxPrice
            else -> null
        }
        val error: PerpGridPlaceResult? = limit?.let { (messageRes, price) ->
            price?.let {
                // Zero is written as a plain 0; other limits drop trailing zeros, so 0.0500 is
                // shown as 0.05.
                val plain = if (it.signum() == 0) BigDecimal.ZERO else it.stripTrailingZeros()
                PerpGridPlaceResult.PriceLimitInvalid(messageRes, plain.toPlainString())
            }
        } ?: run {
            val minInvestment = derived.minInitialMarginText
            if (derived.isMarginBelowMin && minInvestment != null) {
                PerpGridPlaceResult.MarginBelowMin(minInvestment, currentQuote.quoteAsset)
            } else {
                val messageRes = when {
                    derived.isStopBottomInvalid -> R.string.grid_advanced_stop_bottom_price_error
                    derived.isStopTopInvalid -> R.string.grid_advanced_stop_top_price_error
                    else -> null
                }
                messageRes?.let { PerpGridPlaceResult.StopPriceInvalid(it) }
            }
        }
        if (error != null) {
            _placeEvents.trySend(error)
            return
        }
        // Rebuilt from current values rather than effectiveSpec, using the same rule that a copy
        // source forces manual mode.
        val params = quote.value?.let { latestQuote ->
            val form = _form.value
            val mode = if (_copySource.value != null) PerpGridPanelMode.MANUAL else _panelMode.value
            val isAuto = mode == PerpGridPanelMode.AUTO
            val spec = PerpGridCalculator.toGridParams(
                mode,
                form,
                (autoState.value as? RecommendationState.Ready)?.recommendation,
            )
            val lower = spec.lower
            val upper = spec.upper
            val gridCount = spec.gridCount
            val investment = form.investmentUsdt.toBigDecimalOrNull()
            // All four values must parse, or params stays null and nothing is placed or tracked.
            if (lower != null && upper != null && gridCount != null && investment != null) {
                // Auto mode always sends false for closing positions on stop, whatever the form
                // holds.
                PlaceGridParams(
                    symbolState.value,
                    form.direction,
                    form.marginMode,
                    form.leverage,
                    lower,
                    upper,
                    gridCount,
                    spec.stepType,
                    investment,
                    latestQuote.quoteAsset,
                    spec.triggerPrice,
                    form.triggerPriceType,
                    spec.stopUpper,
                    spec.stopLower,
                    form.stopPriceType,
                    if (isAuto) false else form.closePositionOnStop,
                    _copySource.value?.grid?.strategyId,
                    _copySource.value?.let { if (it.reversed) GridCopyType.REVERSE else GridCopyType.COPY },
                )
            } else {
                null
            }
        }
        if (params != null) {
            // Tracked before the leverage check, so an attempt blocked by excess leverage is still
            // recorded.
            AppEventTracker.track(
                "grid",
                "perpetual_grid_create_submitted",
                GridDetailTrackAction(params, _panelMode.value, derived.totalInvestmentText, liquidationPrice),
            )
            // While leverage exceeds the cap nothing goes on; leverageExceedMax carries the
            // warning and adjustLeverageToMax can lower it.
            if (computeLeverageExceedMax() == null) {
                // The stored flag defaults to true, so the confirm dialog shows until the user
                // ticks its option in confirmPlaceGrid.
                if (StorageManager.getInstance().kvStore.getBoolean("perpPerpGridOrderConfirmation", true)) {
                    _confirming.value = PerpGridPendingPlace(params, liquidationPrice)
                    return
                }
                // With the dialog turned off the order goes straight to the account notice,
                // passing false where confirmPlaceGrid passes true.
                queueConfirmation(PerpGridPendingPlace(params, liquidationPrice), false)
            }
        }
    }

    /**
     * Sends only when the account is READY; the symbol is read before launch so the request
     * targets the symbol current at call time. The request's Result is not read.
     */
    private fun persistSymbolSetting(request: suspend (String) -> Result<Unit>): Boolean {
        if (_cta.value != PerpGridAccountCta.READY) return false
        val symbol = symbolState.value
        viewModelScope.launch { request(symbol) }
        return true
    }

    fun placeGrid(params: PlaceGridParams) {
        // Set before the launch, so a second click arriving before the coroutine starts is already
        // blocked.
        _submitting.value = true
        val configMode = _panelMode.value
        val source = _copySource.value
        // Mode, copy source and generation are captured now, so tracking and the stale check use
        // the state at submission time.
        val generation = generation.value
        viewModelScope.launch {
            val result = repository.placeGrid(params)
            result.onSuccess { gridId ->
                AppEventTracker.track(
                    "grid",
                    "perpetual_grid_create_result",
                    ConfigTrackAction(true, null, gridId, params.symbol, configMode, params.copyType, params.direction),
                )
                if (source != null) {
                    AppEventTracker.track(
                        "grid",
                        if (source.reversed) "perpetual_marketplace_reverse_executed" else "perpetual_marketplace_copy_executed",
                        OrderSortTrackAction(source.rankPosition, source.runtimeBaseline, source.sort, source.grid, source.reversed),
                    )
                }
                // A login change during the request raises generation; the form, tab and copy
                // source are then left as the new session has them and no event is sent.
                if (this@PerpGridTradeViewModel.generation.value == generation) {
                    _form.update { it.copy(investmentUsdt = "", amountPercent = 0) }
                    _botsTab.value = PerpGridBotsTab.RUNNING
                    _copySource.value = null
                    _placeEvents.trySend(PerpGridPlaceResult.Success)
                }
            }
            result.onFailure { throwable ->
                val requestError = throwable as? RequestFailedException
                AppEventTracker.track(
                    "grid",
                    "perpetual_grid_create_result",
                    ConfigTrackAction(false, requestError?.errorCode, null, params.symbol, configMode, params.copyType, params.direction),
                )
                if (this@PerpGridTradeViewModel.generation.value == generation) {
                    _placeEvents.trySend(
                        PerpGridPlaceResult.Failure(
                            requestError?.message,
                            if (requestError?.errorCode == "30000110") R.string.grid_limit_cross_occupied else null,
                        ),
                    )
                }
            }
            // Cleared on both success and failure, after the handlers run.
            _submitting.value = false
        }
    }

    /**
     * An unknown cap is reported as Int.MAX_VALUE, so comparisons against it never restrict.
     */
    fun maxLeverage(): Int = leverageContext.value?.maxLeverage ?: Int.MAX_VALUE

    fun refreshAccountCta() {
        _cta.value = computeCta()
    }

    fun getAdjustCoef() {
        // Avoids a new request once a coefficient is held.
        if (_adjustCoef.value == null) fetchAdjustCoef()
    }

    fun refreshDisclaimer() {
        _disclaimerShown.value = !StorageManager.getInstance().kvStore.getBoolean("perpPerpGridDisclaimerAccepted", false)
    }

    fun bumpLeverageGeneration() {
        val context = leverageContext.value ?: return
        if (!context.symbol.equals(symbolState.value, ignoreCase = true)) return
        // Refetches only when the context for the current symbol came back without a cap; a known
        // cap is not reloaded.
        if (context.maxLeverage == null) _leverageGeneration.update { it + 1 }
    }

    /**
     * Re-reads the four display flags, so changes made through storage elsewhere show here.
     */
    fun reloadSettings() {
        _klineExpanded.value = StorageManager.getInstance().kvStore.getBoolean("perpPerpGridKlineExpanded", true)
        _pullToExpand.value = StorageManager.getInstance().kvStore.getBoolean("perpPerpGridPullToExpand", true)
        _orderPreview.value = StorageManager.getInstance().kvStore.getBoolean("perpPerpGridOrderPreview", false)
        _candlestick.value = StorageManager.getInstance().kvStore.getBoolean("perpPerpGridCandlestick", true)
    }

    fun refresh() {
        // Raises the fee tick and may refetch leverage, but leaves the recommendation untouched.
        _feeRefreshTick.update { it + 1 }
        bumpLeverageGeneration()
    }

    internal fun saveLeverage(leverage: Int) {
        // The pending entry is updated only when the request was actually sent, which needs a
        // READY account.
        val sent = persistSymbolSetting { symbol -> repository.setLeverage(symbol, leverage) }
        if (sent) {
            _pendingLeverage.value = PersistedLeverage(symbolState.value, leverage)
        }
    }

    fun selectSymbol(symbol: String) {
        // A blank symbol or the current one in any letter case is ignored: "btcusdt" while
        // "BTCUSDT" is active does nothing.
        if (symbol.isBlank() || symbolState.value.equals(symbol, ignoreCase = true)) return
        symbolState.value = symbol
        StorageManager.getInstance().kvStore.putString("perpGridLastTradeSymbol", symbol)
        // Prices are reset for the new symbol; the recommendation refetch keyed on it fills them
        // only if both are empty.
        _form.update { it.resetPrices() }
    }

    fun setDirection(direction: GridDirection) {
        // A real change updates the form, and through RecommendationKey refetches the
        // recommendation.
        if (_form.value.direction != direction) {
            _form.update { it.copy(direction = direction) }
        }
    }

    fun setInitialMargin(amount: String) {
        // Kept to two decimals before parsing. Percent is amount × 100 ÷ balance rounded down and
        // clamped: balance 250 with 100 gives 40, 300 gives 100, and text that fails to parse
        // gives 0.
        val clean = PerpGridCalculator.truncateDecimals(2, amount)
        val numeric = clean.toBigDecimalOrNull()
        val balance = availableBalance()
        val percent = balance?.takeIf { it.signum() > 0 }?.let {
            (numeric ?: BigDecimal.ZERO).multiply(PerpGridCalculator.HUNDRED).divide(it, 0, RoundingMode.DOWN).toInt().coerceIn(0, 100)
        }
        // With no positive balance the percent keeps its old value and only the text changes.
        _form.update {
            it.copy(
                investmentUsdt = clean,
                amountPercent = percent ?: it.amountPercent,
            )
        }
    }

    fun setKlineExpanded(value: Boolean) {
        if (_klineExpanded.value == value) return
        // Storage is written only on a real change, since equal values return above.
        _klineExpanded.value = value
        StorageManager.getInstance().kvStore.putBoolean("perpPerpGridKlineExpanded", value)
    }

    fun setLeverage(value: Int) {
        // An unchanged value neither updates the form nor sends a request.
        if (_form.value.leverage == value) return
        _form.update { it.copy(leverage = value) }
        // The form takes the new value even when the account is not READY and nothing is sent.
        saveLeverage(value)
    }

    fun setMarginMode(mode: MarginMode) {
        // The mode that is already current is neither written nor sent.
        if (_form.value.marginMode == mode) return
        _form.update { it.copy(marginMode = mode) }
        // The mode is kept in the form locally and sent only when the account is READY.
        persistSymbolSetting { symbol -> setMarginMode(symbol, mode) }
    }

    fun setMarginPercent(percent: Int) {
        val balance = availableBalance()
        // Amount is balance × percent ÷ 100 rounded down to two decimals: balance 123.456 at 50
        // gives 61.72. Zero or a negative percent clears the amount.
        val amount = balance?.takeIf { it.signum() > 0 }?.let {
            if (percent <= 0) {
                ""
            } else {
                it.multiply(BigDecimal(percent)).divide(PerpGridCalculator.HUNDRED, 2, RoundingMode.DOWN).toPlainString()
            }
        }
        // Without a positive balance the amount text is kept and only the percent changes.
        _form.update { it.copy(investmentUsdt = amount ?: it.investmentUsdt, amountPercent = percent) }
    }

    fun queueConfirmation(pending: PerpGridPendingPlace, suppressed: Boolean) {
        // Once the account notice has been confirmed, orders go straight to placement.
        if (StorageManager.getInstance().kvStore.getBoolean("perpGridBotAccountNoticeConfirmed", false)) {
            placeGrid(pending.params)
            return
        }
        // Otherwise the order waits in the account notice; confirmBotAccountNotice or
        // dismissBotAccountNotice resolves it.
        _accountNotice.value = PerpGridBotAccountNotice(pending, suppressed)
    }

    /**
     * The confirm dialog's confirm: a checked "don't show again" turns the order confirmation off,
     * then the held order goes on to the account notice, which returns to this dialog when
     * dismissed.
     */
    fun confirmPlaceGrid(dontShowAgain: Boolean) {
        val pending = _confirming.value ?: return
        // The dialog is cleared before queueing, so it is not open while the account notice shows.
        _confirming.value = null
        if (dontShowAgain) {
            // This key is the one onCreateGridClick reads, so later orders skip the dialog.
            StorageManager.getInstance().kvStore.putBoolean("perpPerpGridOrderConfirmation", false)
        }
        queueConfirmation(pending, true)
    }

    fun dismissPlaceConfirm() {
        _confirming.value = null
    }

    /** The account notice's confirm is stored, so later grids skip it, and the grid is placed. */
    fun confirmBotAccountNotice() {
        val notice = _accountNotice.value ?: return
        _accountNotice.value = null
        StorageManager.getInstance().kvStore.putBoolean("perpGridBotAccountNoticeConfirmed", true)
        placeGrid(notice.pending.params)
    }

    /** Dismissing the notice places nothing; a notice reached from the confirm dialog reopens it. */
    fun dismissBotAccountNotice() {
        val notice = _accountNotice.value ?: return
        _accountNotice.value = null
        if (notice.returnToConfirm) _confirming.value = notice.pending
    }

    /** Agreement is stored, so the disclaimer is not shown again. */
    fun agreeDisclaimer() {
        StorageManager.getInstance().kvStore.putBoolean("perpPerpGridDisclaimerAccepted", true)
        _disclaimerShown.value = false
    }

    /** Lowers the leverage to the symbol's maximum when it exceeds it. */
    fun adjustLeverageToMax() {
        // Does nothing unless computeLeverageExceedMax currently reports an excess.
        val max = computeLeverageExceedMax() ?: return
        // Goes through setLeverage, so the lowered value is also sent when the account is READY.
        setLeverage(max)
    }

    fun setStepType(stepType: StepType) {
        // Written as is; the spec and derived output recompute from the form.
        _form.update { it.copy(stepType = stepType) }
    }

    /**
     * Data class equality lets distinctUntilChanged drop repeated keys, so an unchanged key never
     * refetches.
     */
    data class RecommendationKey(
        val symbol: String,
        val direction: GridDirection,
        val tick: Int,
        val generation: Int,
    )

    /**
     * The connection flag and address only take part in equality, so an account change refetches;
     * the fetch itself uses only the symbol.
     */
    data class MakerFeeKey(
        val symbol: String,
        val loggedIn: Boolean,
        val address: String,
        val tick: Int,
        val generation: Int,
    )

    companion object {
        /** The session observer's equality: an equal state is no login change, as observeSession skips it. */
        @JvmStatic
        fun sameSymbolSetting(old: app.state.LoginState, new: app.state.LoginState): Boolean = old == new
    }
}
