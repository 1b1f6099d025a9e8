package com.landaza.futures.history

import app.block.FutureExchangeInfoBlock
import com.data.datacentral.DataCentral
import com.landaza.data.beans.Symbol
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MockApiRule
import java.util.concurrent.TimeUnit

/**
 * The futures order-history tab loads its first page through its presenter: a signed-in user's request carries the
 * filter's page, range and rows, and the delivered page moves the filter on to the next page.
 */
@RunWith(RobolectricTestRunner::class)
class FutureOrderHistoryLoadTest {
    @get:Rule
    val api = MockApiRule()

    @After
    fun stop() {
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value = null
    }

    @Test
    fun firstPageIsRequestedAndDelivered() {
        api.server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":[]}"""))
        // The futures symbols as the exchange-info block holds them once loaded (the list is zipped with them).
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value =
            mapOf("BTCUSDT" to Symbol())
        val fragment = FutureHistoryByTypeFragment()
        fragment.historyType = "ORDER_HISTORY"
        fragment.presenter = HistoryPresenter(fragment, "FutureHistoryByTypeFragment") // what initData sets

        fragment.loadHistoryPage(false)

        val request = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/futures/v1/private/future/order/order-history", request.requestUrl!!.encodedPath)
        assertEquals("1", request.requestUrl!!.queryParameter("page"))
        assertEquals("t1", request.getHeader("x-token"))
        api.settle { !fragment.presenter!!.loading }
        assertEquals(false, fragment.presenter!!.loading)
        assertEquals(2, fragment.filterModel.page)
    }

    @Test
    fun failedPageKeepsThePageAndFreesThePresenter() {
        api.server.enqueue(MockResponse().setResponseCode(500))
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value =
            mapOf("BTCUSDT" to Symbol())
        val fragment = FutureHistoryByTypeFragment()
        fragment.historyType = "ORDER_HISTORY"
        fragment.presenter = HistoryPresenter(fragment, "FutureHistoryByTypeFragment")

        fragment.loadHistoryPage(false)

        api.server.takeRequest(5, TimeUnit.SECONDS)!!
        api.settle { !fragment.presenter!!.loading }
        assertEquals(false, fragment.presenter!!.loading)
        assertEquals(1, fragment.filterModel.page)
    }
}
