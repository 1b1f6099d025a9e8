/*
 * Hosts the spot grid trading screen: it places two header components (symbol, place order) and
 * two footer components (footer, kline) into placeholder views, and hands them one shared
 * WeldaNiaTradeState. switchSymbol is the single path that changes the selected symbol: it looks
 * up the matching MarketPair in the MarketViewModel2 market data and writes the pair and then the
 * symbol into the state's LiveData. initViews shows a one-time guide tooltip when the host is
 * WeldaNiaActivity, selects the last used pair, and publishes the scroll view. When the fragment
 * is opened with "at" set to "tradeRunning", each refreshFlow emission scrolls the running section
 * into view.
 */
package com.landaza.spot.grid.trade

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.finance.trade.BaseTradeFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.spot.R
import com.landaza.spot.classic.trade.LastSpotAlnoNorReader
import com.landaza.spot.grid.GridViewCallback
import com.landaza.spot.grid.WeldaNiaActivity
import com.landaza.spot.grid.ShowTooltipRunnable
import com.landaza.spot.grid.trade.component.GridFooterComponent
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.spot.grid.trade.component.SpotTradeKlineFragment
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.util.ApplicationHolder
import com.landaza.util.multidata.chambering.TriggerType
import app.lifecycle.BaseComponent
import app.lifecycle.FragmentHost
import app.settings2.StorageManager
import app.provider4.ProviderResolver
import app.wallet2.UserAssetsDataBlock
import analytics.payload.AnalyticsPayloads
import lifecycle.binding.PairTrigger
import lifecycle.binding.QuadTrigger
import functions.ComposableLambda4
import service.ServiceLocator
import router.RouteBuilder
import app.trade.ui3.TradeViewModelBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class WeldaNiaTradeFragment : BaseTradeFragment(), GridViewCallback {

    /**
     * These stay null until bindViews finds them by id, so every later use goes through a null
     * check or a safe call.
     */
    private var scrollView: NestedScrollView? = null
    private var loadingView: LottieAnimationView? = null
    private var refreshLayout: BNCRefreshLayout? = null
    private var contentLayout: View? = null
    override val layoutId: Int
        get() = com.landaza.spot.R.layout.spot_fragment_grid_trade
    val symbolComponent = WeldaNiaTradeSymbolComponent()
    val placeOrderComponent = WeldaNiaPlaceOrderComponent()
    val footerComponent = GridFooterComponent()
    val klineComponent = SpotTradeKlineFragment()
    override fun getScreenName(): String = pageName3
    override fun getDisplayName(): String {
            // The symbol comes from symbolLiveData, or from LastSpotAlnoNorReader's last pair
            // while no symbol has been set yet.
            return "/trade/trade?at=spot_grid&symbol=${gridTradeState.symbolLiveData.value
                ?: LastSpotAlnoNorReader.getLastWeldaNiaPair()
            }"
        }

    /**
     * The viewModels delegate scopes this instance to the fragment and creates it on first access,
     * here in onInitData or switchSymbol.
     */
    val gridViewModel by viewModels<MarketViewModel2>()

    override fun onInitData() {
        // Both the subscription and the observer take the fragment itself as owner, so they follow
        // the fragment's lifecycle, not the view's lifecycle.
        gridViewModel.subscribeMiniTicker(this, null)
        gridViewModel.marketData().observe(this, Observer(ShieldDialogLambda(this, 16)::invoke))
    }

    val pageName3 = "spot_grid_create"
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // The guide tooltip needs views that only WeldaNiaActivity exposes, so under any other
        // host this block is skipped.
        val activity = activity as? WeldaNiaActivity
        activity?.let {
            val tipGuide = getString(com.landaza.spot.R.string.spot_grid_trade_guide_tips)
            // The flag is read with a default of false and is never written here, so the tooltip
            // is offered on every visit until other code stores true under this key.
            val showTipForGuide = StorageManager.getInstance().kvStore
                .getBoolean("SHOW_GRID_GUIDE_FOR_TIPS", false)
            if (!showTipForGuide) {
                val _ivGridGuide = it.ivGuide
                _ivGridGuide?.let { _ivGridGuide ->
                    val _tabLayout = it.tabLayout
                    _tabLayout?.let { _tabLayout ->
                        it.guideView?.visibility = View.VISIBLE
                        it.guideView?.tag = true
                        val cb: Runnable = ShowTooltipRunnable(
                            it,
                            _tabLayout,
                            tipGuide,
                            _ivGridGuide
                        )
                        // post queues the runnable on the main thread to run after the current
                        // initialization returns, rather than running it inline.
                        _ivGridGuide.post(cb)
                    }
                }
            }
        }
        // Passing false skips refreshParent. symbolLiveData is still empty at this point, so the
        // first call fills the pair and symbol unless the stored pair is itself empty.
        switchSymbol(LastSpotAlnoNorReader.getLastWeldaNiaPair(), false)
        // The scroll view is published to the state only when bindViews found the refresh layout.
        if (refreshLayout != null) {
            gridTradeState.scrollViewLiveData.value = scrollView
        }
        if (arguments?.getString("at") == "tradeRunning") {
            // Scroll to the running section each time the refresh flow emits
            gridTradeState.refreshFlow.onEach {
                // The flow is collected in the view lifecycle's coroutine scope, which ends it
                // when that lifecycle is destroyed. post defers the measurement to a later pass,
                // and if the view is already gone the emission does nothing.
                this@WeldaNiaTradeFragment.view?.post {
                    val scrollView = this@WeldaNiaTradeFragment.scrollView
                    if (scrollView != null) {
                        val targetView = scrollView.findViewById<View>(R.id.tvFooterRunningTitle)
                        if (targetView != null) {
                            val scrollViewParam = IntArray(2)
                            scrollView.getLocationOnScreen(scrollViewParam)

                            val locationParam = IntArray(2)
                            targetView.getLocationOnScreen(locationParam)
                            // The target's on-screen y minus the scroll view's on-screen y. For
                            // example, a title at 900px under a scroll view at 200px, unscrolled,
                            // gives scrollTo(0, 700); the current scrollY is added to it.
                            val offset = locationParam[1] - scrollViewParam[1]
                            // An offset of 0 means the title already sits at the top of the scroll
                            // view, so no scroll is issued.
                            if (offset != 0) {
                                scrollView.scrollTo(0, scrollView.scrollY + offset)
                            }
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        }

    }

    override fun getEventParams(): JSONObject {
        val jo = AnalyticsPayloads.pageProperties(this, "")
        // JSONObject.put declares JSONException. A failure is only printed, and jo is returned
        // with whatever keys were added before it.
        try {
            // df_5 reports the stored "hide other pairs" flag, which is false when the key was
            // never written.
            val localDf5Mode = StorageManager.getInstance().kvStore
                .getBoolean("spot_grid_hide_other_pairs_key", false)
            jo.put("df_5", localDf5Mode)
            jo.put("pageName", getScreenName())
            jo.put("df_source", "spot_grid")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jo
    }

    override fun getRefreshLayout(): BNCRefreshLayout? = refreshLayout

    /**
     * The base class receives the fragment's single gridTradeState instance instead of creating a
     * new one.
     */
    override fun createComponent(): TradeViewModelBase = gridTradeState

    override fun getScrollView(): NestedScrollView? = scrollView

    override fun onGridCleared() {
        // Opens the grid guide route with a slide-up enter animation on attachedContext.
        val builder = androidx.appcompat.widget.c.l("/spot/grid/guide")
        builder.setEnterAnim(com.landaza.widget.R.anim.slide_in_up)
        builder.navigate(attachedContext)
    }

    override fun createHeaderSlots(): LinkedHashMap<Int, BaseComponent> {
        // Each view action is attached before the map is returned. The linked map keeps insertion
        // order, so symbol comes before place order.
        symbolComponent.setViewAction(WeldaNiaTradeAction(this, 0) as (View) -> Unit)
        placeOrderComponent.setViewAction(KlineDialogActionHandler(this, 29) as (View) -> Unit)
        return linkedMapOf(
            com.landaza.spot.R.id.placeholder_symbol to symbolComponent,
            com.landaza.spot.R.id.placeholder_place_order to placeOrderComponent
        )
    }

    override fun createFooterComponents(): Map<Int, FragmentHost> {
        // Same pattern as the header: actions first, then an ordered map from each container id to
        // its component.
        footerComponent.setViewAction(SwitchLambda(this, 18) as (View) -> Unit)
        klineComponent.setViewAction(PerpGridAccountCallback2(this, 27) as (View) -> Unit)
        return linkedMapOf(
            com.landaza.spot.R.id.placeholder_footer to footerComponent,
            com.landaza.spot.R.id.flTradeKlineContainer to klineComponent
        )
    }

    override fun bindViews(view: View) {
        // findViewById returns null for an id missing from the layout, which leaves the matching
        // field null.
        contentLayout = view.findViewById(R.id.layout_content)
        scrollView = view.findViewById(R.id.scroll_view)
        loadingView = view.findViewById(R.id.pb_loading)
        refreshLayout = view.findViewById(R.id.bnc_refresh_layout)
    }

    /**
     * With triggerType ALL_LOADED, the callback swaps the loading animation for the content once
     * both tracked views have loaded.
     */
    val loadedHandler = PairTrigger<View, View>().apply {
        callback2 = { _, _ ->
            contentLayout?.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
        }
        triggerType = TriggerType.ALL_LOADED
    }

    /**
     * onAllComponentsReady runs only once all four tracked views have reported loaded.
     */
    val readyHandler = QuadTrigger<View, View, View, View>().apply {
        triggerType = TriggerType.ALL_LOADED
        // The four views passed in are ignored; only the fact that all four arrived matters.
        callback4 = object : ComposableLambda4<View?, View?, View?, View?, Unit> {
            override fun invoke(p1: View?, p2: View?, p3: View?, p4: View?) {
                onAllComponentsReady()
            }
        }
    }


    override fun onGridUpdated() {
        // The pair can be null if no market data has matched the symbol yet; it is passed under
        // "bundle_data" regardless.
        val pair = gridTradeState.pairLiveData.value
        val builder = RouteBuilder()
        builder.setPath("/marketsDetail/weldaNiaMarketsDetail")
        builder.putExtra("bundle_data", pair)
        builder.navigate(context)
    }


    fun switchSymbol(symbol: String, isHeadClick: Boolean) {
        // A null current symbol is compared as "", so the same symbol twice does nothing. The pair
        // is null when market data hasn't arrived or has no entry for the symbol.
        if ((gridTradeState.symbolLiveData.value ?: "") != symbol) {
            val pair = gridViewModel.marketData().value?.pairs?.findMarketPair(symbol)
            // setValue dispatches synchronously, so the pair is written before the symbol. An
            // observer of symbolLiveData that reads pairLiveData then already sees the matching
            // pair.
            gridTradeState.pairLiveData.value = pair
            gridTradeState.symbolLiveData.value = symbol
            MarketViewModel2.postCachedMarketData()
            val provider = ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
            if (provider != null) {
                ServiceLocator.get(UserAssetsDataBlock::class.java)
            }
        }
        // refreshParent runs on a header click even when the symbol did not change.
        if (isHeadClick) {
            refreshParent()
        }
    }

    /**
     * Constructed directly rather than through a ViewModel provider, so each fragment instance
     * owns its own state.
     */
    val gridTradeState = WeldaNiaTradeState()
}
