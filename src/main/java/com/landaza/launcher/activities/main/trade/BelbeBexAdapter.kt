/*
 * Supplies the tab strip for TradeParentFragment, reading tab count, titles and tags from the
 * fragment's tabItems list. The layout describer is chosen once, from the app language. A tab
 * tagged "fiat" is wrapped in a BadgeTab with a hidden "New" label, which the fragment's onResume
 * later shows or keeps hidden. Selecting the exchange tab syncs the strip, pager, toolbar scroll
 * flags and the fragment's tag fields, then publishes the selected id. Each page change records
 * tracking and posts a sticky-view switch.
 */
package com.landaza.launcher.activities.main.trade

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import badge.BadgePlacement
import com.data.datacentral.DataCentral
import com.google.android.material.appbar.AppBarLayout
import com.landaza.base.ext.TabFactory
import com.landaza.util.ApplicationHolder
import com.landaza.util.BuildFlags
import com.landaza.widget.tablayout.CompactLayoutDescriber
import com.landaza.widget.tablayout.XTabLayout
import com.landaza.widget.tablayout.tabs.badge.BadgeAnchor
import com.landaza.widget.tablayout.tabs.badge.BadgeTab
import config.AppConfig
import app.derivatives.TextBlock
import app.callbacks5.AbstractStringDataBlock
import dimension.DimensionUtils
import app.promo.FuturesApiLocator
import tabview.TabItem
import java.util.Locale

internal class BelbeBexAdapter(private val fragment: TradeParentFragment) : XTabLayout.TabAdapter() {
    /**
     * This is chosen when the adapter is built, so a later language change applies only to a newly
     * created adapter.
     */
    private val tabMode: XTabLayout.LayoutDescriber =
        if (AppConfig.language == Locale.CHINESE.language) {
            CompactLayoutDescriber(2, 4)
        } else {
            XTabLayout.LayoutDescriber(0, 6)
        }

    override fun getCount(): Int {
        return fragment.tabItems.size
    }

    override fun getLayoutDescriber2(): XTabLayout.LayoutDescriber {
        return tabMode
    }

    /**
     * This reads tabItems at call time, so position must be a valid index in the fragment's
     * current list.
     */
    override fun createTabView(context: Context, position: Int): TabItem {
        val tabs = fragment.tabItems
        val tab = TabFactory.createSimpleTab(context, tabs[position].title)
        if (tabs[position].tag == "fiat") {
            val badgeTab = BadgeTab(context)
            badgeTab.setInnerTabView(tab)
            val badge = TextView(context)
            badge.layoutParams = ViewGroup.LayoutParams(-2, -2)
            badge.textSize = 7.0f
            badge.text = "New"
            badge.setTextColor(context.getColor(com.landaza.base.R.color.trade_new_label_text_color))
            badge.setPadding(
                DimensionUtils.dpToPx(2),
                DimensionUtils.dpToPx(1),
                DimensionUtils.dpToPx(2),
                DimensionUtils.dpToPx(1)
            )
            badgeTab.setBadgeView(badge)
            // The label is measured before it is attached so that measuredWidth and measuredHeight
            // are set for the placement offsets below. It stays invisible until onResume decides
            // whether to show it.
            badgeTab.badgeView?.measure(0, 0)
            badgeTab.badgeView?.visibility = View.INVISIBLE
            // This shifts the badge left from the content's right edge by its own width; a label
            // 20 px wide gets an offset of -20.
            badgeTab.setXBadgeRule(
                BadgePlacement(
                    BadgeAnchor.CONTENT_RIGHT,
                    -badgeTab.badgeView!!.measuredWidth
                )
            )
            // This raises the badge by its height less 3 dp; a label 12 px tall at 2 px per dp
            // gives -12 + 6 = -6.
            badgeTab.setYBadgeRule(
                BadgePlacement(
                    BadgeAnchor.CONTENT_TOP,
                    -badgeTab.badgeView!!.measuredHeight + DimensionUtils.dpToPx(3)
                )
            )
            return badgeTab
        }
        return tab
    }

    /**
     * This acts only when moving to the exchange tab from another tab; reselecting exchange or
     * picking any other tab changes nothing.
     */
    override fun onTabSelected(position: Int) {
        val fragment = fragment
        val currentTabKey = fragment.tabItems[position].tag
        if (currentTabKey == "exchange" && fragment.selectedTabId != "exchange") {
            if (BuildFlags.isDebug) {
                Log.d(fragment.getLogName(), "selectSpot")
            }
            // The strip animates to the tab, while the pager jumps without animation.
            fragment.binding?.tabLayout?.setCurrentItem(position, true)
            fragment.viewPager?.setCurrentItem(position, false)
            fragment.collapsingToolbar?.layoutParams?.let {
                val params = it as AppBarLayout.LayoutParams
                // The flags are written back through layoutParams so the toolbar picks up the new
                // value.
                params.scrollFlags = 19
                if (fragment.collapsingToolbar != null) {
                    fragment.collapsingToolbar?.layoutParams = params
                }
            }
            // currentTag is the value that getProductType reports.
            fragment.currentTag= "trade"
            fragment.selectedTabId = "exchange"
            // The selected id is published only when a futures API resolves; otherwise no data
            // block is touched.
            val apiClass = if (FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext()) != null) {
                TextBlock::class.java
            } else {
                null
            }
            if (apiClass != null) {
                val block = DataCentral.getBlock(
                    apiClass,
                    true
                )
                (block as AbstractStringDataBlock?)?.postValue(fragment.selectedTabId)
            }
        }
    }

    /**
     * Tracking runs first and ignores non-exchange positions. The sticky-container switch is then
     * posted, unless the container already shows this index.
     */
    override fun onPageChanged(position: Int) {
        fragment.trackExchangeTab(position)
        TradeParentFragment.selectTabIndex(fragment, position)

    }
}
