/*
 * Base for classic trade screens on one fixed layout, where subclasses supply chart, kline,
 * footer, content and an optional header component. The header and footer maps pair each component
 * with a placeholder view id and attach a view action to it. bindViews captures the scroll,
 * loading and refresh views. headerSlot reveals the refresh layout once all its slots load, and
 * contentSlots calls onAllComponentsReady once its three slots load. Analytics params add the page
 * source and orientation derived from getTradeLayout.
 */
package com.landaza.finance.trade

import analytics.payload.AnalyticsPayloads
import android.view.View
import android.widget.Space
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import lifecycle.binding.PairTrigger
import lifecycle.binding.TripleTrigger
import com.airbnb.lottie.LottieAnimationView
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.finance.R
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.util.model.AnchorViewProvider
import com.landaza.util.multidata.chambering.TriggerType
import app.lifecycle.BaseComponent
import app.lifecycle.FragmentHost
import app.trade.order.CallbackDispatcher
import app.callbacks2.DispatchFunction
import org.json.JSONObject
import finance.trade.panels.KlineBaseFragment
import finance.trade.panels.TradePagerFragment
import app.trade.ui3.CallbackAdapter
import app.trade.ui3.DispatchLambda

abstract class BaseClassicTradeFragment : BaseTradeFragment(), AnchorViewProvider {

    /**
     * Final, so every subclass inflates this layout and the ids looked up in bindViews must exist
     * in it.
     */
    final override val layoutId: Int = R.layout.finance_fragment_trade

    /**
     * Set in bindViews and null before it, which is why every use below is null-safe.
     */
    private var scrollView: NestedScrollView? = null
    private var loadingView: LottieAnimationView? = null
    private var refreshLayout: BNCRefreshLayout? = null

    final override fun getScrollView(): NestedScrollView? = scrollView
    final override fun getRefreshLayout(): BNCRefreshLayout? = refreshLayout

    override fun onRefresh() {
    }

    /** Hook for subclasses after the trade layout is refreshed; does nothing here. */
    open fun onLayoutRefreshed() {}

    // Shows the refresh layout and hides the loading view once all slots are filled
    val headerSlot = PairTrigger<View, View>().apply {
        // Since both views are read null-safely, a callback that fires before bindViews changes
        // nothing.
        callback2 = { _, _ ->
            refreshLayout?.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
        }
        triggerType = TriggerType.ALL_LOADED
    }

    val contentSlots = TripleTrigger<View, View, View>().apply {
        // onAllComponentsReady runs only once all three slots are filled; in this class only slot
        // 0 is set, and only when no header exists.
        callback3 = { _, _, _ ->
            onAllComponentsReady()
        }
        triggerType = TriggerType.ALL_LOADED
    }

    /**
     * Return trade layout
     */
    abstract fun getTradeLayout(): TradeLayout

    /**
     * Create chart fragment
     */
    abstract fun createChartComponent(): TradePagerFragment

    /**
     * Create kline fragment
     */
    abstract fun createKlineComponent(): KlineBaseFragment

    /**
     * Create header fragment
     */
    open fun createHeaderComponent(): BaseComponent? = null

    /**
     * Create footer fragment
     */
    abstract fun createFooterComponent(): BaseComponent

    /**
     * Whether duration tracking is enabled
     */
    val enabled: Boolean = true

    /**
     * Get page source
     */
    open fun getPageSource(): String? {
        // With null, put removes the df_4 key, so the source is left out of the params.
        return null
    }

    final override fun onCreateLater() {
        // headerSlot observes the fragment lifecycle from here; the method is final so subclasses
        // cannot skip this.
        lifecycle.addObserver(headerSlot)
    }

    override fun needsDurationTracking(): Boolean {
        // enabled is a constant true, so tracking is always on here.
        return enabled
    }

    override fun getEventParams(): JSONObject {
        // Built outside the try, so these base properties are returned even if a later step
        // throws.
        val params = AnalyticsPayloads.pageProperties(this, "")
        try {
            val source = getPageSource()
            params.put("df_4", source)
            val layout = getTradeLayout()
            // Mapping per layout: LANDSCAPE gives df_3 "horizontal" and df_8 "horizontal",
            // PORTRAIT_LEFT gives "vertical" and "right", PORTRAIT_RIGHT gives "vertical" and
            // "left".
            val screenOrientation =
                if (TradeLayout.LANDSCAPE == layout) {
                    "horizontal"
                } else {
                    "vertical"
                }
            val tradingViewOrientation = when (layout) {
                TradeLayout.PORTRAIT_LEFT -> "right"
                TradeLayout.PORTRAIT_RIGHT -> "left"
                else -> "horizontal"
            }
            params.put("df_3", screenOrientation)
            params.put("df_8", tradingViewOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    final override fun getAnchorView(): View? {
        // Returns null once the view lifecycle is destroyed; with no view lifecycle owner the
        // check does not match and the method carries on.
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return null
        }
        // On the first call the content component is registered under a fresh id and inflated with
        // no parent; later calls return the stored root.
        if (getContentComponent().rootView == null) {
            getPresenter().addComponent(View.generateViewId(), getContentComponent())
            getContentComponent().inflateView(layoutInflater, null, null)
        }
        return getContentComponent().rootView
    }

    /**
     * Get fragment component with content component
     */
    abstract fun getContentComponent(): BaseComponent

    final override fun createHeaderSlots(): LinkedHashMap<Int, BaseComponent> {
        val chartComponent = createChartComponent()
        chartComponent.setViewAction(ShieldHistoryLambda(this, 28) as (View) -> Unit)
        // The chart always takes placeholder_exchange and is inserted first, so a header, when
        // present, follows it in map order.
        val slots = linkedMapOf<Int, BaseComponent>(
            R.id.placeholder_exchange to chartComponent
        )

        createHeaderComponent()?.let { header ->
            header.setViewAction(DispatchLambda(this, 0) as (View) -> Unit)
            slots[R.id.placeholder_header] = header
        } ?: run {
            // Without a header, a placeholder fills the first slot of both triggers
            val placeholder = Space(context)
            // The same Space fills slot 0 of both triggers, so neither waits for a header that
            // will never load.
            headerSlot.setSlot(0, placeholder)
            contentSlots.setSlot(0, placeholder)
        }
        return slots
    }

    /**
     * Both components get their view action before being returned, keyed by the footer and kline
     * placeholders.
     */
    final override fun createFooterComponents(): Map<Int, FragmentHost> {
        val footerComponent = createFooterComponent()
        footerComponent.setViewAction(CallbackDispatcher(this, 6) as (View) -> Unit)
        val klineFragment = createKlineComponent()
        klineFragment.setViewAction(DispatchFunction(this, 2) as (View) -> Unit)
        return mapOf(
            R.id.placeholder_footer to footerComponent,
            R.id.placeholder_kline to klineFragment,
        )
    }

    final override fun bindViews(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
        loadingView = view.findViewById(R.id.pb_loading)
        refreshLayout = view.findViewById(R.id.bnc_refresh_layout)
        // The scroll listener is attached only if the scroll view was found.
        scrollView?.setOnScrollChangeListener(CallbackAdapter(this, 0))
    }
}
