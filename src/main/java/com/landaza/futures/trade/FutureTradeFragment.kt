/*
 * Runs the futures trading screen. It plugs the symbol, header, footer, kline and
 * place-order/order-book components into the base classic trade layout and keeps one
 * FutureOrderViewModel, tradeStateHolder, in step with the chosen market pair. initViews measures
 * the anchor panel and listens to login state, layout signals and cross-screen trade intents, then
 * binds the contract-info and mark-price streams to this fragment's lifecycle. onResume and
 * reloadComponents refresh data blocks, request service status only while tracked is true, and
 * re-resolve the symbol through changeSymbol. The tracked flag is carried across recreation in the
 * saved-state bundle, and onDestroyView puts the order state back to a plain limit order.
 */
package com.landaza.futures.trade

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.DataCentral
import com.google.android.gms.cloudmessaging.PreInflatedViewInflater
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.finance.trade.BaseClassicTradeFragment
import com.landaza.finance.trade.TradeLayout
import com.landaza.finance.trade.widget.PullToExpandChartRefreshHeader
import com.landaza.finance.vm.FinanceCallable
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.futures.common.KlineChartTracking
import com.landaza.futures.common.datablock.FuturesFooterTabLayoutPositionDataBlock
import com.landaza.futures.common.utils.OrderUrlHelper
import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.features.twap.TwapViewModel
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.component.TradeHeaderComponent
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.futures.trade.component.UmTradeKlineComponent
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.futures.trade.viewmodels.ServiceStatusObserver
import com.landaza.util.DebugConfig
import com.landaza.util.flow.FlowUtils
import com.landaza.util.model.BaseViewModel
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.widget.ExchangeRootLayout
import app.adapters.CallbackHandler
import callbacks.RefreshCallback
import app.chart.data.TradeKlineSwitchDataBlock
import app.lifecycle.BaseAsyncInflateComponent
import app.lifecycle.BaseComponent
import app.utils.SharedInstanceHolder
import counters.Preconditions
import app.currency.FutureMarketDataBlock
import app.block.FutureBracketDataBlock
import app.block.FutureContractUnitDataBlock
import app.block.FutureCoolingPeriodDataBlock
import app.block.FuturesAccountOpenDataBlock
import app.block.MultiAssetMarginDataBlock
import debug.DebugLog
import app.errors.ErrorReporter
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import app.events2.SignalBus
import app.json.DependencyFactory
import functions.CompletableMapper
import app.actions.ActionDispatcher
import futureaccount.AccountDataSource
import app.futures.trade.FutureAccountViewModel
import app.futures.data.FuturePositionModeDataBlock
import app.futures.data.FutureTradeLayoutConfig
import app.futures.api3.FuturesApiHolder
import observers.FragmentLifecycleObserver
import locator.ServiceLocator
import app.log.LoganLogger
import mainthread.MainScheduler
import app.garmeto.ProviderLocator
import app.kline.AlnoNorNavigator
import app.trade.FutureOrderViewModel
import finance.trade.panels.TradePagerFragment
import finance.trade.panels.KlineBaseFragment
import app.renvovo.PauseObserver
import app.renvovo.ViewDataBlock
import app.prefs.types.UserPrefs
import schedulers.IoScheduler
import app.state.SessionStateHolder
import app.settings2.StorageManager.Initializer
import telemetry.TelemetryConfig
import app.telemetry.TelemetryUtils
import analytics.TrackingProvider
import app.trade.ui3.TradeViewModelBase
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.sentry.android.core.b1_2
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each component is a field built once per fragment instance, so every create* override hands back
 * the same object across view recreations.
 */
class FutureTradeFragment : BaseClassicTradeFragment() {

    /**
     * changeSymbol can resolve a symbol only while this holds a non-null pair list. onResume asks
     * for FutureMarketDataBlock again whenever the list is null or empty.
     */
    @JvmField
    var marketData : FutureMarketData? = null
    /**
     * The pair last applied by changeSymbol. onResume compares its symbol with the stored last
     * symbol, and changeSymbol compares it with the new pair to decide whether the per-symbol work
     * runs.
     */
    var selectedPair : FutureMarketPair? = null
    /**
     * The last positive measured height of anchorView, kept in step with
     * tradeStateHolder.selectedIndex.
     */
    @JvmField
    var panelHeight = 0

    /**
     * These view models are scoped to the activity, so they outlive this fragment's view. The
     * service-status and leverage requests add their disposables to futureViewModel's
     * compositeDisposable.
     */
    val futureViewModel : FutureTradeViewModel by activityViewModels()
    private val twapViewModel: TwapViewModel by activityViewModels()
    private val auxViewModel: FutureAccountViewModel by activityViewModels()

    /**
     * Built directly rather than through a provider, so it lives exactly as long as this fragment
     * instance. createComponent returns it as the base class's trade state.
     */
    @JvmField
    val tradeStateHolder = FutureOrderViewModel()

    /**
     * Scoped to this fragment, unlike the view models above. It is only used by the reload chain
     * in reloadComponents.
     */
    private val financeViewModel: FutureMarketViewModel by viewModels()

    override fun getContentComponent(): BaseComponent {
        return symbolComponent
    }

    override fun createComponent(): TradeViewModelBase = tradeStateHolder

    private val symbolComponent = UmTradeSymbolComponent()

    private val sideComponent = TradeHeaderComponent()

    private val leverageComponent = FutureBalanceComponent()

    private val inputComponent = UmTradeKlineComponent()

    /**
     * The starting layout comes from the saved preference. A stored value that matches no
     * TradeLayout.value falls back to PORTRAIT_RIGHT. SignalBus events in initViews change it
     * later.
     */
    private val tradeLayoutHelper = TradePagerFragment(
        UmTradePlaceOrderComponent(),
        TradeOrderBookComponent(),
        SharedInstanceHolder.instance.prefs.getInt(
            SharedInstanceHolder.instance.tradeLayoutKey,
            TradeLayout.PORTRAIT_RIGHT.value
        ).let { value -> TradeLayout.values().firstOrNull { it.value == value } }
            ?: TradeLayout.PORTRAIT_RIGHT,
        false
    )

    /**
     * Reads the preference on every call instead of caching it, with the same PORTRAIT_RIGHT
     * fallback as the field above.
     */
    override fun getTradeLayout(): TradeLayout {
        val value = SharedInstanceHolder.instance.prefs.getInt(
            SharedInstanceHolder.instance.tradeLayoutKey,
            TradeLayout.PORTRAIT_RIGHT.value
        )
        return TradeLayout.values().firstOrNull { it.value == value }
            ?: TradeLayout.PORTRAIT_RIGHT
    }

    /**
     * Adds the position hide-other-symbol preference to the base event parameters under "df_7". If
     * adding it throws, the exception is printed and the base parameters are still returned.
     */
    override fun getEventParams(): JSONObject {
        return super.getEventParams().also {
            try {
                it.put(
                    "df_7",
                    SharedInstanceHolder.instance.prefs.getBoolean(
                        SharedInstanceHolder.instance.positionHideOtherSymbolKey.toString(),
                        false
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createHeaderComponent(): BaseComponent? = sideComponent
    override fun createFooterComponent(): BaseComponent = leverageComponent
    override fun createKlineComponent(): KlineBaseFragment = inputComponent

    override fun onInitData() {
        obtainViewModelIfAttached(LambdaDispatcher(this, 13))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Stays null when there is no refresh layout. reloadComponents reads its
        // shouldExpandOnRelease to choose between expanding the chart and a full reload.
        pullHeader = getRefreshLayout()?.let {
            @Suppress("UNCHECKED_CAST")
            PullToExpandChartRefreshHeader.HeaderAttacher.attach(
                it,
                ActionDispatcher(this, 19) as () -> Boolean
            )
        }

        // Each relayout that yields a positive height updates both selectedIndex and panelHeight.
        // A zero height leaves the last value in place.
        anchorView?.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val newHeight = anchorView?.measuredHeight ?: 0
            if (newHeight != 0 && newHeight > 0) {
                if (DebugConfig.enabled) {
                    Log.d(pageName, "vp_futures_balance updateLayoutParams new=$newHeight")
                }
                tradeStateHolder.selectedIndex.value = newHeight
                panelHeight = newHeight
            }
        }

        // Covers an anchor that was already measured before the listener was added. Before the
        // first layout the height is 0 and nothing is written.
        val pair = anchorView?.measuredHeight ?: 0
        if (pair > 0) {
            if (DebugConfig.enabled) {
                Log.d(pageName, "vp_futures_balance updateLayoutParams new=$pair")
            }
            tradeStateHolder.selectedIndex.value = pair
            panelHeight = pair
        }

        // drop(1) skips the first value the flow emits, so only later login changes cause work. A
        // logout sets showLegend, a login refreshes the margin and contract-unit blocks, and both
        // refresh the footer tab position block. Any Throwable while collecting is logged as
        // non-fatal and ends this collection.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            try {
                val pair = LoginManager.userIdAndToken
                val flow = SessionStateHolder.state
                flow.drop(1).collect { loginState  ->
                    if (DebugConfig.enabled) {
                        Log.d(pageName, "OnLoginStatusChangedEvent=${loginState.isLoggedIn}")
                    }
                    if(!loginState.isLoggedIn) {
                        tradeStateHolder.showLegend.value = true
                    } else {
                        ServiceLocator.refresh(MultiAssetMarginDataBlock::class.java)
                        ServiceLocator.refresh(FutureContractUnitDataBlock::class.java)
                    }
                    ServiceLocator.refresh(FuturesFooterTabLayoutPositionDataBlock::class.java)
                }
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("FutureTradeFragment", e)
            }
        }

        // Collected on the view lifecycle scope under this fragment's tag. Each event carries the
        // layout to apply to tradeLayoutHelper, and placeOrderLeft is true only for PORTRAIT_LEFT.
        FlowUtils.collectIn(
            SignalBus.signals,
            viewLifecycleOwner.lifecycle.coroutineScope,
            "FutureTradeFragment"
        ) { event ->
            val layout = event.layout
            val helper = tradeLayoutHelper
            // The helper and root view change only when the layout differs.
            if(helper.tradeLayout != layout) {
                helper.tradeLayout = layout
                (helper.rootView as? ExchangeRootLayout)?.placeOrderLeft = layout == TradeLayout.PORTRAIT_LEFT
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            try {
                // A JUMP intent is stored on tradeStateHolder and a SYNCHRONIZATION intent
                // refreshes the parent. Every intent, including a typeless one, is then cleared if
                // it is the latest one, and the screen re-resolves the last stored symbol.
                TradeSyncIntentBus.secondaryIntentsFlow.collect { intent ->
                    when (intent.type) {
                        TradeSynchronizationIntent.TradeSynchronizationType.JUMP -> tradeStateHolder.syncIntent =
                            intent
                        TradeSynchronizationIntent.TradeSynchronizationType.SYNCHRONIZATION -> refreshParent()
                        // Only the empty intent has no type.
                        null -> Unit
                    }
                    intent.clearIfLatest()
                    changeSymbol(AlnoNorNavigator.getLastAlnoNor())
                }
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("FutureTradeFragment", e)
            }
        }

        // Subscribe to the contract info stream, bound to this fragment's lifecycle
        val contractClient = TelemetryUtils.future()
        val contractOptions = EventOptions(125, 0)
        val contractCallback = OpenOrderActionDispatcher(this, 5)
        val contractType = FutureContractCallback()
        // The key ends with this fragment's toString(), so two fragment instances register
        // different subscribers for the same event.
        val contractKey = "!contractInfo_" + toString()
        val contractSubscriber = Subscriber(contractKey, "scheduler_main", contractCallback, null, null, null)
        contractSubscriber.owner = this
        // A repeated key is only reported, and only when telemetry logging is on. The subscription
        // still goes ahead.
        if (contractClient.hasSubscriber(contractKey) && TelemetryConfig.getInstance().getSettings().logEnabled) {
            DebugLog.report(contractKey, " subscriber same event in same lifecycleOwner")
        }
        // Each subscription takes the next value of the shared Preconditions.sequence counter, so
        // the two streams below get different sequence numbers.
        contractOptions.sequence = ++Preconditions.sequence
        contractOptions.type = contractType.type
        contractOptions.eventName = "!contractInfo"
        val contractOptionsKey = contractOptions.key
        // An options key that is null or empty falls back to the event name.
        if (contractOptionsKey == null || contractOptionsKey.length == 0) {
            contractOptions.key = "!contractInfo"
        }
        val contractSubscription = SubscriptionKey("!contractInfo", contractOptions)
        contractSubscriber.active = true
        // The contract observer takes minState and sticky from its options. Its callback runs on
        // "scheduler_main", while the mark-price callback runs on "scheduler_io".
        val contractObserver = FragmentLifecycleObserver(
            contractClient,
            contractSubscription,
            contractSubscriber,
            contractOptions.minState,
            contractOptions.sticky
        )
        contractSubscriber.observer = contractObserver
        // The observer is registered with this fragment's lifecycle on the main thread, which ties
        // the subscription's life to the fragment.
        TelemetryUtils.runOnMain(LifecycleObserverRegistrar(this, contractObserver, 0))

        // Subscribe to the mark price stream, bound to this fragment's lifecycle
        val markPriceClient = TelemetryUtils.future()
        val markPriceCallback = androidx.compose.foundation.gestures.e_2(12)
        val markPriceType = FutureMarkPriceCallback()
        val markPriceKey = "!markPrice@arr_" + toString()
        val markPriceSubscriber = Subscriber(markPriceKey, "scheduler_io", markPriceCallback, null, null, null)
        markPriceSubscriber.owner = this
        if (markPriceClient.hasSubscriber(markPriceKey) && TelemetryConfig.getInstance().getSettings().logEnabled) {
            DebugLog.report(markPriceKey, " subscriber same event in same lifecycleOwner")
        }
        // Built the same way as the contract options. Only the event name and type differ.
        val markPriceOptions = EventOptions(127, 0)
        markPriceOptions.sequence = ++Preconditions.sequence
        markPriceOptions.type = markPriceType.type
        markPriceOptions.eventName = "!markPrice@arr"
        val markPriceOptionsKey = markPriceOptions.key
        if (markPriceOptionsKey == null || markPriceOptionsKey.length == 0) {
            markPriceOptions.key = "!markPrice@arr"
        }
        val markPriceSubscription = SubscriptionKey("!markPrice@arr", markPriceOptions)
        markPriceSubscriber.active = true
        // Unlike the contract observer, this one passes null for both minState and sticky.
        val markPriceObserver = FragmentLifecycleObserver(
            markPriceClient,
            markPriceSubscription,
            markPriceSubscriber,
            null,
            null
        )
        markPriceSubscriber.observer = markPriceObserver
        TelemetryUtils.runOnMain(LifecycleObserverRegistrar(this, markPriceObserver, 0))

        // Ties the account view model's observation to this fragment's lifecycle.
        auxViewModel.observeLifecycle(this)

        ServiceLocator.refresh(MultiAssetMarginDataBlock::class.java)

        // Loads the provider's fragment class as a data block only when a provider is found and it
        // reports a class.
        ProviderLocator.findProvider(AppContextHolder.getApplication())?.getFragmentClass()?.let { f ->
            ServiceLocator.load(f)
        }
    }

    /**
     * Only AquariusNetworkException is passed through. Any other throwable is reported with null.
     */
    override fun showError(throwable: Throwable) {
        ErrorReporter.reportError(
            this,
            throwable as? AquariusNetworkException
        )
    }

    override fun getProductType(): String? = "future"

    /**
     * The market data block is requested on every attach, before the base attach runs.
     */
    override fun onAttach(context: Context) {
        ServiceLocator.load(FutureMarketDataBlock::class.java)
        super.onAttach(context)
    }

    /**
     * When a bundle exists but lacks the key, tracked is restored as false. With no bundle at all,
     * tracked keeps its current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getBoolean("bundle_marginSide_effect_type", false)
            ?.let { tradeStateHolder.tracked = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Runs after the base teardown. It resets the shared order state to a limit order with no pair
     * and no TWAP, and drops pullHeader, which belongs to the destroyed view's refresh layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tradeStateHolder.also {
            it.orderType = FutureOrderType.LIMIT
            it.marketPair = null
            it.isTwap = false
        }
        pullHeader = null
    }

    /**
     * When enabled, sends the kline switch state under "df_9". It is true when the data block or
     * its value is missing, and otherwise equals isFutureChecked.
     */
    override fun onResume() {
        super.onResume()
        if(enabled) {
            val mk = ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)
            if (mk != null) {
                val swithc = mk.value as TradeKlineSwitchBean?
                val futureChecked = swithc?.isFutureChecked ?: true
                val builder = TrackingProvider.create(AppContextHolder.getApplication()).cache
                WeakReference(this)
                builder.addProperty(futureChecked, "df_9")
                builder.send()
            } else {
                val builder = TrackingProvider.create(AppContextHolder.getApplication()).cache
                WeakReference(this)
                builder.addProperty(true, "df_9")
                builder.send()
            }
        }
        // Covers both a null marketData and an empty pair list.
        if (marketData?.pairs.isNullOrEmpty()) {
            LoganLogger.logDebug(
                "FutureMarketDataBlock-$pageName",
                "onResume: MarketData is null!"
            )
            ServiceLocator.load(FutureMarketDataBlock::class.java)
        }
        // Refreshes tracked only while logged in. When logged out, tracked keeps whatever was
        // restored or last read.
        if (LoginManager.isLoggedIn()) {
            tradeStateHolder.tracked = UserPrefs.isFutureAccountOpened(Initializer.getInstance())
            if (!tradeStateHolder.tracked) {
                ServiceLocator.refresh(FuturesAccountOpenDataBlock::class.java)
            }
        }

        // The check here is case-sensitive, but changeSymbol matches ignoring case. For example,
        // selected "BTCUSDT" against stored "btcusdt" still calls changeSymbol, which finds the
        // same pair, sees no new symbol, and only refreshes the price and pair state.
        if (selectedPair == null) {
            changeSymbol(AlnoNorNavigator.getLastAlnoNor())
        } else {
            val symbol: String? = AlnoNorNavigator.getLastAlnoNor();
            if (selectedPair?.symbol != symbol) {
                if (DebugConfig.enabled) {
                    Log.d(
                        pageName,
                        "onResume symbolChanged, old=${selectedPair?.symbol}, new=$symbol"
                    )
                }
                changeSymbol(AlnoNorNavigator.getLastAlnoNor())
            }
        }
        tradeStateHolder.showMa.postValue(true)
        val fvm = futureViewModel
        val status = tradeStateHolder.tracked

        // Service status is requested on the IO scheduler only when tracked is true. The
        // disposable joins futureViewModel's compositeDisposable, so it lives with that
        // activity-scoped view model rather than this view.
        if(status) {
            val d = FuturesApiHolder.getApi().getServiceStatus()
                .subscribeOn(IoScheduler.io())
                .subscribeWith(ServiceStatusObserver(fvm))

            if (d != null) fvm.compositeDisposable.add(d)
        }
    }

    override fun onLayoutRefreshed() {
        super.onLayoutRefreshed()
    }

    /**
     * When the pull header is set to expand on release, this expands the chart, starts a throttled
     * refresh and returns, skipping every reload below.
     */
    override fun reloadComponents() {
        if (pullHeader?.shouldExpandOnRelease == true) {
            tradeStateHolder.setExpanded(true, KlineChartTracking.Method.PULL_DOWN)
            getRefreshLayout()?.refreshWithThrottle(true)
            return
        }

        super.reloadComponents()
        auxViewModel.refreshAll()
        // Reloads account data for the account view model after its own refreshAll.
        AccountDataSource.reload(auxViewModel)
        ServiceLocator.refresh(FutureCoolingPeriodDataBlock::class.java)
        val viewModel = futureViewModel
        val status = tradeStateHolder.tracked
        if(status) {
            val d = FuturesApiHolder.getApi().getServiceStatus()
                .subscribeOn(IoScheduler.io())
                .subscribeWith(ServiceStatusObserver(viewModel))

            if (d != null) viewModel.compositeDisposable.add(d)
        }

        val vm2: BaseViewModel = futureViewModel
        // The symbol is captured once, so a symbol change during the request does not change which
        // symbol the callbacks receive. The result is delivered on the main scheduler.
        val theSymbol = tradeStateHolder.getSymbol()
        FuturesApiHolder.getApi().getLeverageOiRemaining(theSymbol)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.main())?.let {
                val subscribe = it.subscribe(
                    CallbackHandler(androidx.compose.foundation.lazy.layout.d_2(6, vm2, theSymbol), 16),
                    CallbackAdapter(9, androidx.compose.foundation.gestures.q2_2(7, vm2, theSymbol))
                )
                if (subscribe != null) vm2.compositeDisposable.add(subscribe)
            }

        ServiceLocator.refresh(FuturePositionModeDataBlock::class.java)

        ServiceLocator.load(FutureMarketDataBlock::class.java)
        tradeStateHolder.showMa.postValue(true)

        ServiceLocator.refresh(MultiAssetMarginDataBlock::class.java)
        ServiceLocator.refresh(FutureContractUnitDataBlock::class.java)
        ServiceLocator.refresh(FutureBracketDataBlock::class.java)

        // Re-establishes every subscription held by the telemetry future client, including the two
        // streams opened in initViews.
        TelemetryUtils.future().resubscribeAll()

        val marketViewModel = financeViewModel
        // The success result is ignored. Only errors are observed, and they are logged as
        // non-fatal.
        MaybeFlatMapCompletable(
            io.reactivex.internal.operators.maybe.MaybeFromCallable(FinanceCallable(marketViewModel, 0)),
            CompletableMapper(androidx.compose.foundation.text.t1_2(marketViewModel, 12), 11)
        ).subscribe({}, { e -> LoganLogger.logNonFatal("FutureTradeFragment", e) })

        twapViewModel.loadOrders()
    }

    /**
     * Returns the symbol-decimal value for the current trade symbol.
     */
    override fun getPageSource(): String? {
        return SharedInstanceHolder.instance.getSymbolDecimal(
            tradeStateHolder.getSymbol())
    }

    /**
     * Non-null only from initViews to onDestroyView, and only when a refresh layout exists.
     */
    private var pullHeader: PullToExpandChartRefreshHeader? = null
    /**
     * Set once per fragment instance and not reset in onDestroyView, so only the first onRefresh
     * of the instance flips it.
     */
    private var firstOrderBookRefresh = true

    /**
     * The URL helper is created on the first call and reused afterwards.
     */
    override fun getDisplayName(): String = orderUrlLazy.buildUrl(tradeStateHolder.getSymbol())

    override fun currentSymbol(): String? = tradeStateHolder.getSymbol()

    override fun onRefresh() {
        if (DebugConfig.enabled) {
            Log.d(pageName, "onOrderBookRefreshComplete")
        }
        if (firstOrderBookRefresh) {
            firstOrderBookRefresh = false
            val callback = parentFragment as? RefreshCallback
        }
    }

    /**
     * Uses the pre-inflated views only when the FutureTradeLayoutConfig block exists and is
     * already inflated. In that case a PauseObserver is tied to this lifecycle and the four
     * async-inflate components share one PreInflatedViewInflater. Otherwise the components keep
     * their own inflaters.
     */
    override fun onPreInit() {
        val vtag = FutureTradeLayoutConfig::class.java.simpleName

        val fragmentHost: PreInflatedViewInflater?

        val dataBlock = DataCentral.getDataBlock(
            FutureTradeLayoutConfig::class.java,
            false
        ) as ViewDataBlock?
        if (dataBlock != null && dataBlock.isInflated) {
            lifecycle.addObserver(PauseObserver(dataBlock))
            fragmentHost = PreInflatedViewInflater(dataBlock, this, vtag)
        } else {
            if (DebugConfig.enabled) {
                b1_2.c(vtag, "getDataBlock failed!")
            }
            fragmentHost = null
        }

        if (fragmentHost != null) {
            val list = listOf(
                tradeLayoutHelper.primaryPanel,
                tradeLayoutHelper.orderBookPanel,
                sideComponent,
                leverageComponent
            )
            // Each listed object must be a BaseAsyncInflateComponent, or the cast throws.
            for (obj in list) {
                (obj as BaseAsyncInflateComponent).viewInflater = fragmentHost
            }
        }
    }

    private val orderUrlLazy: OrderUrlHelper by lazy { DependencyFactory(8)() as OrderUrlHelper }

    /**
     * Stored under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("bundle_marginSide_effect_type", tradeStateHolder.tracked)
    }

    override fun createChartComponent(): TradePagerFragment {
        return tradeLayoutHelper
    }

    /** Clears the place-order component's price field, before the new pair's scale is set on it. */
    fun onPriceInputReset() {
        (tradeLayoutHelper.primaryPanel as? UmTradePlaceOrderComponent)?.getPriceField()?.setTextInternal("", false)
    }

    /**
     * Matches ignoring case and skips pairs with an empty symbol. A null symbol matches nothing.
     * It returns silently when marketData or its pairs are null, when no pair matches, or when the
     * fragment is not active. For example, going from "ETHUSDT" to "BTCUSDT" stores the new symbol
     * and runs every per-symbol request, while reapplying "BTCUSDT" only updates the price input
     * and pair state.
     */
    fun changeSymbol(symbol: String?) {
        val msg = "changeSymbol $symbol"
        if (DebugConfig.enabled) {
            Log.i(pageName, msg)
        }

        val data = marketData
        if (data != null) {
            val pairs: List<FutureMarketPair>? = data.pairs
            if (pairs != null) {
                val pair = pairs.firstOrNull { it.symbol.isNotEmpty() && it.symbol.equals(symbol, ignoreCase = true) }
                if (pair != null) {
                    if (!FragmentUtils.isFragmentActive(this)) {
                        return
                    } else {
                        // A pair without exchangeInfo clears the price and zeroes both quantities,
                        // then returns before selectedPair changes. The next call therefore still
                        // treats a later valid pair as new.
                        pair.exchangeInfo ?: run {
                            tradeStateHolder.priceInput = ""
                            val zero = BigDecimal(0)
                            tradeStateHolder.quantity = zero
                            tradeStateHolder.maxQuantity.value = zero
                            tradeStateHolder.showIndicators.value = true
                            return
                        }

                        val pairSymbol = pair.symbol

                        tradeStateHolder.priceInput = pair.latestPrice
                        tradeStateHolder.labelView.postValue(TextView(context))

                        // Computed before selectedPair is replaced, because the comparison needs
                        // the old pair.
                        val isNewSymbol = selectedPair == null || pairSymbol != selectedPair?.symbol
                        selectedPair = pair
                        tradeStateHolder.marketPair = pair
                        tradeStateHolder.marketPairState.value = pair

                        if (isNewSymbol) {
                            pageTag = pairSymbol
                            // Saving the symbol makes onResume and the intent handler resolve this
                            // pair on their next changeSymbol call.
                            AlnoNorNavigator.saveLastAlnoNor(pairSymbol)

                            tradeStateHolder.showVolume.value = true
                            tradeStateHolder.loading.value = true
                            futureViewModel.also {
                                it.queryUserCommission(pairSymbol)
                                it.fetchFutureTradeInfo(pairSymbol)
                            }
                            AccountDataSource.reload(auxViewModel)
                            auxViewModel.setCollapsed(false)
                            auxViewModel.setVisible(false)
                            AppEventTracker.logEvent(
                                pageName,
                                "perpetual_trading_viewed",
                                TpslActionHandler(pairSymbol, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
