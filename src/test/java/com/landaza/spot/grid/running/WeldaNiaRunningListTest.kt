/*
 * Checks the running grid list's view model against a mock HTTP server. A refresh subscribes the
 * grid API call with a GridListCallback bound to the view model, which posts either rows or an
 * error. Before each test, the market data singleton holds one listed pair, and it is cleared
 * afterwards, because the rows take their prices and symbols from it. Each test queues the JSON
 * bodies the server answers, in order, then polls the view model's live data until the callback
 * has posted.
 */
package com.landaza.spot.grid.running

import app.currency4.MarketDataLiveData
import app.services.ServiceRegistry
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MockApiRule
import java.util.concurrent.TimeUnit

/**
 * The running spot grid bots list: the open grids come from the grid API, as the running tab's refresh asks for them,
 * and each one with a known market becomes a row priced from that market.
 */
@RunWith(RobolectricTestRunner::class)
class WeldaNiaRunningListTest {
    /**
     * Holds the mock web server that the app's grid calls reach; queued responses are served in
     * enqueue order.
     */
    @get:Rule
    val api = MockApiRule()

    @Before
    fun start() {
        // A fresh singleton holding only BTCUSDT. A grid on any other symbol has no market and is
        // dropped, and the 0.01 tick size gives two decimals, so 27000 shows as 27000.00.
        MarketDataLiveData.instance = MarketDataLiveData()
        MarketDataLiveData.instance!!.value = MarketData(pairs = MarketPairList(mutableListOf(MarketPair().apply {
            symbol = "BTCUSDT"; close = "27000"; tickSize = "0.01"; minTrade = "0.0001"
        })))
    }

    @After
    fun stop() {
        // Cleared so other tests do not see this market list.
        MarketDataLiveData.instance = null
    }

    /** What WeldaNiaRunningFragment.refreshRunningOrders does with the running view model. */
    private fun refresh(vm: WeldaNiaRunningViewModel) {
        // The subscription is kept in collectJob, as the fragment keeps it; if the service returns
        // null, collectJob is null too.
        vm.collectJob = ServiceRegistry.getSecondary().getGridInfo(null)?.subscribeWith(GridListCallback(vm))
    }

    /**
     * One open grid's JSON: the base asset is the symbol without USDT, and rows are ordered by
     * bookTime.
     */
    private fun grid(id: String, symbol: String, bookTime: Long) = """{"strategyId":"$id","symbol":"$symbol",
        "baseAsset":"${symbol.removeSuffix("USDT")}","quoteAsset":"USDT","gridCount":10,"gridLowerLimit":"25000",
        "gridUpperLimit":"35000","gridProfit":"","strategyStatus":"WORKING","bookTime":"$bookTime","matchedCount":"3"}"""

    @Test
    fun openGridsBecomeRowsNewestFirst() {
        // XYZUSDT has no market entry, and the two BTC grids differ only in id and bookTime.
        api.server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":{"openGrids":[
            ${grid("old", "BTCUSDT", 1000)}, ${grid("gone", "XYZUSDT", 3000)}, ${grid("new", "BTCUSDT", 2000)}]}}"""))
        val vm = WeldaNiaRunningViewModel()

        refresh(vm)

        // Waits up to 5 s for the request so its path can be checked; a null result fails on the
        // !!.
        val sent = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/capital/v1/private/strategy/grid/query-open-grids", sent.requestUrl!!.encodedPath)
        api.settle { vm.rowsLiveData.value != null }
        val rows = vm.rowsLiveData.value!!
        // the grid on a market the app does not list is left out
        assertEquals(listOf("new", "old"), rows.map { it.grid.strategyId })
        assertEquals("BTC/USDT", rows[0].uiSymbol)
        assertEquals("27000.00", rows[0].lastPrice)
        // Like the last price, the range is formatted to the market's tick size, so 25000 and
        // 35000 take two decimals.
        assertEquals("25000.00 - 35000.00", rows[0].priceRange)
        assertNull(vm.errorState.value)
    }

    @Test
    fun failedRefreshKeepsTheRowsAndPostsTheError() {
        // The first answer succeeds with g1; the second, a failure code with null data, answers
        // the next refresh.
        api.server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":{"openGrids":[${grid("g1", "BTCUSDT", 1000)}]}}"""))
        api.server.enqueue(MockResponse().setBody("""{"code":"-1","success":false,"message":"busy","data":null}"""))
        val vm = WeldaNiaRunningViewModel()
        refresh(vm)
        api.settle { vm.rowsLiveData.value != null }

        refresh(vm)

        // Both requests are taken, so each queued answer has been served.
        api.server.takeRequest(5, TimeUnit.SECONDS)!!
        api.server.takeRequest(5, TimeUnit.SECONDS)!!
        api.settle { vm.errorState.value != null }
        assertNotNull(vm.errorState.value)
        // A failed refresh leaves the earlier rows in place.
        assertEquals(listOf("g1"), vm.rowsLiveData.value!!.map { it.grid.strategyId })
    }

    @Test
    fun aBnbGridsFeeInBnbIsTakenFromItsProfitOnce() {
        // The market list is replaced with BNBUSDT alone, so the BNB fee can be priced at its
        // close of 300.
        MarketDataLiveData.instance!!.value = MarketData(pairs = MarketPairList(mutableListOf(MarketPair().apply {
            symbol = "BNBUSDT"; close = "300"; tickSize = "0.01"; minTrade = "0.0001"
        })))
        api.server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":{"openGrids":[{"strategyId":"b",
            "symbol":"BNBUSDT","baseAsset":"BNB","quoteAsset":"USDT","gridCount":10,"gridLowerLimit":"250","gridUpperLimit":"350",
            "gridProfit":"10","initialValue":"1000","lastPrice":"300","commissions":{"BNB":"0.01"},"strategyStatus":"WORKING",
            "bookTime":"1000","matchedCount":"3"}]}}"""))
        val vm = WeldaNiaRunningViewModel()

        refresh(vm)

        // The row's profit text has two lines, the profit and its share of initialValue: 10 − 0.01
        // × 300 = 7.00, and 7 / 1000 = 0.70%.
        api.settle { vm.rowsLiveData.value != null }
        // 10 USDT made, less the 0.01 BNB fee at 300
        assertEquals("7.00\n0.70%", vm.rowsLiveData.value!!.single().gridProfit)
    }
}
