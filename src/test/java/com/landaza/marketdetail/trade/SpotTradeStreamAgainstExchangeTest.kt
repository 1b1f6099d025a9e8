package com.landaza.marketdetail.trade

import android.os.Looper
import androidx.compose.foundation.gestures.snapping.h_2
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import app.trade3.TradeHistoryViewModel
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import exchangeserver.ExchangeServer
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telemetry.WsSettings
import testsupport.TestProcess
import java.io.File
import java.math.BigDecimal

/**
 * The spot trade list's stream against the exchange servers' replacement: the node is the name localhost with the
 * server's port, the spot stream goes to "sstream." + that node by the app's own rule, and the websocket client that
 * the start-up builds on the shared client resolves names under localhost as localhost itself. A spot trade made on
 * the server arrives as the trade list's newest row.
 */
@RunWith(RobolectricTestRunner::class)
class SpotTradeStreamAgainstExchangeTest {
    private lateinit var server: ExchangeServer
    private lateinit var trustStore: File
    private var oldKey = ""
    private val oldWssConfig = WsSettings.getInstance().wssConfig

    @Before
    fun start() {
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
        h_2.b = CredentialsProvider()
        trustStore = File.createTempFile("exchange-trust", ".p12")
        server = ExchangeServer().useTls(trustStore).start()
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        oldKey = UrlBuilder.currentKey()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "localhost:" + java.net.URI(server.baseUrl).port)
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
        // the shared client the websocket clients are built on, with a resolver for the stream hosts under localhost
        app.core2.NetworkClient.secondaryHttpClient = OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String) = Dns.SYSTEM.lookup(if (hostname.endsWith(".localhost")) "localhost" else hostname)
            })
            .build()
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        NetworkClient.instance = NetworkClient()
    }

    @After
    fun stop() {
        TelemetryUtils.spot().closeStream()
        WsSettings.getInstance().register(oldWssConfig)
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "")
        NetworkClient.instance = null
        app.core2.NetworkClient.secondaryHttpClient = null
        TestProcess.reset()
        UrlBuilder.setHost(oldKey)
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach { System.clearProperty(it) }
        server.shutdown()
        trustStore.delete()
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aSpotTradeOnTheServerArrivesInTheTradeList() {
        HappyWssInitializer().create(RuntimeEnvironment.getApplication())
        TestProcess.renewSockets()

        val viewModel = TradeHistoryViewModel()
        viewModel.subscribeStream("exchange", "BTCUSDT", DetailTradeFragment())
        // the spot client connects to wss://sstream.localhost:<port>/stream
        settle { TelemetryUtils.spot().status == 10 }
        assertEquals(10, TelemetryUtils.spot().status)

        // a market buy takes the maker's best ask; until the SUBSCRIBE has reached the server, trades go unseen
        val taker = server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        server.exchange.deposit(taker, "USDT", BigDecimal("1000"))
        repeat(5) {
            if (viewModel.tradeList.value.isNullOrEmpty()) {
                server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.001", null, null, null)
                repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            }
        }
        // the newest row is the server's newest trade of the market
        val row = viewModel.tradeList.value!!.first()
        val trade = server.exchange.market("BTCUSDT", false).trades.last()
        assertEquals(listOf(trade.price, trade.qty).map { it.stripTrailingZeros() },
            listOf(row.history.p, row.history.q).map { BigDecimal(it).stripTrailingZeros() })
    }
}
