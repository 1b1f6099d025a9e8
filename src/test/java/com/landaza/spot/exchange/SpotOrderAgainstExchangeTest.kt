package com.landaza.spot.exchange

import app.kline4.ExchangeKlineViewModel
import app.leverage.BaseTradeView
import app.prefs.types.UserPrefs
import app.services.ServiceRegistry
import app.settings2.StorageManager
import app.spot.intercept.OrderRequestPlacer
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.SpotOrderRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import response.ResponseWrapper
import testsupport.ExchangeLoginRule
import tradechain.TradeChain
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A spot order end to end against the exchange servers' replacement: the app logs in by a signed nonce, places a
 * crossing LIMIT buy and a resting one through its order chain's last step, then reads back the open order, the
 * balance and the trade in the K-line, each through its own API classes.
 */
@RunWith(RobolectricTestRunner::class)
class SpotOrderAgainstExchangeTest {
    @get:Rule
    val node = ExchangeLoginRule()
    private val server get() = node.server

    @Test
    fun aLimitOrderTradesRestsAndShowsInBalanceAndKline() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_1234L))
        val address = "0x" + Keys.getAddress(key)
        server.exchange.deposit(server.exchange.userByAddress(address), "USDT", BigDecimal("1000"))

        node.login(key)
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
            node.settle { view.authSuccess.value != null || view.authError.value != null }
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
