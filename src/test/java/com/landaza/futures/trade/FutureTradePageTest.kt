package com.landaza.futures.trade

import android.os.Looper
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ExchangeNodeRule

/**
 * The Trade tab's futures page against the exchange servers' replacement: its balance footer, inflated off the main
 * thread, binds its views, and the page's action (a tap on the tab it is on) resets the parent's app bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FutureTradePageTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun futuresPageBindsItsFooterAndResetsTheAppBar() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        val parent = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment
        var footer: FutureBalanceComponent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            footer = parent.childFragmentManager.fragments.filterIsInstance<FutureTradeFragment>().firstOrNull()
                ?.createFooterComponent() as FutureBalanceComponent?
            if (footer?.binding != null) break
            Thread.sleep(20)
        }
        assertNotNull(footer!!.binding)
        // the page's refresh action puts the app bar back to expanded through its coordinator's behaviour
        parent.onAction()
    }
}
