/*
 * Shows a two-page pager of futures and spot market lists under a tab row drawn with Compose. Both
 * pages receive the same two arguments: the entry name and a flag asking for new listings only.
 * initViews finds the pager, sets the tab content, and attaches a MarketPagerAdapter and a
 * MarketTypePageListener, each built from this fragment. marketTypeFlow, fragments and viewPager
 * are public fields, so objects handed this fragment can reach the selected market type, the pages
 * and the pager.
 */
package com.landaza.market.activities.newmarket

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.data.beans.MarketType
import com.landaza.market.R
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.widget.indicator.IndicatorActionInvoker
import kotlinx.coroutines.flow.MutableStateFlow
import app.market.pager.MarketPagerAdapter
import app.market.pager.MarketTypePageListener
import theme.AsterTheme

class NewMarketFragment : BaseAppV2Fragment() {

    lateinit var viewPager: ViewPager2

    /**
     * The fragments initializer below reads this name, so the lazy value is resolved while this
     * fragment is being constructed, not on a later first use.
     */
    private val marketEntry: MarketEntry by lazy(IndicatorActionInvoker(this, 14) as () -> MarketEntry)
    override fun getLayoutId() = R.layout.market_fragment_new_market

    /**
     * Built once per fragment instance. The two pages differ only in fragment type and carry
     * identical argument keys and values.
     */
    @JvmField val fragments = listOf<Fragment>(
        AsterFuturesMarketParentFragment().apply {
            arguments = Bundle().apply {
                putString("bundle_from", marketEntry.name)
                putBoolean("bundle_only_show_new", true)
            }
        },
        AsterMarketSpotParentFragment().apply {
            arguments = Bundle().apply {
                putString("bundle_from", marketEntry.name)
                putBoolean("bundle_only_show_new", true)
            }
        }
    )

    /**
     * Starts at FUTURES, the market type of the first page in fragments.
     */
    @JvmField val marketTypeFlow = MutableStateFlow(MarketType.FUTURES)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        viewPager = view.findViewById(R.id.viewPager)
        val tabLayout = view.findViewById<ComposeView>(R.id.tabLayout)
        // The tab composition is disposed when the view tree's lifecycle is destroyed, so it
        // follows the fragment's view rather than the window.
        tabLayout.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        tabLayout.setContent {
            AsterTheme(false) {
                // NewMarketContent is built with this fragment and invoked with the current
                // composer inside AsterTheme.
                NewMarketContent(this@NewMarketFragment).invoke(currentComposer, 0)
            }
        }
        val adapter = MarketPagerAdapter(this@NewMarketFragment)
        viewPager.adapter = adapter
        // Page changes go to MarketTypePageListener, which is given this fragment rather than the
        // flow itself.
        viewPager.registerOnPageChangeCallback(MarketTypePageListener(this@NewMarketFragment))
    }

    /**
     * Left empty; all setup happens in initViews.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
