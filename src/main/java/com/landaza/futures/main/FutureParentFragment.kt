/*
 * Hosts the futures trading screen as a lazily loaded fragment that builds its tab list in
 * initViews, shows the tab bar only when there is more than one tab, and otherwise selects the
 * first tab directly. For a single tab, it later moves that tab's anchor view into a sticky
 * container above the pages. App bar offset changes go to ParentAppBarOffsetListener, which
 * receives this fragment and can read its public offset and color fields. Login changes reset
 * futures account flags, and the selected page index is saved and restored, clamped to the tab
 * count.
 */
package com.landaza.futures.main

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import app.binding2.KlineMainBinding
import app.common.callback.OnActionListener
import app.common.callback.OnTabCallback
import app.core2.FragmentTabSwitcher
import app.state.SessionStateHolder
import app.log.LoganLogger
import app.block.FuturesAccountBlock
import com.google.android.material.appbar.AppBarLayout
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.fragment.LazyLoadFragment
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.R
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import com.landaza.futures.features.twap.TwapCallbackHandler
import futures.navigation.SessionProvider
import com.landaza.util.model.AnchorViewProvider
import com.landaza.widget.tablayout.indicators.DrawableIndicator
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import dimension.DimensionUtils as DimenUtils
import kline.provider.KlineViewModelLoader
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import orderdetail.pager.TabPageBean2

class FutureParentFragment : LazyLoadFragment(), OnActionListener, OnTabCallback {

    @JvmField
    var binding: KlineMainBinding? = null
    /**
     * Holds the tab list, the child fragment manager and the container id; both of the latter must
     * be set in initViews before selectTab runs.
     */
    val pagerState = FragmentTabSwitcher(ArrayList(5))
    @JvmField
    var appBarOffset = 0f
    /** Half the app bar's scroll range, measured on the first offset callback (0 until then); the fade starts past it. */
    @JvmField
    var halfScrollRange = 0

    @JvmField
    val argbEvaluator = ArgbEvaluator()
    /**
     * Read from resources in initViews, so this and themeColor stay null until the view exists.
     */
    @JvmField
    var bgColor : Int? = null
    @JvmField
    var themeColor : Int? = null
    /**
     * Index of the tab whose anchor view is moved into the sticky container in the single-tab
     * case.
     */
    var tabIndex = 0
    var hotFeatures: TradeHotFeaturesController? = null

    override val layoutId: Int = R.layout.um_fragment_future_parent

    override fun isLazyEnabled(): Boolean = true

    override fun getScreenName(): String = "app_screen_future_trade"

    override fun getLogName(): String = "FutureParentFragment"

    override fun onLazyLoad() {
        // Passes this fragment and the number 3 to the handler.
        obtainViewModelIfAttached(TwapCallbackHandler(this, 3))
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        pagerState.fragmentManager = childFragmentManager
        pagerState.tabContainerId = R.id.fragmentContainer
        binding = KlineMainBinding.bind(rootView)
        bgColor = requireContext().getColor(UikitR.color.Color_Bg)
        themeColor = requireContext().getColor(CommonR.color.color_FFFFFF_202630)
        // 监听 AppBarLayout 的偏移量
        binding?.appBarLayout?.addOnOffsetChangedListener(ParentAppBarOffsetListener(this))

        rootView.findViewById<ViewGroup>(R.id.flTradeKlineContainer)

        // 监听登录状态变化（跳过当前值），重置合约账户的待更新与加载标记
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            try {
                // drop(1) skips the value the state already holds, so only later login changes
                // clear the two flags. An exception is logged as non-fatal and ends collection,
                // and the job is cancelled with the view lifecycle.
                SessionStateHolder.state.drop(1).collect {
                    FuturesAccountBlock.pendingFlag = false
                    FuturesAccountBlock.loadingFlag = false
                }
            } catch (exp: Throwable) {
                LoganLogger.logNonFatal("FutureParentFragment", exp)
            }
        }

        // pagerState outlives the view, so clearing first keeps a recreated view from adding the
        // same tab twice.
        pagerState.tabs.clear()

        // 获取当前预设的 symbol
        val symbolId = SessionProvider.getNavigator()?.getCurrentSymbol()
        // If there is no navigator or no current symbol, the list stays empty; the tab bar is then
        // hidden and selectTab(0) still runs.
        if (symbolId != null) {
            pagerState.tabs.add(
                TabPageBean2(
                    getString(FinanceR.string.future_trade_usdt_m),
                    "future",
                    symbolId,
                    null
                )
            )
        }

        val tabLayout = binding?.tabLayout
        if (tabLayout != null) {
            if(pagerState.tabs.size > 1){
                tabLayout.visibility = View.VISIBLE
                tabLayout.setIndicator(DrawableIndicator(tabLayout.context).apply {
                    setMeasureMode(IndicatorMeasureMode.MODE_MATCH_EDGE)
                    setIndicatorDrawable(FinanceR.drawable.finance_bg_trade_top_single_tab)
                    setYOffset(DimenUtils.dpToPx(3))
                    setXOffset(DimenUtils.dpToPx(3))
                })
                tabLayout.setAdapter(ParentTabAdapter(this, tabLayout))
            } else {
                tabLayout.visibility = View.GONE
                pagerState.selectTab(0)
                if(pagerState.tabs.size == 1){
                    // Posting waits until after layout, so the child fragment chosen by selectTab
                    // can be found by its tag.
                    tabLayout.post {
                        showTabFragment(this, tabIndex)
                    }
                }
            }
        }
        if (savedInstanceState != null) {
            // Expands the app bar without animation when the screen is being restored.
            binding?.appBarLayout?.setExpanded(true, false)
        }

        var pagePosition = 0
        if (savedInstanceState != null) {
            pagePosition = savedInstanceState.getInt(PAGE_ITEM_KEY)
        }
        // The saved index is clamped to the last tab. For example, a saved 2 with one tab becomes
        // 0.
        if (pagePosition >= 0) {
            if (pagePosition > pagerState.tabs.size - 1) {
                pagePosition = pagerState.tabs.size - 1
            }
            binding?.tabLayout?.setCurrentItem(pagePosition, false)
        }
    }

    fun trackTabView(index: Int) {
        // Ignores indexes outside the tab list; a valid index always sends the same event.
        if (index < 0 || index >= pagerState.tabs.size) return
        context?.let { context ->
            KlineViewModelLoader.loadKlineViewModel(context)
                ?.trackEvent(FinanceTrackConstants.DfSource.UM, FinanceTrackConstants.PageName.UmTrading)
        }
    }

    private fun resetAppBarLayout() {
        val append = binding?.appBarLayout
        val layoutParams = append?.layoutParams

        // A Behavior offset of 0 puts the app bar back at its fully expanded position.
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior

        // 确定 behavior 是否是 AppBarLayout.Behavior，并进行类型转换
        if (behavior is AppBarLayout.Behavior) {
            val offset = behavior.topAndBottomOffset
            if (offset != 0) {
                // 使用 AppBarLayout.Behavior 中的可用方法
                behavior.topAndBottomOffset = 0
            }
        }
    }

    /**
     * Callers use this action to scroll the app bar back to the top.
     */
    override fun onAction() {
        resetAppBarLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // hotFeatures is assigned elsewhere; when it is set, its job stops with the fragment.
        hotFeatures?.cancelJob()
    }

    companion object {
        private const val PAGE_ITEM_KEY = "currentPageItem"

        @JvmStatic
        fun showTabFragment(fragment: FutureParentFragment, index: Int) {
            // The container's tag records the index whose anchor view it holds. A matching index
            // skips the work, while a null tag never matches, so the view is rebuilt.
            if (fragment.binding?.childStickyContainer?.tag as Int? != index) {
                fragment.binding?.childStickyContainer?.tag = null
                fragment.binding?.childStickyContainer?.removeAllViews()
                val tab =
                    if(FragmentUtils.isFragmentActive(fragment))
                        fragment.pagerState.tabs
                            .getOrNull(index)
                            ?.fragmentClazzName
                            ?.let { fragment.pagerState.fragmentManager?.findFragmentByTag(it) }
                        else null
                if (tab is AnchorViewProvider) {
                    // 确保 fragment 仍依附于 Context
                    fragment.requireContext()
                    val anchorView = tab.getAnchorView()
                    // 从旧的容器中移除
                    anchorView?.let {
                        // A view can have only one parent, so it is taken out of its old container
                        // first; this also clears any siblings there.
                        it.parent?.let {
                            (it as ViewGroup).removeAllViews()
                        }
                        // 添加到吸顶容器中
                        fragment.binding?.childStickyContainer?.addView(it)
                        // 记录当前展示的页面索引
                        fragment.binding?.childStickyContainer?.tag = index
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Falls back to tab 0 when there is no tab bar.
        trackTabView(binding?.tabLayout?.currentItem ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initViews as the page to show after recreation.
        outState.putInt(PAGE_ITEM_KEY, pagerState.currentIndex)
    }
}
