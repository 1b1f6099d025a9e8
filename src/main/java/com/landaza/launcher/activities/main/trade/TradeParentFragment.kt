/*
 * Hosts the trade screen, made of a view pager whose pages come from tabItems, an optional tab
 * strip, a collapsing app bar and a sticky child container. setUpViews builds the tab list, pager
 * adapter and tab strip, restores the saved page and starts collecting sync intents. The strip
 * gets BelbeBexAdapter only when more than one tab exists; otherwise it stays hidden and tab 0 is
 * selected directly. Intents collected while the view lives are only stored, and onResume consumes
 * the latest one by switching to the exchange tab. The current page index passes between
 * onSaveInstanceState and setUpViews through the saved-state bundle.
 */
package com.landaza.launcher.activities.main.trade

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import com.data.datacentral.SimpleDataBlock
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.common.util.concurrent.j_2
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.launcher.R
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.widget.tablayout.indicators.DrawableIndicator
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.widget.tablayout.tabs.badge.BadgeTab
import config.AppConfig
import app.binding4.MainTabBinding
import dimension.DimensionUtils
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerFragmentAdapter
import app.sync.Refreshable
import app.settings2.StorageManager as RemoteConfigManager
import app.vip.provider.VipProviderLocator
import orderdetail.pager.TabPageBean2 as TradeTabItem
import kline.provider.KlineViewModelLoader
import java.util.ArrayList

class TradeParentFragment : BaseAppFragment(), Refreshable {
    // Remote switch for showing the tab badges
    private val ocbsTabEnabled = run {
        // This is read once, when the fragment is constructed, with true passed as the fallback.
        // onResume uses it to show or hide BadgeTab badges.
        val provider = RemoteConfigManager.getInstance().store
        provider.getBoolean("ocbs_tab", true)
    }

    override fun getLogName(): String = "TradeParentFragment"

    // Scrolls the app bar back to its expanded position
    override fun refresh() {
        // This does nothing before setUpViews has found the app bar, or when the app bar's
        // behavior is not an AppBarLayout.Behavior. The offset is reset only when it is not
        // already 0.
        val appBar = appBarLayout ?: return
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior ?: return
        if (behavior.topAndBottomOffset != 0) {
            behavior.setTopAndBottomOffset(0)
        }
    }

    @JvmField var binding: MainTabBinding? = null
    var currentTag: String? = "trade"

    override fun getLayoutId(): Int = R.layout.launcher_fragment_trade_parent_v2

    override fun setUpViews(rootView: View, savedInstanceState: Bundle?) {
        // If binding fails, binding stays null, so every later binding?. access here and in
        // BelbeBexAdapter skips its work instead of throwing.
        binding = runCatching {
            MainTabBinding.bind(rootView.findViewById(R.id.tradeParentRootLayout))
        }.getOrElse { e ->
            g0_2.m(
                MainTabBinding::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        statusBarView = rootView.findViewById(R.id.status_bar)
        appBarLayout = rootView.findViewById(R.id.appBarLayout)
        collapsingToolbar = rootView.findViewById(R.id.collapsingToolbarLayout)
        viewPager = rootView.findViewById(R.id.vpTradeParent)
        rootView.findViewById<View>(R.id.flTradeKlineContainer)

        // Tab definitions
        val list = tabItems
        // The list is cleared first so that a repeated setUpViews does not duplicate tabs.
        list.clear()
        list.add(
            TradeTabItem(
                getString(com.landaza.finance.R.string.trade_exchange),
                "exchange",
                VipProviderLocator.findVipData()?.getUserId(),
                null
            )
        )

        // The pager adapter keeps only tabs that name a fragment class, so its page list can be
        // shorter than tabItems.
        pagerAdapter = TradePagerAdapter(list)
        // Swiping is turned off, so pages change only through code such as onTabSelected or a
        // restored index.
        viewPager?.setUserInputEnabled(false)
        viewPager?.setAdapter(pagerAdapter)
        binding?.tabLayout?.setVisibility(View.GONE)
        
        // Use XTabLayout for custom tabs with badges
        binding?.tabLayout?.apply {
            // With a single tab, the strip stays hidden and no tab adapter is set, so
            // selectTabByKey finds no adapter to call.
            if (list.size > 1) {
                val indicator = DrawableIndicator(context).apply {
                    setMeasureMode(IndicatorMeasureMode.MODE_MATCH_EDGE)
                    setIndicatorDrawable(com.landaza.finance.R.drawable.finance_bg_trade_top_single_tab)
                    setYOffset(DimensionUtils.dpToPx(3))
                    setXOffset(DimensionUtils.dpToPx(3))
                }
                setIndicator(indicator)
                setAdapter(BelbeBexAdapter(this@TradeParentFragment))
            } else {
                visibility = View.GONE
                if (list.size >= 1) {
                    // Tab 0 is selected here directly, because no tab adapter exists to report a
                    // page change.
                    selectTabIndex(this@TradeParentFragment,0)
                }
            }
        }
        val defaultPageItem =
            if (savedInstanceState != null) savedInstanceState.getInt(EXTRA_STATE_CURRENT_PAGE_ITEM, 0) else 0 // Default to first tab (exchange)
        var defaultTabIndex = defaultPageItem
        // Index 0 needs no move. A larger saved index is clamped to the last page; a saved 3 with
        // two pages becomes 1.
        if (defaultTabIndex > 0) {
            val tabList = pagerAdapter!!.tabs
            if (defaultTabIndex > tabList.size - 1) {
                defaultTabIndex = tabList.size - 1
            }
            viewPager?.setCurrentItem(defaultTabIndex, false)
            binding?.tabLayout?.setCurrentItem(defaultTabIndex, false)
        }
        // selectedTabId is taken from tabItems, while the clamp above uses the pager's filtered
        // list.
        if (list.size > defaultTabIndex) {
            selectedTabId = list[defaultTabIndex].tag
        }
        
        // Background colors
        backgroundColor = requireContext().getColor(com.velnenor.android.uikit.R.color.Color_Bg)
        secondaryBackgroundColor = requireContext().getColor(com.landaza.common.R.color.color_FFFFFF_202630)
        if (savedInstanceState != null) {
            // After a restore, the app bar is expanded without animation.
            appBarLayout?.setExpanded(true, false)
        }
        
        appBarLayout?.addOnOffsetChangedListener(TradeOffsetListener(this))
        // Collection is tied to the view's lifecycle, not the fragment's; a failure in the flow is
        // logged instead of crashing.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            try {
                // Each emitted intent is only stored in pendingSyncIntent, and the next onResume
                // acts on it.
                TradeSyncIntentBus.primaryIntentsFlow.collect(TradeSyncCollector(this@TradeParentFragment))
            } catch (t: Throwable) {
                AppLogger.logThrowable("TradeParentFragment", t)
            }
        }
    }

    companion object {
        // Posts a tab selection unless the container is already tagged with this index
        @JvmStatic
        fun selectTabIndex(fragment: TradeParentFragment, index: Int) {
            // A tag that is not yet set counts as different, so the first call posts. For example,
            // tag 0 with index 0 posts nothing.
            val currentTab = fragment.binding?.flChildStickyContainer?.tag as Int?
            if (currentTab == null || currentTab != index) {
                fragment.binding?.flChildStickyContainer?.post(TradeStickyViewSwitcher(fragment, index))
            }
        }

        /**
         * This is the key for the pager index that onSaveInstanceState writes and setUpViews reads
         * back.
         */
        private const val EXTRA_STATE_CURRENT_PAGE_ITEM = "currentPageItem"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Shared with BelbeBexAdapter, which reads titles and tags by position; setUpViews rebuilds
     * it.
     */
    val tabItems = ArrayList<TradeTabItem>()

    @JvmField var backgroundColor: Int? = null
    @JvmField var secondaryBackgroundColor: Int? = null
    @JvmField var appBarLayout: AppBarLayout? = null
    var collapsingToolbar: CollapsingToolbarLayout? = null

    /**
     * Holds the selected tab's tag. It is empty until setUpViews runs and is set to "exchange" by
     * onTabSelected. The switch code checks it so an exchange tab that is already selected is not
     * switched again.
     */
    var selectedTabId = ""
    /** Half the app bar's scroll range, worked out by TradeOffsetListener on its first callback (0: not yet). */
    @JvmField var appBarOffset = 0

    // Tab pager
    var viewPager: ViewPager2? = null
    @JvmField var pagerAdapter: TradePagerAdapter? = null
    @JvmField var statusBarView: View? = null
    @JvmField var scrollOffset = 0f
    /**
     * Only the most recent intent from the sync flow is kept here, and onResume clears it.
     */
    var pendingSyncIntent: TradeSynchronizationIntent.PrimaryIntent? = null
    @JvmField val argbEvaluator = ArgbEvaluator()

    /**
     * Calls the tab adapter's onTabSelected for every index whose tag matches and whose tab exists
     * in the strip. Nothing happens without a binding or an adapter.
     */
    fun selectTabByKey(key: String) {
        tabItems.forEachIndexed { index, item ->
            if (item.tag == key) {
                val xTab = binding?.tabLayout?.getTabAt(index)
                if (xTab != null) {
                    binding?.tabLayout?.adapter?.onTabSelected(index)
                }
            }
        }
    }

    override fun getProductType(): String? {
        // Reports currentTag, which onTabSelected sets to "trade".
        return currentTag
    }

    /**
     * A string data block named after its own simple class name.
     */
    class TradeDataBlock : SimpleDataBlock<String>() {
        init {
            setName(TradeDataBlock::class.java.simpleName)
        }

        override fun clear() {
            // The update is skipped when the value is already null, so clearing an empty block
            // makes no update.
            if (this.value != null) {
                updateValue(null as String?)
            }
        }

        override fun release() {
        }

        override fun isEmpty(): Boolean {
            val value = value
            // Both null and an empty string count as empty.
            return value == null || value.isEmpty()
        }
    }

    /**
     * Pages are keyed by tag, not by position.
     */
    inner class TradePagerAdapter(tabItems: ArrayList<TradeTabItem>) :
        PagerFragmentAdapter(this@TradeParentFragment) {
        /** The fragment whose child fragment manager holds the pages (TradeStickyViewSwitcher looks them up there). */
        @JvmField val parentFragment: Fragment = this@TradeParentFragment
        @JvmField val tabs: ArrayList<TradeTabItem>

        init {
            val validTabs = ArrayList<TradeTabItem>()
            for (tab in tabItems) {
                // A tab with a null or empty fragmentClazzName gets no page.
                if (!tab.fragmentClazzName.isNullOrEmpty()) {
                    validTabs.add(tab)
                }
            }
            tabs = validTabs
        }

        /**
         * Holds ids handed out by createFragment; containsItem reports true for these and for
         * any id that belongs to a current tab.
         */
        private val createdItemIds = HashSet<Long>()

        override fun containsItem(itemId: Long): Boolean {
            // An id counts as present if createFragment has handed it out, or if it is the tag
            // hash of a current tab, such as "exchange".hashCode() while the exchange tab exists.
            return createdItemIds.contains(itemId) || tabs.any { it.tag.hashCode().toLong() == itemId }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun getItemId(position: Int): Long {
            // The id is the tag's hash widened to Long, so it does not change if the tab order
            // changes.
            return tabs[position].tag.hashCode().toLong()
        }

        override fun createFragment(position: Int): Fragment {
            val itemId = getItemId(position)
            // The id is recorded so that containsItem keeps reporting it.
            createdItemIds.add(itemId)
            if (tabs[position].tag == "exchange") {
                // Spot tab -> delegate to provider
                val api = VipProviderLocator.findVipData()
                // An empty Fragment is returned when no VIP provider or spot fragment is
                // available. Any other tag also gets an empty Fragment.
                return api?.getSpotTradeFragment() ?: Fragment()
            }
            return Fragment()
        }
    }

    override fun onInitData() {
        obtainViewModelIfAttached(CallbackDispatcher(this, 6))
    }

    override fun onResume() {
        super.onResume()
        // Tab 0 is re-selected on every resume; nothing is posted when the sticky container
        // already holds index 0.
        selectTabIndex(this, 0)
        // Apply badge visibility if badge views exist
        val tabList = binding?.tabLayout?.tabs?.filterIsInstance<BadgeTab>().orEmpty()
        for (tabItem in tabList) {
            val badge = tabItem.badgeView
            // When enabled, the badge is made visible at zero vertical scale and a j_2 task is
            // posted on it after 300 ms. When disabled, the badge stays invisible and keeps its
            // layout space.
            if (ocbsTabEnabled) {
                badge?.visibility = View.VISIBLE
                badge?.scaleY = 0f
                badge?.postDelayed( j_2(
                    3,
                    this,
                    badge
                ), 300)
            } else {
                badge?.visibility = View.INVISIBLE
            }
        }

        val pending = pendingSyncIntent
        if (pending != null) {
            // A pending intent moves the screen to the exchange tab unless that tab is already
            // selected, and the intent is cleared either way.
            if (selectedTabId != "exchange") {
                selectTabByKey("exchange")
            }
            pendingSyncIntent = null
        }
        AppConfig.language
        // Tracks the strip's current tab, or position 0 when there is no binding.
        trackExchangeTab(binding?.tabLayout?.currentItem ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves 0 when no pager is attached.
        outState.putInt(EXTRA_STATE_CURRENT_PAGE_ITEM, viewPager?.currentItem ?: 0)
    }

    fun trackExchangeTab(position: Int) {
        // Out-of-range positions and tabs other than exchange are ignored, and tracking needs an
        // attached context. If the loader returns no service, nothing is sent.
        if (position < 0 || position >= tabItems.size) return
        if (tabItems[position].tag != "exchange") return
        // Track spot tab view via unified service
        context?.let {
            val svc = KlineViewModelLoader.loadKlineViewModel(it)
            svc?.trackEvent(FinanceTrackConstants.DfSource.Spot, FinanceTrackConstants.PageName.SpotTrading)
        }
    }
}
