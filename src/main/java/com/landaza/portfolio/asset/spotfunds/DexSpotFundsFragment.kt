/*
 * Drives a spot-funds portfolio screen. It keeps the screen's state in StateFlows and fills them
 * from the activity's PortfolioViewModel, the market view model and the cost-basis view model, and
 * it exposes the click handlers the Compose screen calls. onInitData wires the observers,
 * setUpViews restores the hide-small preference and mounts DexSpotFundsScreen, and initData starts
 * the first loads. Cost-basis updates and throttled market ticks both lead to updateAssetList,
 * which recomputes per-coin PnL into assetMap. refreshData reads dateRange as its only input, so
 * every reload uses the range that is currently selected.
 */
package com.landaza.portfolio.asset.spotfunds

import app.tracking2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.domain.UrlBuilder
import app.settings.ShowBalanceBlock
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.CommonTracer
import com.landaza.common.R as CommonR
import com.landaza.compose.R
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.TickerPriceBean
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.network.NetworkClient
import com.landaza.util.ext.toMap
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.widget.dialog.TipsDialogFragment
import app.spot.events.SpotCostBasisViewModel
import app.currency.FiatCurrencyRateViewModel
import app.currency.TickerPriceLiveData
import schedulers.IoScheduler
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import livedata.observeThrottled
import locator.ServiceLocator
import mainthread.MainScheduler
import org.json.JSONObject
import app.pnl.PnlCalculator
import app.portfolio2.PortfolioViewModel
import app.portfolio2.SpotUserInfoObserver
import app.provider4.AssetsView
import app.provider4.ProviderResolver
import router.RouteBuilder
import app.portfolio.ServiceLocator as SpotBalanceRepository
import spotbalance.UserDetailTypeToken
import app.settings2.StorageManager
import theme.AppTheme
import app.vip.provider.VipProviderLocator
import app.wallet2.UserAssetsDataBlock
import wallet.FundsSpotAssetBean

class DexSpotFundsFragment : BaseAppFragment() {
    override fun getScreenName(): String = "portfolio_spot"
    override fun getLogName() = screenTag
    private val screenTag = "DexSpotFundsFragment"
    override fun getLayoutId() = R.layout.compose_container

    /**
     * Stays null until TickerPriceLiveData first emits, and is then replaced wholesale on each
     * emission.
     */
    var tickerPrices: List<TickerPriceBean>? = null

    // The fragment's AssetsView, built by the asset provider for this owner.
    val settings: AssetsView by lazy { com.landaza.marketdetail.kline.controller.DeferredAction(this, 7).invoke() as AssetsView }
    val activityViewModel by activityViewModels<PortfolioViewModel>()
    private val marketViewModel by viewModels<MarketViewModel2>()
    val tradeViewModel by viewModels<SpotCostBasisViewModel>()
    private val tracker by lazy(LazyThreadSafetyMode.NONE) { AnalyticsTracker() }

    /**
     * These flows are the state the Compose screen reads; the fragment's observers and handlers
     * are the only writers shown here.
     */
    val chartData = MutableStateFlow<List<PortFolioLineChartBean>>(emptyList())
    val totalBalance = MutableStateFlow(BigDecimal.ZERO)
    val eyeOpen = MutableStateFlow(true)
    val refreshing = MutableStateFlow(false)
    val dateRange = MutableStateFlow(DexLineChartDateEnum.H24)
    val hideSmall = MutableStateFlow(false)
    val assetList = MutableStateFlow<List<FundsSpotAssetBean>>(emptyList())
    val assetMap = MutableStateFlow<Map<String, PnlCalculator.PnlDisplay>>(emptyMap())
    /** The fee-burn switch as the user sets it (SpotFundsCallback 1); each change is sent by SpotFundsAction 1. */
    val toggleState = MutableLiveData<Boolean>()

    /**
     * The chart, overview and refreshing values are copied from the activity-scoped view model, so
     * this screen mirrors data that other fragments of the same activity may also load.
     */
    override fun onInitData() {
        activityViewModel.lineChartData.observe(this) { chartData.value = it }
        activityViewModel.overviewData.observe(this) { totalBalance.value = parseBigDecimal(it.spotBalance) }
        activityViewModel._refreshing.observe(this) { refreshing.value = it }
        tradeViewModel.costBasis.observe(this) { updateAssetList() }
        toggleState.observe(this) { SpotFundsAction(this, 1).invoke(it) }

        // Market data ticks often; rebuild the asset rows at most once every 2 seconds.
        marketViewModel.marketData().observeThrottled(this, 2000L) { updateAssetList() }

        // A registered callback reloads with whatever range is currently selected, and observes the
        // screen's ticker, spot asset and wallet blocks (TwapCallbackHandler's last kind, 29).
        obtainViewModelIfAttached { refreshData(); TwapCallbackHandler(this, 29).invoke(it) }

        // The observer is attached only if find returns an instance; otherwise tickerPrices stays
        // null.
        ServiceLocator.obtain(TickerPriceLiveData::class.java)
        ServiceLocator.find(TickerPriceLiveData::class.java)?.observe(this) { data ->
            tickerPrices = data
        }
    }

    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        // "hideSmall" is the same key onHideLowToggle writes, so the choice survives recreation;
        // it defaults to false on first run.
        val hs = StorageManager.getInstance().store.getBoolean("hideSmall", false)
        // AssetsView's members under their implementation's names (SpotFundsViewModel):
        // isBalanceHidden reads and setLoading writes the amounts-visible flag, setBalanceHidden
        // keeps the hide-small flag.
        settings.setBalanceHidden(hs)
        // The flow is seeded before the content is set, so the first composition already shows the
        // stored values.
        hideSmall.value = hs
        eyeOpen.value = settings.isBalanceHidden()

        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(false) {
                // The content binds the eye, deposit, withdraw, transfer, history, asset, tip, date,
                // hide-low and refresh handlers below to this fragment, in this order.
                DexSpotFundsScreen(this@DexSpotFundsFragment).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The chart and overview load first; the user-detail request, the balance block refresh, the
     * cost basis and the ticker subscription follow.
     */
    override fun initData(savedInstanceState: Bundle?) {
        refreshData()
        val vm = activityViewModel
        SpotBalanceRepository.getInstance()
        // Reads the shared client under its lock only while it is not yet published.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // The request runs on the IO scheduler and its result is delivered on the main scheduler
        // to a SpotUserInfoObserver, which is handed to the activity view model so it is disposed
        // with it.
        client!!.request(
            UrlBuilder.build("/bapi/spot/v1/private/spot/balance/get-user-detail"),
            null,
            emptyMap<String, Any>(),
            UserDetailTypeToken().type,
        )
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.main())
            // The raw Observable hands back a plain Observer: the one passed in.
            ?.subscribeWith(SpotUserInfoObserver(vm))
            ?.let { vm.addDisposable(it as SpotUserInfoObserver) }

        ServiceLocator.refresh(ShowBalanceBlock::class.java)

        // Cost basis is private data, so it is loaded only for a logged-in user; until it loads,
        // updateAssetList works from an empty map.
        if (LoginManager.isLoggedIn()) tradeViewModel.loadCostBasis()
        marketViewModel.subscribeMiniTicker(this, null)
    }

    /**
     * Only assetMap is rebuilt; assetList is read as it stands. An empty assetList gives an empty
     * map, and a coin listed twice keeps its last entry.
     */
    fun updateAssetList() {
        // If the cost basis has not loaded yet, every lookup gives null and each coin is computed
        // without a basis.
        val costBasis = tradeViewModel.costBasis.value ?: emptyMap()
        val pairs = marketViewModel.getMarketData()?.value?.pairs
        val balanceVisible = settings.isBalanceHidden()
        // For example, coin BTC with a matched pair passes that pair's close and tickSize. If no
        // pair matches, both are null.
        assetMap.value = assetList.value.associate { asset ->
            val pair = PnlCalculator.findPairWithQuoteSuffix(pairs, asset.coin)
            asset.coin to PnlCalculator.calculatePnl(asset.coin, costBasis[asset.coin], pair?.close, pair?.tickSize, balanceVisible)
        }
    }

    /**
     * Runs on a worker thread from onResume, and on the caller's thread from onHideLowToggle.
     */
    fun applyHideSmall() {
        settings.showSpotFunds(SpotFundsAction(this, 0))
    }

    /**
     * Both loads use the same range type, so the chart and the overview always describe one
     * period.
     */
    fun refreshData() {
        val dr = dateRange.value.type
        activityViewModel.loadLineCharts(dr)
        activityViewModel.loadOverview(dr, false)
    }

    override fun onResume() {
        super.onResume()
        // The hide-small filter is applied again each time the screen returns to the foreground.
        runOnWorkThread { applyHideSmall() }
    }

    /**
     * Nothing changes if the ShowBalanceBlock cannot be obtained.
     */
    fun onEyeToggle() {
        val block = DataCentral.getBlock(ShowBalanceBlock::class.java, true) ?: return
        val showBalanceBlock = block as ShowBalanceBlock
        // Inverts the current flag: if it reads true, false is written to both settings and the
        // shared block, and the reverse.
        val visible = !settings.isBalanceHidden()
        settings.setLoading(visible)
        showBalanceBlock.setShowBalance(visible)
    }

    /**
     * Updates the screen flow, the settings object and the persisted flag, then reapplies the
     * filter so the list matches the new choice.
     */
    fun onHideLowToggle(hide: Boolean) {
        hideSmall.value = hide
        settings.setBalanceHidden(hide)
        StorageManager.getInstance().store.putBoolean("hideSmall", hide)
        applyHideSmall()
    }

    /**
     * Unlike initData, this reloads the cost basis without checking the login state.
     */
    fun onPullToRefresh() {
        ServiceLocator.refresh(FiatCurrencyRateViewModel::class.java)
        val app = AppContextHolder.getApplication()
        // Passes null instead of the wallet block class when no provider implementation resolves
        // for the application.
        ServiceLocator.refresh(if (ProviderResolver.resolveImplementation(app) != null) UserAssetsDataBlock::class.java else null)
        refreshData()
        tradeViewModel.loadCostBasis()
    }

    /**
     * The event is logged before navigation; the route carries the dex_spot account type.
     */
    fun onDeposit() {
        AppEventTracker.logEvent("portfolio_spot", "deposit_clicked", null)
        val route = RouteBuilder()
        route.path("/dex/deposit")
        route.param("accountType", "dex_spot")
        route.navigate(context)
    }

    fun onWithdraw() {
        AppEventTracker.logEvent("portfolio_spot", "withdraw_clicked", null)
        val route = RouteBuilder()
        route.path("/dex/withdraw")
        route.param("accountType", "dex_spot")
        route.navigate(context)
    }

    /**
     * The transfer always opens with a fixed direction and USDT preselected; the trigger report is
     * sent after navigation starts.
     */
    fun onTransfer() {
        val route = RouteBuilder()
        route.path("/dex/transfer")
        route.param("bundle_direction", "MAIN_FUTURE")
        route.param("transferAsset", "USDT")
        route.navigate(context)
        // The first field is left empty, and the account type is read from the settings presenter.
        val params = CommonTracer.EventParams(
            "",
            settings.getPresenter().accountType,
            CommonTracer.Source.spot_wallet,
        )
        CommonTracer.TRANSFER.reportTrigger(params)
    }

    fun onHistory() {
        val route = RouteBuilder()
        route.path("/orders/orderHistory")
        route.navigate(context)
    }

    fun onAssetClick(item: FundsSpotAssetBean) {
        // USDT maps to a fixed symbol. Any other coin takes the first market pair whose base asset
        // matches it case-insensitively, or null if none matches.
        val symbol = if (item.coin == "USDT") "ASTERUSDT" else {
            marketViewModel.getMarketData()?.value?.pairs?.find { p ->
                p.baseAsset.equals(item.coin, ignoreCase = true)
            }?.symbol
        }
        // With no symbol, or no VIP session, nothing opens, but the click event below is still
        // sent.
        if (symbol != null) {
            VipProviderLocator.findVipData()?.session
                ?.openMarketDetail(symbol, TradeSynchronizationIntent.MarketDetailFrom.Normal)
        }
        val event = tracker.resolve("\$AppClick")
        val paramObj = JSONObject()
        paramObj.put("\$element_id", "app_click_portfolio_cypto_select")
        // A null asset or a null isLegalMoney takes the crypto branch (df_10), because only an
        // explicit true selects df_9.
        if (!(item.asset?.isLegalMoney == true)) {
            paramObj.put("df_10", "crypto_${item.asset}")
        } else {
            paramObj.put("df_9", "fiat_${item.asset}")
        }
        // compareTo ignores scale, so an amount of 0.00 also counts as asset_zero.
        paramObj.put("df_8", if (parseBigDecimal(item.asset?.totalAmount).compareTo(BigDecimal.ZERO) == 0) "asset_zero" else "asset_no_zero")
        event.withParams(paramObj.toMap())
        event.pending = true
        event.send()
    }

    /**
     * Returns without showing anything once the fragment is detached from its context.
     */
    fun showSpotTipDialog(tip: SpotAccountTips) {
        val ctx = context ?: return
        // Only tips flagged for it get the stored fee-burn rate formatted into their text, and
        // "5%" is used when no rate is stored.
        val msg = if (tip.contentNeedsFeeBurnRate)
            ctx.getString(tip.contentRes, StorageManager.getInstance().store.getString("aster_fee_burn_rate", "5%"))
        else ctx.getString(tip.contentRes)
        val title = ctx.getString(tip.titleRes)
        val buttonText = ctx.getString(CommonR.string.ok)
        TipsDialogFragment().apply {
            arguments = bundleOf(
                "key_title" to title,
                "key_message" to msg,
                "key_button_text" to buttonText,
            )
        }.show(childFragmentManager, "spot_tip")
    }

    /**
     * The flow must be set before refreshData, because refreshData reads the range from
     * dateRange.value.
     */
    fun onDateSelected(dateEnum: DexLineChartDateEnum) {
        dateRange.value = dateEnum
        refreshData()
    }
}
