package com.landaza.marketdetail.activity

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.landaza.data.beans.MarketItemViewData
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.market.activities.AsterHomeMarketFragment
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.portal.MainApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ExchangeNodeRule

/** A tap on a row of the Markets tab opens that market's detail screen against the exchange servers' replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MarketsTabDetailAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Starts the app and opens the Markets tab. */
    private fun openMarketsTab(): Pair<DexMainActivity, AsterHomeMarketFragment> {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.markets.performClick()
        return main to main.supportFragmentManager.fragments.filterIsInstance<AsterHomeMarketFragment>().single()
    }

    /** Starts the app, opens the Markets tab and taps the BTCUSDT row of the list [rows] picks; returns the screen it starts. */
    private fun tapBtcRow(rows: (AsterHomeMarketFragment) -> StateFlow<List<MarketItemViewData>>): android.content.Intent {
        val (main, markets) = openMarketsTab()
        // the list's rows, as the Markets tab's list collects them
        val list = rows(markets)
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { list.collect {} }
        // until the row is there: the list may first hold what an earlier start left
        repeat(100) { if (list.value.none { it.symbol == "BTCUSDT" }) idle() }
        collecting.cancel()
        markets.onItemClick(list.value.first { it.symbol == "BTCUSDT" })
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun spotRowsFollowThePushedTickersAndTheRefresh() {
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val (_, markets) = openMarketsTab()
            val rows = markets.marketViewModel.spotMarketData
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { rows.collect {} }
            fun price(symbol: String) = rows.value.firstOrNull { it.symbol == symbol }?.price?.replace(",", "")?.toBigDecimal()
            fun last(symbol: String) = node.server.exchange.market(symbol, false).trades.last().price
            fun follows(vararg symbols: String): Boolean {
                repeat(100) { if (symbols.any { price(it)?.compareTo(last(it)) != 0 }) idle() }
                return symbols.all { price(it)?.compareTo(last(it)) == 0 }
            }
            repeat(100) { if (price("ETHUSDT") == null) idle() }
            // trades on two markets: their rows follow the spot stream's pushed tickers
            val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
            node.server.exchange.deposit(taker, "USDT", java.math.BigDecimal("10000"))
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
            node.server.exchange.place(taker, "ETHUSDT", "BUY", "MARKET", null, "0.1", null, null, null)
            assertTrue(follows("BTCUSDT", "ETHUSDT"))
            // with the stream gone, the list's refresh (its effect once pulled) fetches the spot page again
            app.telemetry.TelemetryUtils.spot().closeStream()
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
            com.landaza.market.activities.refreshIfLoading(1, markets.marketViewModel, androidx.compose.runtime.mutableStateOf(true))
            assertTrue(follows("BTCUSDT"))
            collecting.cancel()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aFuturesRowOpensItsDetailScreen() {
        val intent = tapBtcRow { it.marketViewModel.futuresMarketData }
        assertEquals(UMMarketDetailActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UMMarketDetailActivity::class.java, intent).setup()
        repeat(20) { idle() }
        assertEquals("BTCUSDT", screen.get().symbolLazy.value)
        // its tool bar bound before the pair's favourite flag came
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        screen.pause().stop().destroy()
    }

    @Test
    fun aSpotRowOpensItsDetailScreenWithItsKline() {
        // one trade on the spot market, so its K-line has a candle
        val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        node.server.exchange.deposit(taker, "USDT", java.math.BigDecimal("1000"))
        node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.001", null, null, null)
        val intent = tapBtcRow { it.marketViewModel.spotMarketData }
        val screen = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, intent).setup()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val chart = { all(screen.get().supportFragmentManager).filterIsInstance<BaseSkylineFragment>().firstOrNull()?.chartViewModel }
        repeat(100) { if (chart()?.candleList?.value.isNullOrEmpty()) idle() }
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        assertEquals("BTCUSDT", chart()!!.symbol)
        assertTrue(chart()!!.candleList.value!!.isNotEmpty())
        screen.pause().stop().destroy()
    }
}
