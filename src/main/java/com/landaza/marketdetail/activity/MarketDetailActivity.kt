/*
 * Hosts the market detail screen for one trading pair, entered as spot or margin according to the
 * launch intent's source. onCreate reads that source and the margin position into fromSource and
 * marginType before the base onCreate runs, and these values drive the order-history trade type,
 * the tracking values and whether the navigation bar is visible. initViews attaches the toolbar
 * and header components at once and hands the rest to a main-thread idle handler. It builds the
 * view pager once both a symbol and a TradeSymbolManager exist. Pair changes from the intent,
 * activity results, market-data updates or a network lookup are written through applyMarketPair or
 * the shared MarketSelectionViewModel, which mirror the pair into symbolFlow and the root
 * component's marketPairData.
 */
package com.landaza.marketdetail.activity

import app.market4.MarketDetailPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.compose.foundation.text.selection.x_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.domain.UrlBuilder
import broadcast.LocalBroadcastRegistry as LocalBroadcasts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cloud.hydrogen.utils.UiThreadUtils
import com.google.gson.reflect.TypeToken
import com.landaza.base.R as BaseR
import com.landaza.base.ext.bindLifecycle
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import app.market3.MarketPairFetch
import response.Response2
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.market.net.viewmodel.MarketViewModel
import com.landaza.market.net.viewmodel.observeMarketData
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.content.BaseMarketDetailContentFragment
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder
import com.landaza.marketdetail.activity.content.helper.TradeSymbolManager
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.component.bottominfo.component.SpotAndMarginMDTradeInfoComponentFragment
import com.landaza.marketdetail.databinding.ActivityMarketDetailBinding
import com.landaza.marketdetail.kline.controller.KlineLifecycleObserver
import com.landaza.marketdetail.kline.controller.UserClickOrderHistoryReceiver
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.navigationbar.trade.vm.TradeNavigationBarViewModel
import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams
import com.landaza.marketdetail.utils.RefreshListener
import com.landaza.network.NetworkClient
import com.landaza.trade.api.bean.MarginType
import com.landaza.util.ApplicationHolder
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import dagger.hilt.android.AndroidEntryPoint
import error.ErrorReporter
import component.host.ComponentHost
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.currency4.MarketDataLiveData
import org.json.JSONObject
import app.ui.icon.ContextProvider
import app.trade3.MarketSelectionViewModel
import provider.TradeProvider
import registry.ProviderRegistry
import app.listener.ResultListener
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.ui.window.WindowStyle
import app.trade2.TradeTrackingState
import app.vip.provider.VipProviderLocator
import java.util.Locale

/**
 * Abstract: a concrete screen supplies only the starting symbol through getDefaultSymbol, which
 * initViews and loadProductBySymbol both read.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
abstract class MarketDetailActivity :
    Hilt_MarketDetailActivity(), BaseSkylineFragment.ParentChartListener, ContextProvider,
    ResultListener, RefreshListener {

    /**
     * Set in initData from the intent's pair and returned by getSelectedSymbol; switchPair and
     * applyMarketPair update symbolFlow instead, so the two can differ after a switch.
     */
    var symbol: String? = null

    /**
     * Activity-scoped selection view model, kept as a Lazy so getPairViewModel creates it on first
     * use; onDestroy clears its selected pair.
     */
    private val pairViewModel: Lazy<MarketSelectionViewModel> = viewModels()

    private val pageName = "kline"

    /**
     * Recomputed in initData: "trade" for the "exchange" source and "margin" for any other source,
     * including unknown ones.
     */
    private var productType: String? = "trade"

    /**
     * Only activity results carrying this code, RESULT_OK and non-null data switch the pair.
     */
    private val requestCode = 1001

    /**
     * Entry source from the intent's bundle_from extra, defaulting to "exchange"; onCreate sets it
     * before super.onCreate, so anything the base onCreate triggers already sees it.
     */
    val fromSource = MutableStateFlow<String?>(null)

    /**
     * Null for non-margin entries; for margin entries it is Isolated only when
     * bundle_margin_position is "ISOLATED_MARGIN", otherwise Cross.
     */
    val marginType = MutableStateFlow<MarginType?>(null)

    /**
     * Stays null until fromSource holds a value; each source builds a TradeSymbolManager for the
     * margin flag it carries ("margin" or not). It starts eagerly, so it tracks the source from
     * first access.
     */
    private val managerFlow: Lazy<StateFlow<TradeSymbolManager?>> = lazy {
        // Built on first access, which can come from initViews, switchSymbol or onNewIntent; it
        // needs lifecycle.coroutineScope, so it cannot be built before the activity exists.
        TradeSymbolManagerFlow(MarginFlow(fromSource.filterNotNull()), this)
            .stateIn(lifecycle.coroutineScope, SharingStarted.Eagerly, null)
    }

    /**
     * Binds the layout the base class already inflated by looking up its root view id, instead of
     * inflating a new one.
     */
    private val viewBinding: ActivityMarketDetailBinding by viewBinding(ActivityMarketDetailBinding::bind, R.id.rootRelativeLayout)

    /**
     * Its visibility flag is written in applyMarketPair and is true only for margin entries.
     */
    private val navigationBarViewModel: TradeNavigationBarViewModel by viewModels()

    /**
     * Symbol currently shown; it starts null, so the pager setup in initViews waits until it is
     * set.
     */
    val symbolFlow = MutableStateFlow<String?>(null)

    private val currencyRate = CurrencyRate()

    /** The colour style shown; set from the shared style when the views are built. */
    lateinit var appStyle: AppStyle

    /**
     * Each of its three enable flags triggers an order-history refresh, wired in
     * setupKlineOrderHistoryViewModel.
     */
    private val klineDialogViewModel: KlineSettingsViewModel by viewModels()

    /**
     * Its trade type is fixed in onCreate; it is refreshed on setting toggles, pair changes and
     * the order-history click broadcast.
     */
    val orderHistoryViewModel: KlineOrderHistoryViewModel.Trade by viewModels()

    val klineViewModel: KlineOpenOrderViewModel by viewModels()

    /**
     * Built once on first use; onCreate calls getComponentManager before super.onCreate, so the
     * host exists that early.
     */
    private val componentManagerLazy: Lazy<ComponentHost<KlineComponentViewModel?>> =
        lazy {
            // Toolbar and navigation bar components over the spot/margin root data, attached at once.
            FeatureHubActionInvoker(this@MarketDetailActivity, 7).invoke() as ComponentHost<KlineComponentViewModel?>
        }

    /**
     * Null or blank makes loadProductBySymbol return false; when a root component exists,
     * initViews seeds symbolFlow and symbolData with it.
     */
    abstract fun getDefaultSymbol(): String?

    override fun getScreenName() = pageName

    override fun getTag2() = this.javaClass.simpleName

    override fun getLayoutId() = R.layout.activity_market_detail

    override fun hasToolbar2() = false

    override fun isImmersive() = true

    /**
     * A null productType comes back as an empty string.
     */
    override fun getProductType(): String {
        return productType.orEmpty()
    }

    fun getSelectedSymbol(): String? {
        return symbol
    }

    override fun getContext3(): Context? = this

    /**
     * Each call installs a new single-page adapter, so the pager's fragments are rebuilt; page 0
     * is selected without animation.
     */
    private suspend fun loadPagerAdapter(symbol: String) {
        val viewPager = viewBinding.viewPager
        viewPager.adapter = MarketDetailPagerAdapter(this, arrayListOf(symbol))
        viewPager.setCurrentItem(0, false)
    }

    @SuppressLint("CutPasteId")
    override fun initViews(savedInstanceState: Bundle?) {
        val application = ApplicationHolder.getApplication()
        // Creates the shared style holder on first use; if it holds no value yet, a default
        // AppStyle is used.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        val style = ColorStyleViewModel.instance!!.value
        appStyle = style ?: AppStyle()
        // These two containers get their components at once; the rest wait. For example, with five
        // component keys that include these two, the other three go to the idle handler.
        val list = arrayListOf(R.id.fragment_container_view_tool_bar, R.id.fragment_container_view_header)
        getComponentManager().attachFragments(list, supportFragmentManager)
        val setA = getComponentManager().components.keys
        val eagerList = setA.toList()
        val lazyList = eagerList.minus(list.toSet())
        val targetList = lazyList.toList()
        // The components not attached above are handed to an idle handler of the main thread
        val idleHandler = MessageQueueIdleHandler(this, targetList, 0)

        // An idle handler joins the queue of the thread that registers it, so off the main thread
        // the registration is posted to run there and land on the main looper's queue.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            UiThreadUtils.mainHandler.value.post {
                Looper.myQueue().addIdleHandler(idleHandler)
            }
        } else {
            Looper.myQueue().addIdleHandler(idleHandler)
        }
        // Sets up the pager once both the symbol and the manager are there, then stops collecting
        var jobSetupPagerAdapter: Job? = null
        jobSetupPagerAdapter = symbolFlow.combine(managerFlow.value) { symbol, manager ->
            if (symbol == null || manager == null) return@combine
            loadPagerAdapter(symbol)
            jobSetupPagerAdapter?.cancel()
        }.launchIn(lifecycle.coroutineScope)
        // Without a root component neither symbolFlow nor symbolData gets the default symbol here.
        getComponentManager().rootComponent?.let { component ->
            symbolFlow.value = getDefaultSymbol()
            component.symbolData.value = getDefaultSymbol()
        }
    }

    /**
     * loadProductBySymbol fetches only while no pair is selected, so later market-data updates
     * make no further requests once a pair is set.
     */
    override fun onPrepare() {
        // The shared spot market data (its pairs): each update retries the product load.
        ViewModelProvider(this)[MarketViewModel::class.java].marketData().observe(this) {
            loadProductBySymbol()
        }
        // Re-applies the root component's current pair on each market-data update; nothing happens
        // while that pair is absent.
        observeMarketData(this) {
            getCurrentPair()?.let { pair -> applyMarketPair(pair) }
        }
    }

    fun testClickTracking() {
        JSONObject().put("\$element_content", "0")
        JSONObject().putOpt("element_name", "testClickSensorsCodeless")
    }

    override fun applySystemBars() {
        val window = window
        val context = window.context
        // Both system bars take the same card background colour from the base resources.
        val color = context.getColor(BaseR.color.Color_CardBg)
        val color2 = context.getColor(BaseR.color.Color_CardBg)

        WindowStyle.setStatusBarColor(window, color, null)
        WindowStyle.setNavigationBarColor(window, color2, null)
        // 1 = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.getAttributes().layoutInDisplayCutoutMode = 1
    }

    /**
     * For example, with fromSource "margin" and symbol "ETHBTC" this yields
     * /markets/marketsDetail?at=margin&symbol=ETHBTC; before either is set it gives at=exchange
     * and an empty symbol.
     */
    override fun getScreenName2(): String {
        val ad = fromSource.value ?: "exchange"
        return "/markets/marketsDetail?at=$ad&symbol=${symbolFlow.value ?: ""}"
    }

    /**
     * A null result does nothing; another screen opens only for exchange entries and only when the
     * returned symbol differs from the shown one, ignoring case.
     */
    override fun onResult(s: String?) {
        s ?: return
        if ((!s.equals(symbolFlow.value, true)) && fromSource.value == "exchange") {
            VipProviderLocator.getVipApi()
                .openMarketDetail(s, TradeSynchronizationIntent.MarketDetailFrom.Normal)
        }
    }

    /**
     * Returns false only when the default symbol is null or blank, and true otherwise, even if a
     * pair was already selected and no request is made, or the request fails. The fetch posts the
     * uppercased symbol, unwraps the response, and while this activity's lifecycle is active
     * writes the pair to selectedPair. Errors thrown while setting up the request, as well as
     * errors from the stream, go to ErrorReporter.
     */
    @SuppressLint("CheckResult")
    fun loadProductBySymbol(): Boolean {
        val data = getPairViewModel().selectedPairState.value
        val defaultSymbol = getDefaultSymbol()
        if (defaultSymbol == null || defaultSymbol.isBlank()) return false

        if (data == null) {
            try {
                // Locale.US keeps upper-casing independent of the device language, for example
                // Turkish dotted i rules.
                val upperSymbol = getDefaultSymbol().orEmpty().uppercase(Locale.US)
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) {
                        NetworkClient.instance
                    }
                } else {
                    NetworkClient.instance
                }
                client!!.post<Response2<MarketPair>>(
                    UrlBuilder.build("/bapi/asset/v2/public/spot/asset-service/product/get-product-by-symbol"),
                    emptyMap(),
                    mapOf("symbol" to upperSymbol),
                    MarketPairFetch().type
                )?.map {
                    // The pair comes in the response envelope, as DispatchFunction reads the same path.
                    it.data as MarketPair
                }?.bindLifecycle(
                    this
                )?.subscribe({
                    getPairViewModel().selectedPair.value = it
                }, { error ->
                    ErrorReporter.report(this@MarketDetailActivity, error)
                })
            } catch (e: Exception) {
                ErrorReporter.report(this, e)
            }
        }
        return true
    }

    /**
     * Null when there is no root component, no value yet, or a BaseMarketPair that is not a
     * MarketPair.
     */
    fun getCurrentPair(): MarketPair? {
        return getComponentManager().rootComponent?.marketPairData?.value as? MarketPair
    }

    fun getPairViewModel() = pairViewModel.value

    override fun getComponentManager(): ComponentHost<KlineComponentViewModel?> {
        return componentManagerLazy.value
    }

    /**
     * Anything that is not a MarketPair is ignored. The symbol, or an empty string if the pair has
     * none, goes to symbolFlow; the pair goes to the shared selection and is posted to the root
     * component; the navigation bar shows only for margin entries.
     */
    override fun applyMarketPair(market: BaseMarketPair?) {
        val marketPair = market as? MarketPair ?: return
        symbolFlow.value = marketPair.symbol.orEmpty()
        getPairViewModel().selectedPair.value = marketPair
        getComponentManager().rootComponent?.marketPairData?.postValue(market)
        navigationBarViewModel.mutableVisible.value = fromSource.value == "margin"
    }

    override fun onSwitchHorizontalScreen() {}

    /**
     * Finds the current page by the "f" plus position tag and returns false when the adapter is
     * another type, no fragment has that tag, or it is not a BaseMarketDetailContentFragment;
     * otherwise the page's own refresh flag decides.
     */
    override fun isShareFromDecorView(): Boolean {
        val viewPager: ViewPager2 = viewBinding.viewPager
        var childFragment: BaseMarketDetailContentFragment<*, *>? = null
        if (viewPager.adapter is MarketDetailPagerAdapter) {
            val navigationBarCurrentItem = viewPager.currentItem
            val tempFragment = (viewPager.adapter as MarketDetailPagerAdapter)
                .fragmentManager
                .findFragmentByTag("f${navigationBarCurrentItem.toLong()}")
            if (tempFragment is BaseMarketDetailContentFragment<*, *>) {
                childFragment = tempFragment
            }
        }
        return childFragment?.isRefreshEnabled() ?: false
    }

    /**
     * The base implementation is always called afterwards, whether or not the pair was switched.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        if (resultCode == RESULT_OK && requestCode == this.requestCode && data != null) {
            val pair: MarketPair? = data.getParcelableExtra("bundle_pair")
            switchPair(pair)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Skips null pairs, pairs without a symbol and the symbol already shown, ignoring case:
     * "ethbtc" while "ETHBTC" is shown does nothing. Otherwise symbolFlow is set first, the market
     * data is refreshed and the pair is applied; the last line then writes the pair to
     * marketPairData synchronously, while the value posted by applyMarketPair arrives later.
     */
    fun switchPair(pair: MarketPair?) {
        if (pair == null) return
        if (pair.symbol == null) return
        if (pair.symbol?.equals(symbolFlow.value, true) != false) return

        symbolFlow.value = pair.symbol
        val marketViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketViewModel::class.java]
        marketViewModel.updateMarketData()
        applyMarketPair(pair)
        getComponentManager().rootComponent?.marketPairData?.value = pair
    }

    /**
     * Subscribes to the mini ticker, then, if the intent carries a bundle_data pair, selects it,
     * records its symbol and applies it; loadProductBySymbol then checks the selection state
     * before it fetches. productType is derived from fromSource, which onCreate has already set.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val marketViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MarketViewModel::class.java]
        marketViewModel.subscribeMiniTicker(this@MarketDetailActivity, null)
        if (intent != null) {
            intent.extras?.getParcelable<MarketPair>("bundle_data")?.let {
                getPairViewModel().selectedPair.value = it
                symbol = it.symbol.orEmpty()
                applyMarketPair(it)
            }
            loadProductBySymbol()
            intent?.extras?.getBoolean("bundle_show_depth", false)
            productType = if (fromSource.value == "exchange") "trade" else "margin"
        }
        klineViewModel.attachActivity(this)
    }

    /**
     * Acts only when the symbol differs from the current pair's; a missing current pair counts as
     * different. With no shared market data yet, or no matching pair, nothing is switched, but the
     * pager may still be rebuilt for the symbol below.
     */
    fun switchSymbol(symbol: String) {
        getCurrentPair().let {
            if (symbol != it?.symbol) {
                if (MarketDataLiveData.instance == null) {
                    MarketDataLiveData.instance = MarketDataLiveData()
                }
                MarketDataLiveData.instance!!.value?.pairs?.findMarketPair(symbol)
                    ?.let { pair ->
                        switchPair(pair)
                        // Same provider choice as in onResume: the trade provider when a VIP API
                        // exists, otherwise none.
                        ProviderRegistry.setActiveProvider(
                            if (VipProviderLocator.getVipApi() != null) TradeProvider::class.java else null
                        )
                    }
                val adapter = viewBinding.viewPager.adapter as? MarketDetailPagerAdapter
                val list = adapter?.symbols
                val manager = managerFlow.value.value
                // The pager is reloaded only once the manager exists and a MarketDetailPagerAdapter is
                // already set.
                if (manager != null && list != null) {
                    lifecycle.coroutineScope.launch {
                        loadPagerAdapter(symbol)
                    }
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.background = null
        val from = intent.getStringExtra("bundle_from") ?: "exchange"
        fromSource.value = from
        // Any source other than "margin" counts as spot here, including values that are not
        // "exchange".
        val isMargin = fromSource.value == "margin"
        val type = if (!isMargin) {
            null
        } else if (intent.getStringExtra("bundle_margin_position") == "ISOLATED_MARGIN") {
            MarginType.Isolated
        } else {
            MarginType.Cross
        }
        marginType.value = type
        getComponentManager().rootComponent?.symbolData?.postValue(fromSource.value)
        // The shared selection holds the entry source, which the content fragment reads ("margin").
        fromSource.onEach {
            getPairViewModel().selectedSymbol.value = it
        }.launchIn(lifecycle.coroutineScope)
        // Each selected-pair state is posted to the root component's pair data, which
        // setupKlineOrderHistoryViewModel in turn turns into an order-history refresh.
        getPairViewModel().selectedPairState.onEach {
            getComponentManager().rootComponent?.marketPairData?.postValue(it)
        }.launchIn(lifecycle.coroutineScope)
        super.onCreate(savedInstanceState)
        setupKlineOrderHistoryViewModel()
        // Spot for non-margin entries; for margin, Cross maps to CrossMargin and any other margin
        // type to IsolatedMargin.
        val tradeType = if (isMargin) {
            if (marginType.value == MarginType.Cross) {
                FetchOrderHistoryParams.TradeType.CrossMargin
            } else {
                FetchOrderHistoryParams.TradeType.IsolatedMargin
            }
        } else {
            FetchOrderHistoryParams.TradeType.Spot
        }
        orderHistoryViewModel.tradeType.value = tradeType
        // A click on the order-history action of the floating view forces a refresh; the receiver,
        // the local broadcast registry and the filter are handed to an observer of this activity's
        // lifecycle.
        val receiver = UserClickOrderHistoryReceiver {
            orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded()
        }
        val broadcasts = LocalBroadcasts.getInstance(this)
        val filter =
            IntentFilter("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_USER_CLICK_ORDER_HISTORY")
        lifecycle.addObserver(KlineLifecycleObserver(broadcasts, receiver, filter))
    }

    /**
     * Null values are dropped, so only set toggle values trigger refreshes; the pair collector is
     * skipped when there is no root component. All four collectors run in lifecycle.coroutineScope
     * and stop when the activity is destroyed.
     */
    private fun setupKlineOrderHistoryViewModel() {
        klineDialogViewModel.orderHistoryEnabledFlow.filterNotNull()
            .onEach { orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded() }
            .launchIn(lifecycle.coroutineScope)
        klineDialogViewModel.openOrdersEnabledFlow.filterNotNull()
            .onEach { orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded() }
            .launchIn(lifecycle.coroutineScope)
        klineDialogViewModel.positionEnabledFlow.filterNotNull()
            .onEach { orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded() }
            .launchIn(lifecycle.coroutineScope)
        getComponentManager().rootComponent?.marketPairData?.asFlow()
            ?.onEach { orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded() }
            ?.launchIn(lifecycle.coroutineScope)
    }

    override fun onDestroy() {
        // Clears the shared selected pair before the base teardown.
        getPairViewModel().selectedPair.value = null
        super.onDestroy()
    }

    /**
     * Rebuilds the pager only when the new intent's bundle_data is a MarketPair with a symbol and
     * the manager already exists; symbolFlow and the shared selection stay unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val currentPair = intent.extras?.getParcelable<BaseMarketPair>("bundle_data")
        val pair = if (currentPair is MarketPair) currentPair else null
        val manager = managerFlow.value.value
        val symbol = pair?.symbol
        if (manager != null && symbol != null) {
            lifecycle.coroutineScope.launch {
                loadPagerAdapter(symbol)
            }
        }
    }

    /**
     * Refreshes the first KlineComponentFragment and then the first
     * SpotAndMarginMDTradeInfoComponentFragment among the components, skipping either that is
     * absent; the second runs whether or not the first was found.
     */
    override fun onRefresh() {
        with(getComponentManager()) {
            components.values.find {
                it is KlineComponentFragment
            }?.refresh()
        }.also {
            getComponentManager().components.values.find { it is SpotAndMarginMDTradeInfoComponentFragment }?.refresh()
        }
    }

    /**
     * Sets the provider each time the screen returns, clearing it when there is no VIP API, and
     * writes the global tracking source and page name: Margin values for "margin" entries and Spot
     * values for any other source.
     */
    override fun onResume() {
        super.onResume()
        ProviderRegistry.setActiveProvider(
            if (VipProviderLocator.getVipApi() != null) TradeProvider::class.java else null
        )

        if (fromSource.value == "margin") {
            TradeTrackingState.dfSource = FinanceTrackConstants.DfSource.Margin.dfSource
            TradeTrackingState.pageName = FinanceTrackConstants.PageName.MarginKline.pageName
        } else {
            TradeTrackingState.dfSource = FinanceTrackConstants.DfSource.Spot.dfSource
            TradeTrackingState.pageName = FinanceTrackConstants.PageName.SpotKline.pageName
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracks a screen view as Margin only for "margin" entries, with the current symbol, or an
        // empty string before one is set.
        val at = if (fromSource.value == "margin") {
            MarketDetailTrackMixin.At.Margin
        } else {
            MarketDetailTrackMixin.At.Spot
        }
        val symbol = symbolFlow.value.orEmpty()

        MarketDetailTrackMixin.MarketDetailTracker.trackScreenView(this, this, false, at, symbol)
    }

    /** Hands a LiveData's values to a callback (MarketDetailObserver's market data). */
    class ObserverAdapter(private val callback: (Any?) -> Any?) : androidx.lifecycle.Observer<Any?> {
        /**
         * The callback's return value is discarded.
         */
        override fun onChanged(value: Any?) {
            callback(value)
        }
    }

    companion object
}
