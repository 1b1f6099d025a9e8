package com.landaza.marketdetail.trade

import android.os.Looper
import app.boot.DynamicConfigRepository
import app.domain.UrlBuilder
import app.prefs.types.ConfigCache
import app.prefs.types.StorageHelper
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import app.trade3.TradeHistoryViewModel
import com.landaza.launcher.startup.init.net.HappyWssInitializer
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
 * The futures trade list's stream against the exchange servers' replacement: the app reads the boot config from its
 * node (over https, the server's certificate trusted), builds its websocket settings at start-up, subscribes the
 * symbol's trade stream as the trade history screen does, and a trade made on the server arrives as the list's newest row.
 */
@RunWith(RobolectricTestRunner::class)
class TradeStreamAgainstExchangeTest {
    // the node as the network strategy stores it: the boot config's domain
    @get:Rule
    val node = ExchangeLoginRule(tls = true) { it.substringAfter("://") }
    private val server get() = node.server
    private val oldWssConfig = WsSettings.getInstance().wssConfig

    @Before
    fun start() {
        StorageManager.getInstance().kvStore.putBoolean("networkSwitchKey", false)
        app.core2.NetworkClient.secondaryHttpClient = null
    }

    @After
    fun stop() {
        // the stream closed and the start-up's websocket settings dropped, for the tests that share this sandbox
        TelemetryUtils.future().closeStream()
        WsSettings.getInstance().register(oldWssConfig)
        StorageManager.getInstance().kvStore.putBoolean("networkSwitchKey", true)
        ConfigCache.domainList = null
        app.core2.NetworkClient.secondaryHttpClient = null
    }

    @Test
    fun aTradeOnTheServerArrivesInTheTradeList() {
        // the boot config from the node, saved as the start-up saves it
        val repository = DynamicConfigRepository()
        repository.saveConfig(repository.fetchConfig(UrlBuilder.currentKey()).blockingFirst().result)
        node.settle { StorageHelper.getApiDomainList().isNotEmpty() }
        HappyWssInitializer().create(RuntimeEnvironment.getApplication())
        TestProcess.renewSockets()

        val viewModel = TradeHistoryViewModel()
        viewModel.subscribeStream("future", "BTCUSDT", UMTradeHistoryFragment())
        // the futures client connects to the node's perp stream (the boot config's perpWssUrl under "/plain")
        node.settle { TelemetryUtils.future().status == 10 }
        assertEquals(10, TelemetryUtils.future().status)

        // a market buy takes the maker's best ask (60030); until the SUBSCRIBE has reached the server, trades go unseen
        val taker = server.exchange.userByAddress("0x00000000000000000000000000000000000000aa")
        server.exchange.deposit(taker, "USDT", BigDecimal("1000"), accountType = "perp")
        val end = System.currentTimeMillis() + 120_000
        while (viewModel.tradeList.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
            server.exchange.placeFutures(taker, "BTCUSDT", "BUY", "MARKET", null, "0.002", null, null, false, null)
            settleRounds(100, { !viewModel.tradeList.value.isNullOrEmpty() }, more = false) { shadowOf(Looper.getMainLooper()).idle() }
        }
        val row = viewModel.tradeList.value!!.first()
        assertEquals(listOf("60030", "0.002"), listOf(row.history.p, row.history.q))
    }
}
