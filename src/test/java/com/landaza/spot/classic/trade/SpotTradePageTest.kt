package com.landaza.spot.classic.trade

import android.os.Looper
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import java.time.Duration

/**
 * The Trade tab's spot page takes the room the tab gives it: the tab pads its bottom by the bottom bar's height (the
 * main screen hands that height on), and the page's pager fills the page, so the spot page is laid out in the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotTradePageTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun theSpotPageFillsTheTradeTabAboveTheBottomBar() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
        trade.selectSubTab(TradeSubTab.Spot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(main.binding!!.bottomNavTabs.height, trade.requireView().paddingBottom)
        val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")!!.childFragmentManager.fragments
            .filterIsInstance<SpotTradeFragment>().single().requireView()
        assertTrue("the spot page is laid out in the window", page.isAttachedToWindow && page.height > 0)
    }
}
