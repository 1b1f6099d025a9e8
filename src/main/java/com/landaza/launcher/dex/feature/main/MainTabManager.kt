package com.landaza.launcher.dex.feature.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The five tabs of the main screen. Each tab's fragment is created on first selection, tagged
 * with its class name, and later only shown or hidden, so a tab keeps its state.
 */
class MainTabManager {

    /** One tab: its key (also the name of its view id) and the fragment class it shows. */
    class Tab(val key: String, val fragmentClazzName: String)

    val tabs: List<Tab> = listOf(
        Tab("home", "com.landaza.launcher.dex.feature.main.home.HomeFragment"),
        Tab("markets", "com.landaza.market.activities.AsterHomeMarketFragment"),
        Tab("trade", "com.landaza.launcher.dex.feature.trade.TradeContainerFragment"),
        Tab("grid", "com.landaza.grid.perp.PerpGridContainerFragment"),
        Tab("asset", "com.landaza.portfolio.dashboard.DexPortfolioFragment"),
    )

    var fragmentManager: FragmentManager? = null
        private set

    private var containerId = 0
    private var currentTabId = -1

    fun attach(fragmentManager: FragmentManager, containerId: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    fun getCurrentTabId(): Int = currentTabId

    /** The index of the tab with this key; -1 when there is none. */
    fun indexOf(key: String): Int = tabs.indexOfFirst { it.key.equals(key, ignoreCase = true) }

    /** Shows the tab at [index], creating its fragment when needed; false when nothing changed. */
    fun select(index: Int): Boolean {
        val fm = fragmentManager ?: return false
        if (index !in tabs.indices || index == currentTabId || fm.isStateSaved) return false
        val transaction = fm.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            val existing = fm.findFragmentByTag(tab.fragmentClazzName)
            if (i == index) {
                if (existing == null) {
                    val created: Fragment = fm.fragmentFactory.instantiate(
                        Fragment::class.java.classLoader!!, tab.fragmentClazzName
                    )
                    transaction.add(containerId, created, tab.fragmentClazzName)
                } else {
                    transaction.show(existing)
                }
            } else if (existing != null && !existing.isHidden) {
                transaction.hide(existing)
            }
        }
        transaction.commitNow()
        currentTabId = index
        return true
    }
}
