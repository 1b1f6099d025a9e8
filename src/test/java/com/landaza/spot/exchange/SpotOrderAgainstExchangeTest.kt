package com.landaza.spot.exchange

import android.os.Looper
import androidx.compose.foundation.gestures.snapping.h_2
import androidx.lifecycle.SavedStateHandle
import app.domain.UrlBuilder
import app.kline4.ExchangeKlineViewModel
import app.leverage.BaseTradeView
import app.network.auth.CredentialsProvider
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.services.ServiceRegistry
import app.settings2.StorageManager
import app.spot.intercept.OrderRequestPlacer
import com.landaza.dexaccount.account.AccountApi
import com.landaza.dexaccount.account.NonceType
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import exchangeserver.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import response.ResponseWrapper
import tradechain.TradeChain
import testsupport.TestProcess
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A spot order end to end against the exchange servers' replacement: the app logs in by a signed nonce, places a
 * crossing LIMIT buy and a resting one through its order chain's last step, then reads back the open order, the
 * balance and the trade in the K-line, each through its own API classes.
 */
@RunWith(RobolectricTestRunner::class)
class SpotOrderAgainstExchangeTest {
    private lateinit var server: ExchangeServer
    private var oldKey = ""

    @Before
    fun start() {
        // as BaseApplication starts them: Crashlytics (the secure store logs through it) and the client's credentials
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
        h_2.b = CredentialsProvider()
        server = ExchangeServer().start()
        oldKey = UrlBuilder.currentKey()
        // the node the app's network strategy selects, as it stores it (mainNodeKey) and hands it to UrlBuilder
        StorageManager.getInstance().kvStore.putString("mainNodeKey", server.baseUrl)
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        NetworkClient.instance = NetworkClient()
    }

    @After
    fun stop() {
        // logged out again and no node stored, for the tests that share this sandbox
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "")
        NetworkClient.instance = null
        TestProcess.reset()
        UrlBuilder.setHost(oldKey)
        server.shutdown()
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aLimitOrderTradesRestsAndShowsInBalanceAndKline() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_1234L))
        val address = "0x" + Keys.getAddress(key)
        server.exchange.deposit(server.exchange.userByAddress(address), "USDT", BigDecimal("1000"))

        // login as the app does it: the nonce, the wallet's personal_sign of the login message, the login answer's token
        val nonce = AccountApi.getNonce(address, NonceType.LOGIN, false).blockingFirst().result.nonce
        val message = "${address}_You are signing into Example Exchange $nonce"
        val sig = Sign.signPrefixedMessage(message.toByteArray(), key)
        val signature = Numeric.toHexString(sig.r + sig.s + sig.v)
        DexAccountViewModel(SavedStateHandle()).submitLogin(address, signature, "", "1", null)
        settle { UserPrefs.getToken(StorageManager.getInstance()).isNotEmpty() }
        assertTrue(UserPrefs.getToken(StorageManager.getInstance()).isNotEmpty())

        // a buy at the market maker's best ask (60030) trades; one at 50000 rests
        val view = BaseTradeView()
        val placer = OrderRequestPlacer(view)
        for (price in listOf("60030", "50000")) {
            val request = SpotOrderRequest().apply {
                tradeSide = 1; symbol = "BTCUSDT"; baseAsset = "BTC"; quoteAsset = "USDT"
                placeOrderType = "LIMIT"; this.price = price; amount = "0.001"
            }
            view.authSuccess.value = null
            placer.intercept(TradeChain(listOf(placer), 1, request, null, null))
            settle { view.authSuccess.value != null || view.authError.value != null }
            assertEquals(null, view.authError.value)
            assertEquals(true, view.authSuccess.value)
        }

        // the open-orders list holds the resting buy alone
        @Suppress("UNCHECKED_CAST")
        val open = (ServiceRegistry.getPrimary().getOpenOrders("BTCUSDT")!!.blockingFirst() as ResponseWrapper<List<OpenOrder>>).result
        assertEquals(listOf("BUY 50000 0.001 NEW"), open.map { "${it.side} ${it.price} ${it.origQty} ${it.status}" })
        // 1000 USDT less the fill (60.03) is free, less the resting buy (50) locked
        val usdt = ServiceRegistry.getSecondary().getAssets("USDT")!!.blockingFirst().result.single()
        assertEquals("889.97" to "50", usdt.free to usdt.locked)
        // the K-line as the exchange K-line screen fetches (its order service, "/api/v1/klines") and parses it
        val klines = ExchangeKlineViewModel().parseKlines(
            ServiceRegistry.getSecondary().placeSpotOrder("/api/v1/klines", "BTCUSDT", "10", "1m", null).blockingFirst() as String)!!
        assertEquals(60030L, klines.single().closeOfInteger)
        assertEquals(0.001, klines.single().volume, 1e-9)
    }
}
