package com.landaza.marketdetail.trade

import android.os.Looper
import app.telemetry.TelemetryUtils
import app.trade3.TradeHistoryViewModel
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telemetry.WsSettings
import testsupport.ExchangeLoginRule
import testsupport.TestProcess
import java.math.BigDecimal
import testsupport.settleRounds

/**
 * The spot trade list's stream against the exchange servers' replacement: the node is the name localhost with the
 * server's port, the spot stream goes to "sstream." + that node by the app's own rule, and the websocket client that
 * the start-up builds on the shared client resolves names under localhost as localhost itself. A spot trade made on
 * the server arrives as the trade list's newest row.
 */
@RunWith(RobolectricTestRunner::class)
class SpotTradeStreamAgainstExchangeTest {
    @get:Rule
    val node = ExchangeLoginRule(tls = true) { "localhost:" + java.net.URI(it).port }
    private val server get() = node.server
    private val oldWssConfig = WsSettings.getInstance().wssConfig

    @Before
    fun start() {
        // the shared client the websocket clients are built on, with a resolver for the stream hosts under localhost
        app.core2.NetworkClient.secondaryHttpClient = OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String) = Dns.SYSTEM.lookup(if (hostname.endsWith(".localhost")) "localhost" else hostname)
            })
            .build()
    }

    @After
    fun stop() {
        TelemetryUtils.spot().closeStream()
        WsSettings.getInstance().register(oldWssConfig)
        app.core2.NetworkClient.secondaryHttpClient = null
    }

    @Test
    fun aSpotTradeOnTheServerArrivesInTheTradeList() {
        HappyWssInitializer().create(RuntimeEnvironment.getApplication())
        TestProcess.renewSockets()

        val viewModel = TradeHistoryViewModel()
        viewModel.subscribeStream("exchange", "BTCUSDT", DetailTradeFragment())
        // the spot client connects to wss://sstream.localhost:<port>/stream
        node.settle { TelemetryUtils.spot().status == 10 }
        assertEquals(10, TelemetryUtils.spot().status)

        // a market buy takes the maker's best ask; until the SUBSCRIBE has reached the server, trades go unseen
        val taker = server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        server.exchange.deposit(taker, "USDT", BigDecimal("1000"))
        val end = System.currentTimeMillis() + 120_000
        while (viewModel.tradeList.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
            server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.001", null, null, null)
            settleRounds(100, { !viewModel.tradeList.value.isNullOrEmpty() }, more = false) { shadowOf(Looper.getMainLooper()).idle() }
        }
        // the newest row is the server's newest trade of the market
        val row = viewModel.tradeList.value!!.first()
        val trade = server.exchange.market("BTCUSDT", false).trades.last()
        assertEquals(listOf(trade.price, trade.qty).map { it.stripTrailingZeros() },
            listOf(row.history.p, row.history.q).map { BigDecimal(it).stripTrailingZeros() })
    }
}
