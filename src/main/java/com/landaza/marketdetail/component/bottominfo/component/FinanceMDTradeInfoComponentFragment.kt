/*
 * Shows the lower trade-info area of a market detail screen as a tab bar over child fragments, one
 * per tab, all built by a tab provider kept in the view model. onInitData copies the root
 * component's pair and trade type into two delegated properties. setUpViews watches both, and once
 * both have loaded it picks the provider and calls resetTabs: "future" gets
 * createTradeTypeHandler, and any other type gets a MarketDetailTabsFragment. resetTabs clears the
 * child fragments, rebuilds the tab titles for the current pair and selects tab 0. selectTab hides
 * the shown fragment and shows or creates the new one, finding each by its index as tag.
 */
package com.landaza.marketdetail.component.bottominfo.component

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.r3_2
import com.landaza.base.component.FragmentComponent
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.track.JsonTracker
import com.landaza.data.beans.BaseMarketPair
import com.landaza.marketdetail.R
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.multidata.chambering.TriggerType
import app.binding.TabItemBinding
import io.sentry.android.core.b1_2
import lifecycle.binding.CallbackBindingObserver
import lifecycle.binding.ObserverRegistry
import lifecycle.binding.ValueBox
import kotlin.jvm.internal.MutablePropertyReference0Impl
import lifecycle.binding.BoundPropertyRef
import androidx.compose.foundation.text.input.internal.e1_2
import app.marketdetail.MarketDetailTabsFragment
import app.marketdetail.PerpetualTradeDetailPagerAdapter
import app.marketdetail.TabProvider

/**
 * 应用内行情详情区，下方交易内容切换
 */
open class FinanceMDTradeInfoComponentFragment<C : r3_2, B : BaseViewModel, T : BaseMarketPair?> :
    FragmentComponent<KlineComponentViewModel, BottomInfoViewModel>(R.layout.marketdetail_component_trade_detail_info) {
    /**
     * Kept so that onDestroy can unbind the observer that setUpViews registers.
     */
    private var loader: CallbackBindingObserver? = null
    private var binding: TabItemBinding? = null
    /**
     * These holders store the values behind currentTradType and currentPair, and setUpViews
     * watches those two properties.
     */
    private val tradeTypeDelegate = ValueBox<String?>(null).toHolder()
    val currentPairDelegate = ValueBox<BaseMarketPair?>(null).toHolder()
    var currentTradType: String? by tradeTypeDelegate
    var currentPair: BaseMarketPair? by currentPairDelegate
    /**
     * Index of the tab shown, which is also its fragment tag; -1 means none is shown, so the next
     * selectTab call is never skipped as a repeat.
     */
    private var selectedIndex = -1
    final override fun onInitData() {
        super.onInitData()
        callbackRef?.get()?.rootComponent?.let {
            // The host's root data (SpotMarginShareDataContainer or the futures one): its pair and
            // its trade type ("future", or the spot/margin source) that the K-line component reads too.
            val shareData = it as KlineComponentViewModel
            observeLiveData(shareData.marketPairData) { pair ->
                currentPair = pair
            }
            observeLiveData(shareData.symbolData) { type ->
                currentTradType = type
            }
        }
    }

    override fun setUpViews(view: View, bundle: Bundle?) {
        // A failed bind is reported and leaves binding null, and updateTabWidgets then sets up no
        // tab bar.
        binding = runCatching { TabItemBinding.bind(view) }.getOrElse { e ->
            JsonTracker.putJsonSafely(
                "key_lib_viewbinding_bind_fail",
                TabItemBinding::class.java.canonicalName + " : " + e.message
            )
            null
        }
        // Rebuild the tabs once both the pair and the trade type are loaded
        // A bound property reference is a MutablePropertyReference0Impl at run time (KlineComponentFragment's form).
        val observer = CallbackBindingObserver()
        val pairWatch = BoundPropertyRef()
        val pairProperty = this::currentPair as MutablePropertyReference0Impl
        pairWatch.propertyRef = pairProperty
        ObserverRegistry.register(pairProperty, observer)
        observer.observers.add(pairWatch)
        val tradeTypeWatch = BoundPropertyRef()
        val tradeTypeProperty = this::currentTradType as MutablePropertyReference0Impl
        tradeTypeWatch.propertyRef = tradeTypeProperty
        ObserverRegistry.register(tradeTypeProperty, observer)
        observer.observers.add(tradeTypeWatch)
        observer.triggerType = TriggerType.ALL_LOADED
        observer.onReleased = {
            val tradeType = currentTradType
            if (callbackRef?.get() != null) {
                getViewModel()?.let {
                    // Only the exact "future" value gets the overridable handler; any other value,
                    // null included, gets the tabs fragment, whose source falls back to "exchange"
                    // when the type is null.
                    if (tradeType == "future") {
                        it.tradeTypeHandler = createTradeTypeHandler()
                    } else {
                        it.tradeTypeHandler = MarketDetailTabsFragment(9).apply {
                            source = tradeType ?: "exchange"
                        }
                    }
                }
            }
            resetTabs()
        }
        // Added to this fragment's lifecycle; loader keeps it for unbindAll in onDestroy.
        lifecycle.addObserver(observer)
        loader = observer
    }

    /**
     * Rebuilds the tabs with whatever provider is already set, without choosing a new one.
     */
    fun onDataReady() {
        resetTabs()
    }

    final override fun initData(bundle: Bundle?) {
    }

    open fun isTabSwitchAllowed(): Boolean {
        return true
    }

    open fun updateTabWidgets() {
        // With no pair, no titles can be built, so the tab bar and its listener are left as they
        // were.
        val pair = getCurrentPair2() ?: return
        binding?.tabItem?.run {
            getViewModel()?.apply {
                (tradeTypeHandler as TabProvider<BaseMarketPair>?)?.getTabTitles(pair)?.let {
                    setTabWidgets(it)
                }
            }
            // A click first switches the child fragment and then lets subclasses react through
            // onTabClick.
            selectionListener = { view, position ->
                this@FinanceMDTradeInfoComponentFragment.selectTab(position)
                onTabClick(position, view)
            }
        }
    }

    open fun onTabClick(position: Int, view: View) {
    }

    open fun createTradeTypeHandler(): e1_2 {
        return PerpetualTradeDetailPagerAdapter(9)
    }

    open fun resetTabs() {
        // Set to -1 before selectTab(0), so tab 0 is built again even if it was the selected tab
        // under the old provider.
        selectedIndex = -1
        clearChildFragments()
        updateTabWidgets()
        val defaultIndex = 0
        selectTab(defaultIndex)
    }

    fun clearChildFragments() {
        // The child fragment manager is used only while FragmentUtils reports this fragment
        // active; otherwise nothing is removed.
        val fm = (if (FragmentUtils.isFragmentActive(this)) childFragmentManager else null) ?: return
        val fragments = fm.fragments.takeIf { it.isNotEmpty() } ?: return
        // commitNow runs the removal at once, so later tag lookups in selectTab no longer find the
        // old fragments.
        fm.beginTransaction().apply {
            for (fragment in fragments) {
                remove(fragment)
            }
        }.commitNowAllowingStateLoss()
    }

    fun selectTab(index: Int) {
        // Example: selecting tab 2 while selectedIndex is 2 does nothing; after resetTabs or
        // refresh sets it to -1, selecting 2 goes ahead.
        if (selectedIndex == index) return
        if (!isTabSwitchAllowed()) return
        val fm = (if (FragmentUtils.isFragmentActive(this)) childFragmentManager else null) ?: return
        fm.beginTransaction().apply {
            try {
                // With no pair, the block ends early and the transaction is committed with no
                // changes.
                val pair = getCurrentPair2() ?: return@apply
                (if (FragmentUtils.isFragmentActive(this@FinanceMDTradeInfoComponentFragment)) childFragmentManager else null)
                    ?.findFragmentByTag(selectedIndex.toString())?.let {
                        hide(it)
                    }
                (if (FragmentUtils.isFragmentActive(this@FinanceMDTradeInfoComponentFragment)) childFragmentManager else null)
                    ?.findFragmentByTag(index.toString())?.let {
                        // Path for an existing fragment: it comes back with its state kept, and
                        // the provider is told of the selection.
                        show(it)
                        getViewModel()?.run {
                            (tradeTypeHandler as TabProvider<BaseMarketPair>?)?.selectTab(index)
                        }
                        selectedIndex = index
                    } ?: kotlin.run {
                    // 页面创建
                    getViewModel()?.run {
                        (tradeTypeHandler as TabProvider<BaseMarketPair>?)?.selectTab(index)
                    }
                    // Creation path: selectedIndex changes only when the provider returns a
                    // fragment.
                    getViewModel()?.run {
                        val fragment = (tradeTypeHandler as TabProvider<BaseMarketPair>?)?.createTab(index, pair)
                        if (fragment != null) {
                            // The tag is the index as a string, for example "1" for tab 1, which
                            // is how hide, show and refresh find it later.
                            add(R.id.fl_fragment_info, fragment, index.toString())
                            selectedIndex = index
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while switching is caught here; only debug builds pass its text to
                // b1_2.c with className2.
                val tag = e.toString()
                if (AppConfig.isDebug) {
                    b1_2.c(className2, tag)
                }
            }
        }.commitAllowingStateLoss()
    }

    fun getCurrentPair2(): BaseMarketPair? = currentPair

    /**
     * Pull-to-refresh: the tab shown is removed and built again by its provider, so it loads anew;
     * the selection stays. With no tab shown yet there is nothing to reload.
     */
    override fun refresh() {
        val index = selectedIndex
        if (index < 0) return
        val fm = (if (FragmentUtils.isFragmentActive(this)) childFragmentManager else null) ?: return
        fm.findFragmentByTag(index.toString())?.let {
            // Committed at once, so selectTab's lookup by tag misses the removed fragment and has
            // the provider create the tab again.
            fm.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        // Cleared so that selectTab does not treat the same index as already selected.
        selectedIndex = -1
        selectTab(index)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // loader is null if setUpViews never ran, and then there is nothing to unbind.
        loader?.unbindAll()
    }
}
