package com.landaza.marketdetail.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.market.LanlaRaItem
import app.market4.UMMarketDetailPagerAdapter
import app.trade3.FutureMarketViewModel
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.content.helper.FutureSymbolHolder
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.um.viewmodel.UMMarketDetailHeaderViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel
import com.landaza.marketdetail.repo.FavoritePairsRepository
import com.landaza.marketdetail.repo.KlineStateHolder
import component.host.ComponentHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The futures (USDⓈ-M) market detail screen, route /marketsDetail/futuresDetail. The intent
 * carries the pair ("bundle_data", or its "symbol"), "bundle_from" and "bundle_from_page"; the pager shows one content page per symbol and the
 * toolbar, header and navigation bar are components attached through the component host.
 */
@SuppressLint("SetTextI18n")
class UMMarketDetailActivity : Hilt_UMMarketDetailActivity() {

    /**
     * A loaded flag written through the property protocol; a change calls [onChange].
     */
    class LoadedFlag(private val onChange: () -> Unit) : ReadWriteProperty<Any?, Boolean?> {
        var value: Boolean? = false

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
            val changed = this.value != value
            this.value = value
            if (changed) onChange()
        }
    }

    /** Set once the components that were left to the idle handler are attached. */
    @JvmField
    val componentLoaded = LoadedFlag { onLoadStateChanged() }

    val componentLoadedDelegate: LoadedFlag
        get() = componentLoaded

    /** Set once the futures market data has arrived with at least one pair. */
    @JvmField
    val marketDataLoaded = LoadedFlag { onLoadStateChanged() }

    /** The pair on screen: the opener's "bundle_data" pair (set before the host is built), then the market data's. */
    @JvmField
    val currentPair = MutableStateFlow<FutureMarketPair?>(null)

    /** A subtitle set by the caller keeps the shown pair from being replaced by market updates. */
    @JvmField
    var subtitle: String? = null

    @JvmField
    val headerViewModel: Lazy<UMMarketDetailHeaderViewModel> = viewModels()

    val detailViewModel: FutureMarketViewModel by viewModels()

    internal val orderHistoryViewModel: Lazy<KlineOrderHistoryViewModel.Trade> = viewModels()

    val klineAccountViewModel: Lazy<FuturesKlineAccountViewModel> = viewModels()

    /** The symbol the screen was opened with: "symbol", else the pair its openers put as "bundle_data". */
    val symbolLazy: Lazy<String?> = lazy {
        intent?.getStringExtra("symbol") ?: (intent?.getParcelableExtra<android.os.Parcelable>("bundle_data") as? BaseMarketPair)?.symbolString
    }

    /** The page that opened this screen; "perp_grid_page" selects the grid navigation bar. */
    val sourcePage: Lazy<String> = lazy { intent?.getStringExtra("bundle_from_page").orEmpty() }

    /** The pair picked on this screen, which wins over the symbol of the intent. */
    var selectedPair: FutureMarketPair? = null

    /** The symbol holder of the pager; set when the pager is first built. */
    val pagerManagerFlow = MutableStateFlow<FutureSymbolHolder?>(null)

    @Suppress("UNCHECKED_CAST")
    private val componentHostLazy: Lazy<ComponentHost<KlineComponentViewModel?>> = lazy {
        DispatchingFunction0(this, 6).invoke() as ComponentHost<KlineComponentViewModel?>
    }

    override fun getScreenName() = "futures_market_detail"

    override fun getTag2(): String = javaClass.simpleName

    override fun getLayoutId() = R.layout.activity_future_market_detail

    override fun hasToolbar2() = false

    override fun isImmersive() = true

    /** The product type is the source the openers put as "bundle_from" (as the spot screen's), "future" when none. */
    override fun getProductType(): String = intent?.getStringExtra("bundle_from") ?: "future"

    override fun isShareFromDecorView(): Boolean = true

    override fun getComponentManager(): ComponentHost<KlineComponentViewModel?> = componentHostLazy.value

    fun componentManager(): ComponentHost<KlineComponentViewModel?> = getComponentManager()

    fun componentHolder(): ComponentHost<KlineComponentViewModel?> = getComponentManager()

    override fun initViews(savedInstanceState: Bundle?) {
        currentPair.value = intent?.getParcelableExtra<android.os.Parcelable>("bundle_data") as? FutureMarketPair
        val eager = arrayListOf(R.id.fragment_container_view_tool_bar, R.id.fragment_container_view_header)
        getComponentManager().attachFragments(eager, supportFragmentManager)
        // The other components are attached when the main thread is idle; the handler sets
        // componentLoaded.
        val rest = getComponentManager().components.keys.toList().minus(eager.toSet())
        android.os.Looper.myQueue().addIdleHandler(MessageQueueIdleHandler(this, rest, 1))
        // Each pair shown is tracked once.
        currentPair.filterNotNull().onEach { PairTrackingCollector(this).emit(it) }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun initData(savedInstanceState: Bundle?) {
        symbolLazy.value?.let { setUpPager(it) }
    }

    /** Observes the futures market data and subscribes the contract info (UMMarketDetailCallback). */
    override fun onPrepare() {
        UMMarketDetailCallback(this, 1).invoke(androidx.lifecycle.ViewModelProvider(this)[component.ComponentHost::class.java])
    }


    /** Rebuilds the pager for [pair]. */
    fun setUpPager(pair: FutureMarketPair) {
        setUpPager(pair.symbol)
    }

    private fun setUpPager(symbol: String) {
        if (pagerManagerFlow.value == null) {
            val scope = lifecycle.coroutineScope
            pagerManagerFlow.value = FutureSymbolHolder(scope, FavoritePairsRepository(scope, KlineStateHolder(scope)))
        }
        val viewPager = findViewById<ViewPager2>(R.id.viewPagerContent) ?: return
        viewPager.adapter = UMMarketDetailPagerAdapter(this, arrayListOf(symbol))
        viewPager.setCurrentItem(0, false)
    }

    /** Shows [pair] after the user picked it; a null pair (no match) changes nothing. */
    fun onSymbolChanged(pair: FutureMarketPair?) {
        if (pair == null) return
        selectedPair = pair
        currentPair.value = pair
        applyMarketPair(pair)
    }

    override fun applyMarketPair(marketPair: BaseMarketPair?) {
        val pair = marketPair as? FutureMarketPair ?: return
        if (selectedPair == null || selectedPair?.symbol == pair.symbol) {
            selectedPair = pair
        }
        currentPair.value = pair
        updateMarketPair(pair)
    }

    /** Keeps the header's settlement countdown on the pair's next settlement. */
    fun updateSettleTime(pair: FutureMarketPair) {
        headerViewModel.value.updateHeader(LanlaRaItem(pair.symbol))
    }

    /** The kline settings changed: the current pair is pushed again so the chart redraws with them. */
    override fun refreshSettings() {
        currentPair.value?.let { updateMarketPair(it) }
    }

    /** Once the components and the market data are both there, the current pair is pushed again. */
    private fun onLoadStateChanged() {
        // The pair the screen was opened with is picked once the market data has it.
        if (marketDataLoaded.value == true) androidx.compose.foundation.text.p_2(this, 24).invoke()
        if (componentLoaded.value == true && marketDataLoaded.value == true) {
            currentPair.value?.let { updateMarketPair(it) }
        }
    }

    companion object {
        /** The delegated properties in declaration order: subtitle, componentLoaded, marketDataLoaded. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            UMMarketDetailActivity::subtitle,
            UMMarketDetailActivity::componentLoaded,
            UMMarketDetailActivity::marketDataLoaded,
        )
    }
}
