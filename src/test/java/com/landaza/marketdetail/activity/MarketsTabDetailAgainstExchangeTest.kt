package com.landaza.marketdetail.activity

import android.os.Looper
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.market.activities.AsterHomeMarketFragment
import com.landaza.portal.MainApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ExchangeNodeRule

/** A tap on a futures row of the Markets tab opens that contract's detail screen against the exchange servers' replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MarketsTabDetailAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun aFuturesRowOpensItsDetailScreen() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.markets.performClick()
        val markets = main.supportFragmentManager.fragments.filterIsInstance<AsterHomeMarketFragment>().single()
        // the list's rows, as the Markets tab's list collects them
        val rows = markets.marketViewModel.futuresMarketData
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { rows.collect {} }
        repeat(100) { if (rows.value.isEmpty()) idle() }
        collecting.cancel()
        val row = rows.value.first { it.symbol == "BTCUSDT" }

        markets.onItemClick(row)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UMMarketDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("BTCUSDT", Robolectric.buildActivity(UMMarketDetailActivity::class.java, intent).get().symbolLazy.value)
    }
}
