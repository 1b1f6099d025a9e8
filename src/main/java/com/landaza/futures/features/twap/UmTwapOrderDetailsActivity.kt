/*
 * Shows one TWAP order's details on two pages, positions and trades, in a pager that cannot be
 * swiped, under a custom tab layout. initViews reads the order bean from the intent, builds the
 * tabs and pager from tabArray, and starts a position refresh. initData seeds the detail view
 * model from that bean, launches the detail and open-order requests, and wires the view model
 * observers. Position and ticker changes are published as marker events on businessEventFlow2. The
 * other observers redraw the header, rewrite the trades tab title and handle the stop result, and
 * positions reload again on each resume and each new detail.
 */
package com.landaza.futures.features.twap

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import app.futures.trade.FutureAccountViewModel
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.tabs.ColorTransitionTab
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.futures.R as FuturesR
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapOrderDetailBean
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.RefreshTabsBinding
import androidx.compose.animation.core.p1_2
import dimension.DimensionUtils as DensityUtil
import app.kline.TwapOrderPagerAdapter
import app.json.SwitchSupplier0
import app.tabs.KitTab2
import tabs.KitTab
import app.tabs.TabLayoutDescriber
import orderdetail.pager.TabPageBean2
import java.util.ArrayList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@AndroidEntryPoint
class UmTwapOrderDetailsActivity : Hilt_UmTwapOrderDetailsActivity() {

    override fun hasToolbar2(): Boolean = true

    override fun getLayoutId(): Int = FuturesR.layout.futures_activity_twap_order_details

    override fun getTag2(): String = UmTwapOrderDetailsActivity::class.java.simpleName

    /**
     * Built on first read. getCustomContentView and initViews both go through this property, so
     * they share one binding instance.
     */
    val binding by lazy { p1_2(this, 20).invoke() as RefreshTabsBinding }

    private val tabTitles by lazy { ArrayList<String>() }

    val detailViewModel by viewModels<TwapViewModel>()

    private val positionViewModel by viewModels<FutureAccountViewModel>()

    /**
     * The order fixes the indices. The tab layout and the pager adapter both take this list, so
     * tab i shows page i, and index 1 is the trades page whose title gets a count appended.
     */
    private val tabArray = arrayListOf(
        TabPageBean2(ViewExt.getStringOrEmpty(CommonR.string.future_twap_detail_position_title), "detail_positions", TwapDetailAndPositionFragment::class.java.name, null),
        TabPageBean2(ViewExt.getStringOrEmpty(CommonR.string.future_twap_detail_trades_title), "detail_trades", TwapDetailTradesFragment::class.java.name, null)
    )

    @JvmField var orderBean: TwapOrderBean? = null

    /** Local messages of the TWAP error codes (SwitchSupplier0 kind 13), read by the header for an expired order. */
    @Suppress("UNCHECKED_CAST")
    val errorMessages: Map<Int, String> by lazy { SwitchSupplier0(13).invoke() as Map<Int, String> }

    /**
     * The screen's business events (FutureFundsPositionChanged, FutureMktTickerTwapDetailsChanged) for its pages;
     * emits never suspend, a burst keeps the latest, as the trade screen's refresh bus.
     */
    val businessEventFlow2 = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getCustomContentView(): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // When the extra is missing, orderBean stays null, initData seeds no detail and no request
        // is launched.
        orderBean = intent.getParcelableExtra<TwapOrderBean>("bundle_data")
        observeViewModel(detailViewModel)
        val decorView = window.decorView
        // The listener replaces the decor view's own inset handling and hands the insets on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
            insets
        }
        setTitle(ViewExt.getStringOrEmpty(CommonR.string.future_twap_detail_title))
        setToolbarBackground(R.color.color_bg1)
        binding.refreshLayout.setOnRefreshAction {
            positionViewModel.refreshPositions(false)
        }

        // Pull-to-refresh is switched off here, so the refresh action set above runs only if
        // refreshing is enabled again later.
        binding.refreshLayout.setEnableRefresh(false)

        val textSelectedTypeFace = ResourcesCompat.getFont(this, R.font.plex_medium)
        val textUnselectedTypeFace = ResourcesCompat.getFont(this, R.font.plex_regular)

        // Converts 16sp to pixels with the display's scale. For example, with a scaled density of
        // 3.0 this gives 48px.
        val textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        val textTabSize = resources.getDimensionPixelSize(CommonR.dimen.dp_28)
        // The second tab's title carries the open-order count, shown as 0 before it loads, e.g.
        // "Trades (0)". The sub-order total (pageCount) observer in initData rewrites it later.
        val tabBeans = tabArray.mapIndexed { index, item ->
            val paramsInt = resources.getDimension(R.dimen.uikit_tablayout_tab_text_size)
            DensityUtil.dp2px(8)
            DensityUtil.dp2px(8)
            val truncate = TextUtils.TruncateAt.END
            KitTab2(
                if (index == 1) {
                    "${item.title} (${detailViewModel.pageCount.value ?: 0})"
                } else {
                    item.title
                }, textSize, getColor(R.color.color_t_primary),
                getColor(R.color.color_t_third), true, true, 0, 0, 0, truncate
            )
        }
        binding.tabLayout.apply {
            indicator = null
            setBaseLineVisible(true)
            adapter = TabLayoutAdapter(textTabSize, ArrayList(tabBeans), textSelectedTypeFace, textUnselectedTypeFace)
            setupWithViewPager(binding.viewPager)
        }

        with(binding.viewPager) {
            adapter = TwapOrderPagerAdapter(this@UmTwapOrderDetailsActivity, tabArray)

            // With user input off, pages change only through the tab layout, not by swiping.
            isUserInputEnabled = false
        }

        // Loads positions once at setup; onResume and each non-null order detail load them again.
        positionViewModel.refreshPositions(false)
        positionViewModel.observeLifecycle(this)
    }

    private class TabLayoutAdapter(
        tabConfig: Int, private val tabs: ArrayList<KitTab2>,
        private val selectedTypeface: Typeface?,
        private val unselectedTypeface: Typeface?,
    ) :
        KitTabLayout.KitTabAdapter() {

        /**
         * One describer is built per adapter and returned on every createLayoutDescriber call;
         * tabConfig is the dp_28 pixel size.
         */
        private val layoutDescriber = TabLayoutDescriber(TabStyle.Scrollable, 1, tabConfig, 4)

        override val count: Int get() {
            return tabs.size
        }

        override fun createLayoutDescriber(): TabLayoutDescriber {
            return layoutDescriber
        }

        /**
         * The tab layout passes positions below count, so tabs[position] stays in range.
         */
        override fun createTab(context: Context, position: Int): KitTab {
            return object : ColorTransitionTab(context, tabs[position], false) {
                init {
                    // Every tab starts with the regular face; it changes only through the two
                    // hooks below.
                    contentView.typeface = unselectedTypeface
                }

                /**
                 * A selection preview puts this tab back to the regular face, while a scroll
                 * offset callback gives it the medium face.
                 */
                override fun onPageSelectedPreview(selectedPosition: Int, tabPosition: Int) {
                    super.onPageSelectedPreview(selectedPosition, tabPosition)
                    contentView.typeface = unselectedTypeface
                }

                override fun onPageScrollOffset(selectedPosition: Int, tabPosition: Int) {
                    super.onPageScrollOffset(selectedPosition, tabPosition)
                    contentView.typeface = selectedTypeface
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each non-null detail redraws the header (TwapCallbackHandler kind 2) and triggers a position
        // refresh, because the positions callback filters by the detail's symbol.
        detailViewModel.orderDetail.observe(this) {
            // Null details are ignored, so the header keeps its last content.
            if (it != null) {
                TwapCallbackHandler(this, 2).invoke(it)
                positionViewModel.refreshPositions(false)
            }
        }

        // The detail is seeded from the bean so observers have a symbol and strategy before any
        // request finishes. quoteAsset is left empty and startTime takes createTime.
        orderBean?.let {
            // totalQuoteQty is taken from the bean's filledQuoteQty until the detail request
            // answers.
            detailViewModel.orderDetail.value = TwapOrderDetailBean(
                strategyId = it.strategyId,
                icon = it.icon,
                symbol = it.symbol,
                baseAsset = it.baseAsset,
                quoteAsset = "",
                side = it.side,
                positionSide = it.positionSide,
                totalQty = it.totalQty,
                filledQty = it.filledQty,
                avgPrice = it.avgPrice,
                duration = it.duration,
                runtime = it.runtime,
                reduceOnly = it.reduceOnly,
                status = it.status,
                progress = it.progress,
                createTime = it.createTime,
                startTime = it.createTime,
                leverage = it.leverage,
                isIsolated = it.isIsolated,
                endTime = it.endTime,
                hidden = it.hidden,
                totalQuoteQty = it.filledQuoteQty,
                opCode = it.opCode,
                opMessage = it.opMessage
            )

            // Copied into locals so both request blocks use the values the bean held at this
            // point.
            val strategyId = it.strategyId
            val status = it.status
            detailViewModel.launchRequest {
                detailViewModel.requestPageOrderDetailData(strategyId, status)
            }
            // The trades list starts again from its first page
            detailViewModel.pageIndex = 1
            detailViewModel.launchRequest {
                detailViewModel.requestPageOrderOpenOrderData(strategyId, status)
            }
        }

        positionViewModel.positions.observe(this) {
            // tryEmit does not suspend. The flow keeps no replay, so an event sent while no one
            // collects is lost.
            businessEventFlow2.tryEmit(FutureFundsPositionChanged())
        }

        detailViewModel.pageCount.observe(this) {
            val tabLayout = binding.tabLayout
            // The second tab may not exist yet, and only a ColorTransitionTab gets its text
            // updated; otherwise the count is skipped silently.
            val currentTab =
                tabLayout.getTabAt(1)
            if (currentTab != null) {
                (currentTab as? ColorTransitionTab)?.contentView?.text = "${tabArray[1].title} (${it ?: 0})"
            }
        }

        // Each ticker update becomes a marker event; the ticker value itself is not forwarded.
        detailViewModel.marketTicker.observe(this) {
            businessEventFlow2.tryEmit(FutureMktTickerTwapDetailsChanged())
        }

        // The stop request's answer (TwapCreateObserver sets hasMore) toasts and reloads the detail.
        detailViewModel.hasMore.observe(this) { TwapCallbackDispatcher(this, 1).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads positions, which in turn emits a positions event
        // through the observer in initData.
        positionViewModel.refreshPositions(false)
    }

    override fun getScreenName(): String {
        return "futures_twap_order_detail_page"
    }

    companion object {

        const val DEFAULT_TAB_INDEX = 0
    }
}
