/*
 * Builds the classic spot trade screen from header, symbol, footer, kline and chart-pager
 * components, all sharing one TradeKlineViewModel (spotState) that this fragment and those
 * components read and write. onCreate restores the saved pair, builds the order interceptor chain
 * and sets up the insufficient-balance tip. initViews wires the pull header, the anchor and
 * keyboard listeners and the cross-page sync flow. initData subscribes market, asset, open-order,
 * currency, login, flag and layout sources, most of them through the lazily created
 * SpotExchangeCore. Symbol changes go through switchSymbol, and the keyboard listener on the decor
 * view is removed in onDestroyView or onDestroy.
 */
package com.landaza.spot.classic.trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.lifecycle.BaseAsyncInflateComponent
import app.lifecycle.BaseComponent
import app.renvovo.PauseObserver
import app.renvovo.ViewDataBlock
import app.state.SessionStateHolder
import app.sync.Refreshable
import app.trade.ui3.TradeViewModelBase
import com.data.datacentral.DataCentral
import com.landaza.util.ApplicationHolder
import com.landaza.base.manager.LoginManager
import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.finance.trade.TradeLayout
import com.landaza.finance.trade.widget.PullToExpandChartRefreshHeader
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.classic.trade.component.SpotTradeFooterFragment
import com.landaza.spot.classic.trade.component.SpotTradeKlineFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.trade.sdk.BaseTradeDirectionsFragment
import com.landaza.trade.sdk.R
import com.landaza.util.DebugConfig
import com.landaza.util.flow.FlowCollectors
import com.landaza.util.model.TipsHelper
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.widget.ExchangeRootLayout
import component.ComponentHost as DataBlockViewModel
import datablock.DataBlocks
import app.spot.intercept.BalanceInterceptor
import app.spot.intercept.LoginInterceptor
import app.spot.intercept.OrderConfirmInterceptor
import app.spot.intercept.OrderRequestPlacer
import app.spot.intercept.SpotAccessInterceptor
import app.spot.intercept.SpotOrderInterceptor
import app.keyboard.KeyboardVisibilityDetector
import app.keyboard.KeyboardVisibilityListener
import app.chart.data.TradeKlineSwitchDataBlock
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.trade.layout.LayoutEventBus
import app.log.LoganLogger
import app.blocks.OpenOrderListBlock
import app.orderbook3.OrderBookViewModel
import orderchain.OrderInterceptorChain
import org.json.JSONObject
import analytics.TrackingProvider
import refresh.RefreshCoordinator
import settings.TradeSettings
import spotdata.SpotTradeDataBlock
import flag.FlagHolder
import app.leverage.BaseTradeView
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import finance.trade.panels.KlineBaseFragment
import finance.trade.panels.TradePagerFragment
import app.spot.trade.TradePrefs
import app.trade.kline.TradeKlineViewModel
import app.wallet2.UserAssetsDataBlock
import app.currency4.CurrencyRateHolder
import app.click.ObserverDispatcher
import app.click.SwitchObserver
import app.dispatch.FragmentConsumer
import androidx.lifecycle.Observer
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.shield.history.ShieldHistoryLambda
import java.lang.ref.WeakReference

/**
 * 现货交易页主 Fragment（经典版）。
 */
class SpotTradeFragment : BaseTradeDirectionsFragment(), app.spot.events.TradeStateProvider {

    /** 上次选中的交易对，随实例状态保存与恢复。 */
    @Volatile
    var marketPair: MarketPair? = null

    var symbolText = ""

    var symbolCode = ""

    /** 父容器回调，联动刷新时通知父 Tab。 */
    private var parentCallback: Refreshable? = null

    /** 执行器懒加载：持有 [SpotExchangeCore]，避免启动时立即初始化。 */
    private val exchangeCoreLazy = lazy { SpotExchangeCore(this) }

    /**
     * The spot account's balance pushes (the user-data stream's outboundAccountPosition), which the panel writes into
     * the user assets the form's available balance reads; the funds tab reads them as its parent's trade state.
     */
    private val assetPanel by lazy { ViewModelProvider(requireActivity())[AssetBalanceViewModel::class.java] }

    /**
     * Delegates to the activity-scoped AssetBalanceViewModel, so every caller within the same
     * activity reads the same panel; the first call creates it through requireActivity and so
     * needs the fragment attached.
     */
    override fun getTradeState() = assetPanel.getTradeState()

    /** 视图树布局监听器，用于感知键盘弹起等布局变化。 */
    private var layoutObserver: KeyboardVisibilityDetector? = null

    /** 注册监听器的根视图，销毁时从其上移除。 */
    private var layoutRoot: View? = null

    override fun getLogName(): String = "SpotTradeFragment"
    /** 埋点屏幕 ID。 */
    override fun getScreenName(): String = "app_screen_spot_trade"
    override fun getProductType(): String? = "trade"

    val spotViewModel by viewModels<MarketViewModel2>()
    /** 交易页共享状态，跨子组件共用。 */
    @JvmField
    val spotState = TradeKlineViewModel()
    /**
     * These four components are created once with the fragment, and the create and get overrides
     * below hand back these same instances on every call.
     */
    private val symbolBlock = SpotSymbolComponent()
    private val tradeBlock = SpotHeaderFragment()
    private val infoBlock = SpotTradeFooterFragment()
    private val klineBlock = SpotTradeKlineFragment()

    /**
     * The unchecked cast lets the router object serve as the lazy initializer that produces the
     * TradePagerFragment.
     */
    @Suppress("UNCHECKED_CAST")
    private val layoutControllerLazy = lazy(SharePageActionRouter(this, 16) as () -> TradePagerFragment)

    init {
        getTradeLayout()
    }

    /**
     * Reading the lazy here forces it during construction, so the LayoutEventBus handler in
     * initData and createChartComponent both get this same instance.
     */
    val chartLayoutEngine: TradePagerFragment = layoutControllerLazy.value

    override fun createChartComponent(): TradePagerFragment = chartLayoutEngine

    private val orderbookViewModel by viewModels<OrderBookViewModel>()
    /**
     * The same instance is given to OrderRequestPlacer in the chain and observed for authSuccess
     * and authError in initViews.
     */
    private val sharedDataViewModel by viewModels<BaseTradeView>()

    /** 下拉图表刷新头。 */
    var pullHeader: PullToExpandChartRefreshHeader? = null

    /** 交易拦截器链，按注册顺序串联各拦截器。 */
    var chainRoot: OrderInterceptorChain? = null

    /** 记录上一次余额区测量高度。 */
    @JvmField
    var lastLayoutHeight = 0

    /**
     * Set false on the first onLazyLoad call and never set back in this class.
     */
    private var isFirstVisible = true

    override fun getContentComponent(): BaseComponent = symbolBlock

    override fun createKlineComponent(): KlineBaseFragment = klineBlock

    /**
     * Returns false until the setting has been stored, because false is the read default.
     */
    fun checkFilterSwitch(): Boolean =
        TradeSettings.getInstance().kvStore.getBoolean("hideOtherPairInSpotOpenOrder", false)

    /**
     * 切换交易品种。
     *
     * @param newSymbol 新交易品种 code，为空或空白时忽略
     * @param syncNav   是否联动父 Tab 刷新
     */
    fun switchSymbol(newSymbol: String?, syncNav: Boolean) {
        // Null, empty or whitespace-only codes exit before anything is saved; for example,
        // onActivityResult passes "" when the extra is missing and nothing changes.
        if (newSymbol.isNullOrBlank()) return
        TradeNavigationHelper.saveAlnoNor(newSymbol)
        spotState.isFirstLoad = true
        MarketViewModel2.postCachedMarketData()
        // Reaching spotState through the core creates the core on first use if initData has not
        // done so yet.
        val viewModel = exchangeCoreLazy.value.ownerFragment.spotState
        viewModel.tradeChange.value = true
        // parentCallback is only set in initViews, so before that, or when there is no parent
        // fragment, refreshParent runs alone.
        if (syncNav) {
            parentCallback?.refresh()
            refreshParent()
        }
    }

    /** 页面路由，携带当前品种与横竖屏模式。 */
    override fun getDisplayName(): String {
        // Example: a stored LANDSCAPE layout with symbol BTCUSDT gives
        // "/trade/trade?at=spot&symbol=BTCUSDT&mode=horizontal"; any other layout, PORTRAIT_LEFT
        // included, gives mode=vertical.
        val layout = TradePrefs.getTradeLayout(TradeSettings.getInstance())
        val mode = if (TradeLayout.LANDSCAPE == layout) "horizontal" else "vertical"
        return "/trade/trade?at=spot&symbol=" + spotState.currentSymbol() + "&mode=" + mode
    }

    // ── 生命周期 ─────────────────────────────────────────────

    /**
     * 初始化交易拦截器链：登录 → 品种准入 → 余额 → 下单校验 → 确认 → 下单提交。
     */
    private fun initInterceptors() {
        // OrderRequestPlacer comes last and shares sharedDataViewModel, whose authSuccess and
        // authError initViews observes.
        val interceptors = arrayListOf(
            LoginInterceptor(),
            SpotAccessInterceptor(),
            BalanceInterceptor(),
            SpotOrderInterceptor(),
            OrderConfirmInterceptor(),
            OrderRequestPlacer(sharedDataViewModel)
        )
        val chain = OrderInterceptorChain()
        // The chain is filled before it is published, so chainRoot is either null (before
        // onCreate) or a complete chain.
        chain.interceptors = interceptors
        chainRoot = chain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从恢复状态中提取上次选中交易对
        if (savedInstanceState != null) {
            // Nothing is stored under the key when marketPair was null at save time, so pair,
            // marketPair and selectedPair are all null then.
            val pair = savedInstanceState.getParcelable<MarketPair>(ARG_CURRENT_PAIR)
            marketPair = pair
            spotState.selectedPair = pair
        }

        androidx.compose.ui.input.pointer.z_2.d = false

        // Built before the depth observer is registered; a LiveData observer bound to this
        // lifecycle receives values only once it is at least STARTED, after onCreate.
        initInterceptors()
        // Each order the place-order panel submits (SpotOrderSubmitter) is tracked and run through the chain.
        spotState.depthLiveData.observe(this, ObserverDispatcher(this, 17))
        spotState.actionHandler = { refreshParent() }
        // The page route is the screen URL the trade components hand on (DeferredAction kind 12's body).
        spotState.stringProvider = { getDisplayName() }

        // 余额不足提示 1500ms 防抖，仅在页面 RESUMED 时展示
        spotState.eventFlow
            .filter { it }
            .debounce(1500L)
            .onEach {
                // Reached only for true values after a 1500ms quiet gap; for example, true at 0ms
                // and at 800ms shows one tip at 2300ms. Leaving RESUMED cancels the upstream,
                // debounce included, so a pending tip is dropped.
                TipsHelper.show(
                    this@SpotTradeFragment,
                    getString(R.string.trade_common_insufficient_available_balance)
                )
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .launchIn(lifecycleScope)
    }

    override fun createHeaderComponent(): BaseComponent = tradeBlock

    /**
     * Hands the base class the same spotState the components share.
     */
    override fun createComponent(): TradeViewModelBase = spotState

    override fun createFooterComponent(): BaseComponent = infoBlock

    override fun isDirectionsEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The detector sits on the activity decor view, which outlives this fragment's view, so it
        // must be removed here or it keeps this fragment reachable; nulling it makes the onDestroy
        // removal a no-op.
        layoutObserver?.let { layoutRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutObserver = null
        super.onDestroyView()
        pullHeader = null
    }

    override fun onDestroy() {
        // Acts only if onDestroyView did not already clear layoutObserver.
        layoutObserver?.let { layoutRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    // ── 视图与数据订阅 ──────────────────────────────────────────

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // When there is no refresh layout, pullHeader stays null.
        pullHeader = getRefreshLayout()?.let { layout ->
            // The header asks whether a pull may expand the chart: collapsed, and pull-to-expand switched on.
            @Suppress("UNCHECKED_CAST")
            PullToExpandChartRefreshHeader.HeaderAttacher.attach(layout, ScreenActionLambda(this, 21) as () -> Boolean)
        }
        // Null when there is no parent fragment; a parent that is not Refreshable makes this cast
        // throw.
        parentCallback = parentFragment as Refreshable?

        anchorView?.addOnLayoutChangeListener(TradeLayoutChangeListener(this))

        // 同步余额区首屏高度
        val measuredHeight = anchorView?.measuredHeight ?: 0
        // The height is 0 when the anchor is missing or not yet measured. layoutHeight is then
        // left untouched and lastLayoutHeight stays 0.
        if (measuredHeight > 0) {
            val message = "vp_spot_balance updateLayoutParams new=$measuredHeight"
            if (DebugConfig.isDebug) {
                Log.d(getLogName(), message)
            }
            // Example: a measured height of 320 writes 320 to both layoutHeight and
            // lastLayoutHeight.
            spotState.layoutHeight.value = measuredHeight
            lastLayoutHeight = measuredHeight
        }

        // Keyboard hide and show are forwarded to spotState; show passes this fragment's root
        // view.
        val observer = KeyboardVisibilityDetector(this, object : KeyboardVisibilityListener {
            override fun onKeyboardHidden() = spotState.onKeyboardHidden()
            override fun onKeyboardShown() = spotState.onKeyboardShown(view)
        })
        // The decor view covers the whole window, so its global layouts include keyboard changes,
        // not only those inside this fragment.
        val root = requireActivity().window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener(observer)
        layoutObserver = observer
        layoutRoot = root

        getRefreshLayout()?.let { spotState.viewLive.value = it }

        // 监听跨页交易联动事件
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // Collected in the view lifecycle scope, so it stops when the view is destroyed;
                // any exception ends collection until the view is created again.
                TradeSyncIntentBus.primaryIntentsFlow.collect { request ->
                    when (request.type) {
                        TradeSynchronizationIntent.TradeSynchronizationType.JUMP ->
                            spotState.syncIntent = request
                        TradeSynchronizationIntent.TradeSynchronizationType.SYNCHRONIZATION -> Unit
                        // A primary intent is always built with a type; only the empty intent has none.
                        null -> Unit
                    }
                    // Every intent, whatever its type, is cleared and then triggers switchSymbol
                    // with the current symbol and syncNav true, so the parent tab refreshes each
                    // time; a blank current symbol returns early.
                    request.clearIfLatest()
                    switchSymbol(spotState.currentSymbol(), true)
                }
            }.onFailure { e ->
                LoganLogger.logNonFatal("SpotTradeFragment", e)
            }
        }

        // The order sender's answers: an accepted order (only true acts) and a failed one.
        observeLiveData(sharedDataViewModel.authSuccess, SwitchLambda(this, 9)::invoke)
        observeLiveData(sharedDataViewModel.authError, PerpGridAccountCallback2(this, 20)::invoke)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Taken once here; switchSymbol does not update pageTag.
        pageTag = spotState.currentSymbol()
        // A null market-data LiveData means no observer is attached.
        spotViewModel.getMarketData()?.observe(this, SwitchObserver(this, 14))

        // The first access creates the core here if switchSymbol has not already.
        val core = exchangeCoreLazy.value
        val owner = core.ownerFragment
        val host = core.fragment
        if (LoginManager.isLoggedIn()) {
            DataBlocks.start(UserAssetsDataBlock::class.java)
        }
        val dataViewModel = ViewModelProvider(host)[DataBlockViewModel::class.java]
        // Example: when logged out, userAssets is null, so no observer is attached and no refresh
        // happens, while assetPanel still observes the activity.
        val userAssets = if (LoginManager.isLoggedIn()) {
            dataViewModel.getBlock(UserAssetsDataBlock::class.java)
        } else {
            null
        }
        userAssets?.observe(host, ConnectResultObserver(core, 17))
        assetPanel.observe(requireActivity())
        // Refreshes only a block that is present but empty.
        if (userAssets != null && userAssets.isEmpty()) {
            userAssets.refresh()
        }
        // Looked up regardless of login; a null block gets no observer.
        val openOrders = dataViewModel.getBlock(OpenOrderListBlock::class.java)
        openOrders?.observe(host, FragmentConsumer(core, 12))
        // The core's six handlers are the merged lambda kinds that take a SpotExchangeCore.
        CurrencyRateHolder.getInstance().observe(host, Observer(ShieldDialogLambda(core, 9)::invoke))
        val priceHandler = ActionDispatcher(target = core, selector = 16)
        core.viewModel.getMarketData()?.observe(host) { data -> priceHandler(data) }
        owner.spotState.orderBookLive.observe(host, Observer(UiActionHandler(core, 13)::invoke))
        owner.spotState.progressLive.observe(host, Observer(ShieldHistoryLambda(core, 8)::invoke))

        // A pull gesture runs onRefresh, which calls super and then RefreshCoordinator.refreshAll.
        getRefreshLayout()?.setOnRefreshAction { onRefresh() }

        // 登录态变化：登录时加载用户资产并触发刷新，登出时关闭
        lifecycleScope.launch {
            runCatching {
                LoginManager.userIdAndToken
                // Runs in the fragment scope, not the view scope, so it lasts until onDestroy;
                // drop(1) skips the first emitted value, so only later changes set
                // placeOrderEvent.
                SessionStateHolder.state.drop(1).collect { loginState ->
                    if (loginState.loggedIn) {
                        if (LoginManager.isLoggedIn()) {
                            // Starts the user assets block again on each login, as initData does
                            // for a session that is already logged in.
                            DataBlocks.start(UserAssetsDataBlock::class.java)
                        }
                        spotState.placeOrderEvent.value = true
                    } else {
                        spotState.placeOrderEvent.value = false
                    }
                }
            }.onFailure { e ->
                LoganLogger.logNonFatal("SpotTradeFragment", e)
            }
        }

        lifecycleScope.launch {
            runCatching {
                // Same as the login flow: the first value is skipped. The agent flag redraws the trade
                // button and state, as on the futures and Shield order panels.
                FlagHolder.flag.drop(1).collect {
                    spotState.dispatchEvent.value = true
                }
            }.onFailure { e ->
                LoganLogger.logNonFatal("SpotTradeFragment", e)
            }
        }

        // 布局方向变化：更新下单区位置、触发刷新并持久化方向
        FlowCollectors.collectSafely(LayoutEventBus.events, lifecycleScope, "SpotTradeFragment") { event ->
            val layout = event.layout
            // Same instance as chartLayoutEngine.
            val controller = layoutControllerLazy.value
            // The controller and root update only on a real change; placeOrderLeft is true only
            // for PORTRAIT_LEFT.
            if (controller.tradeLayout != layout) {
                controller.tradeLayout = layout
                (controller.rootView as? ExchangeRootLayout)?.placeOrderLeft = layout == TradeLayout.PORTRAIT_LEFT
            }
            // Set true even when the layout did not change, and the observer below then calls
            // refreshParent; the layout value is persisted every time.
            spotState.tradeEventLive.value = true
            TradeSettings.getInstance().kvStore.putInt(layout.value, "spotExchangeOrientation")
        }

        // Bound to the fragment lifecycle, so refreshParent runs on every set, including the one
        // from the layout handler.
        spotState.tradeEventLive.observe(this) {
            refreshParent()
        }
    }

    override fun getEventParams(): JSONObject {
        val json = super.getEventParams()
        try {
            val block = DataBlocks.get(TradeKlineSwitchDataBlock::class.java)
            val value = block?.value as TradeKlineSwitchBean?
            val switchState = value?.isFutureChecked ?: true
            json.put("df_9", switchState)
            return json
        } catch (e: Exception) {
            e.printStackTrace()
            return json
        }
    }

    override fun onLazyLoad() {
        if (isFirstVisible) {
            isFirstVisible = false
        }
    }

    /** 将交易数据块提供者注入各下单相关组件。 */
    override fun onPreInit() {
        val simpleName = SpotTradeDataBlock::class.java.simpleName
        // Components keep their own inflater unless the block exists and is already inflated.
        val block = DataCentral.getDataBlock(SpotTradeDataBlock::class.java, false) as ViewDataBlock?
        val provider: com.google.android.gms.cloudmessaging.PreInflatedViewInflater?
        if (block != null && block.isInflated) {
            // Ties the block to this fragment's lifecycle before its inflater is handed out.
            lifecycle.addObserver(PauseObserver(block))
            provider = com.google.android.gms.cloudmessaging.PreInflatedViewInflater(block, this, simpleName)
        } else {
            if (DebugConfig.isDebug) {
                io.sentry.android.core.b1_2.c(simpleName, "getDataBlock failed!")
            }
            provider = null
        }
        if (provider != null) {
            val engine = chartLayoutEngine
            // All three components share the one provider; the chart engine already exists because
            // it is built at construction.
            for (component in listOf<BaseAsyncInflateComponent>(engine.primaryPanel, engine.orderBookPanel, tradeBlock)) {
                component.viewInflater = provider
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1001 with data switches the symbol, without refreshing the
        // parent tab.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1001) {
            val code = data.getStringExtra("bundle_data")
            switchSymbol(code ?: "", false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the saved pair restored there has not yet been written
        // into spotState when the symbol is read.
        val service = orderbookViewModel.orderBookService
        service.subscribe(this, spotState.currentSymbol(), true)
    }

    override fun onResume() {
        super.onResume()
        // The tracking cache is sent on every resume, not only the first.
        val session = TrackingProvider.create(ApplicationHolder.getAppContext()).cache
        WeakReference(this)
        session.send()
        if (LoginManager.isLoggedIn()) {
            DataBlocks.refresh(UserAssetsDataBlock::class.java)
        }
        obtainViewModelIfAttached {}
        val viewModel = exchangeCoreLazy.value.ownerFragment.spotState
        // Every resume sets tradeChange, as switchSymbol does.
        viewModel.tradeChange.value = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null pair is saved; onCreate reads it back under the same key.
        marketPair?.let { outState.putParcelable(ARG_CURRENT_PAIR, it) }
    }

    override fun onStop() {
        super.onStop()
    }

    /** 下拉刷新 / 父容器重选 Tab 时的就地刷新。 */
    override fun onRefresh() {
        super.onRefresh()
        // Runs after the base refresh, on both pull-to-refresh and a parent-driven refresh.
        RefreshCoordinator.getInstance().refreshAll()
    }

    /**
     * Reads the persisted layout on each call.
     */
    override fun getTradeLayout(): TradeLayout = TradePrefs.getTradeLayout(TradeSettings.getInstance())

    companion object {
        // The one key used by both onSaveInstanceState and onCreate.
        private const val ARG_CURRENT_PAIR = "bundle_pair"
    }
}
