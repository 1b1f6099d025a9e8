package com.landaza.shield.trade

import com.landaza.data.beans.ShieldMarketPair
import com.landaza.data.beans.ShieldSymbol
import com.google.gson.Gson
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Shield order form takes a selected pair's rules: the symbol's default leverage while none is chosen, and a
 * share-rate fee range in percent; a later pair never overrides a chosen leverage. The trade page reports the
 * selected pair's contract type.
 */
@RunWith(RobolectricTestRunner::class)
class ShieldPlaceOrderPairTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        // The pair's open-interest and withdraw requests go to a local server that leaves them unanswered.
        server.start()
        Aquarius.configure(HttpClientConfig().apply { baseUrl = server.url("/").toString(); gson = Gson() })
        com.landaza.network.NetworkClient.instance = com.landaza.network.NetworkClient()
    }

    @After
    fun stop() {
        com.landaza.network.NetworkClient.instance = null
        Aquarius.client = null
        server.shutdown()
    }

    @Test
    fun pairSetsDefaultLeverageAndFeeRangeOnce() {
        val viewModel = ShieldPlaceOrderViewModel()
        val symbol = ShieldSymbol(symbol = "BTCUSD", defaultLeverage = 100L, shareRate = 0.2, minShareRate = 0.1,
            maxShareRate = 0.35)

        viewModel.updateMarketPair(ShieldMarketPair(symbol = "BTCUSD", markPrice = null, shieldSymbol = symbol))
        viewModel.updateMarketPair(ShieldMarketPair(symbol = "BTCUSD", markPrice = null,
            shieldSymbol = symbol.copy(defaultLeverage = 50L)))

        assertEquals("100", viewModel.leverage.value)
        assertEquals("10", viewModel.orderFeeInfo.value.secondary)
        assertEquals("35", viewModel.orderFeeInfo.value.tertiary)
    }

    @Test
    fun tradePageReportsTheSelectedPairsContractType() {
        // the chart asks the page's view model for the contract type of the pair chosen after it was made
        val viewModel = ShieldTradeViewModel()
        viewModel.updateMarketPair(ShieldMarketPair(symbol = "BTCUSD", markPrice = null,
            shieldSymbol = ShieldSymbol(symbol = "BTCUSD", contractType = "CURRENT_QUARTER")))

        assertEquals("CURRENT_QUARTER", viewModel.contractType)
    }
}
