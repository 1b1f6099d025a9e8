/*
 * Abstract footer panel that keeps the footer tab titles in step with live counts. On attach it
 * observes selectedIndex and showLegend from the panel state, plus open orders, positions and TWAP
 * orders from the concrete FutureBalanceComponent's view models. It also observes running grids
 * when a grid controller exists, the service status, and a tab layout block taken from
 * ServiceLocator. Counts are written into title objects from tabTitles and shown on the tab at the
 * same index as "prefix (count)". TWAP and bot counts are summed into the "bots" tab.
 */
package com.landaza.futures.common.trade.component

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import androidx.compose.animation.core.u1_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.y_2
import androidx.lifecycle.asLiveData
import com.landaza.base.manager.LoginManager
import com.landaza.futures.common.R
import com.landaza.futures.common.data.FuturesBottomTabTitle
import com.landaza.futures.common.datablock.FuturesFooterTabLayoutPositionDataBlock
import com.landaza.futures.common.exts.hasPositionOrNegativeWallet
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.util.AppConfig
import app.ui.binding.TabPagerBinding2
import app.grid.GridTradeLocator
import app.kline.KlineExpandedViewModel
import finance.trade.panels.KlineSwitchPanel
import orderdetail.pager.TabPageBean2
import services.ServiceLocator

/**
 * onAttached casts this to FutureBalanceComponent, so any other subclass fails with
 * ClassCastException on attach.
 */
abstract class TradeFooterComponent : KlineSwitchPanel(0) {
    /**
     * Null until the view is bound; until then updateTabTitle changes nothing.
     */
    var binding: TabPagerBinding2? = null
    var isActive: Boolean = false

    /**
     * Summed by refreshBotsCount; twapCount is set by the TWAP order observer in onAttached.
     */
    var twapCount: Int = 0
    var botCount: Int = 0

    /** The tab layout block observed on attach: its value sets the tabs up once the footer's view is bound (inflated later). */
    var tabLayoutBlock: FuturesFooterTabLayoutPositionDataBlock? = null

    override fun getLayoutId(): Int = R.layout.futures_layout_trade_footer

    /** One title per page of the footer's pager (FutureBalanceComponent's lazyState), by the page's tag; counts start at 0. */
    @Suppress("UNCHECKED_CAST")
    val tabTitles: List<FuturesBottomTabTitle> by lazy {
        ((this as FutureBalanceComponent).lazyState.value as List<TabPageBean2>).map { FuturesBottomTabTitle(it.tag, it.title) }
    }

    /**
     * Redraws only when the sum changes: with twapCount 2 and botCount 3 the bots title becomes 5,
     * and a title already at 5 is left alone. Without a "bots" page nothing happens.
     */
    fun refreshBotsCount() {
        val tabTitle = tabTitles.firstOrNull { it.tag == "bots" }
        tabTitle?.let {
            val totalBotCount = twapCount + botCount
            if (it.count != totalBotCount) {
                it.count = totalBotCount
                updateTabTitle(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTabTitle(tabTitle: FuturesBottomTabTitle) {
        // The tab index is the title's position in tabTitles, so tabs and pages must share one
        // order. A missing tag or a tab that is not a TextView leaves the text unchanged.
        val tabs = tabTitles.map { it.tag }
        val index = tabs.indexOf(tabTitle.tag)
        if (index >= 0) {
            val tabText = binding?.tabLayout?.getTabAt(index) as? TextView
            tabText?.text = "${tabTitle.titlePrefix} (${tabTitle.count})"
        }
    }

    override fun onAttached() {
        super.onAttached()
        // Throws if panelState is not a KlineExpandedViewModel.
        observeLiveData((panelState as? KlineExpandedViewModel)!!.selectedIndex, { y_2(this, 23).invoke(it) })

        observeLiveData((panelState as? KlineExpandedViewModel)!!.showLegend, { z1_2(this, 26).invoke(it) })

        // Only the concrete footer component provides the view models observed below
        val component = this as FutureBalanceComponent

        observeLiveData(component.klineViewModel.value.openOrders) {
            // Updates arriving while not resumed or logged out are dropped, so the count stays
            // stale until the next emission.
            if (isResumed() && LoginManager.isLoggedIn()) {
                if (AppConfig.isDebug) {
                    Log.d(tag, "OpenOrder update")
                }
                val count = it?.size ?: 0
                val tabText = tabTitles.firstOrNull { it.tag == "openOrders" }
                tabText?.let { title ->
                    title.count = count
                    updateTabTitle(title)
                }
            }
        }

        observeLiveData(component.klineViewModel.value.positions) {
            if (isResumed() && LoginManager.isLoggedIn()) {
                if (AppConfig.isDebug) {
                    Log.d(tag, "futurePosition update")
                }
                // Only positions passing hasPositionOrNegativeWallet are counted: 4 entries of
                // which 1 passes show 1, and a null list shows 0.
                val count = it?.count { position ->
                    position.hasPositionOrNegativeWallet()
                } ?: 0
                val tabText = tabTitles.firstOrNull { it.tag == "positions" }
                tabText?.let { title ->
                    title.count = count
                    updateTabTitle(title)
                }
            }
        }

        observeLiveData(component.twapViewModel.value.orders) {
            // Unlike the two observers above, this one also updates while the panel is not
            // resumed.
            if (LoginManager.isLoggedIn()) {
                if (AppConfig.isDebug) {
                    Log.d(tag, "TwapOrder update")
                }
                twapCount = it?.size ?: 0
                refreshBotsCount()
            }
        }

        // Running grids are observed only when GridTradeLocator finds a controller; its stream is
        // turned into LiveData for observeLiveData.
        val runningGrids = GridTradeLocator.findController()?.let {
            it.observeRunningGrids().asLiveData()
        }
        if (runningGrids != null) {
            observeLiveData(runningGrids, { d_2(this, 20).invoke(it) })
        }

        observeLiveData(component.futureTradeViewModel.value.serviceStatus, { a_2(this, 19).invoke(it) })

        val block = ServiceLocator.get(FuturesFooterTabLayoutPositionDataBlock::class.java)
        tabLayoutBlock = block
        if (block != null) {
            observeBlock(block, { u1_2(this, 27).invoke(it) })
        }
        // The block is removed from ServiceLocator right after being read, whether or not it was
        // found; the reference stays in tabLayoutBlock.
        ServiceLocator.unregister(FuturesFooterTabLayoutPositionDataBlock::class.java)
    }
}
