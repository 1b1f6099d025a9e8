package com.landaza.futures.history

import android.os.Looper
import app.block.FutureExchangeInfoBlock
import app.domain.UrlBuilder
import com.data.datacentral.DataCentral
import com.landaza.data.beans.Symbol
import com.google.gson.Gson
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import androidx.compose.foundation.gestures.snapping.h_2
import app.network.auth.CredentialsProvider
import app.prefs.types.MemoryCache
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The futures order-history tab loads its first page through its presenter: a signed-in user's request carries the
 * filter's page, range and rows, and the delivered page moves the filter on to the next page.
 */
@RunWith(RobolectricTestRunner::class)
class FutureOrderHistoryLoadTest {
    private val server = MockWebServer()
    private var oldBase = ""

    @Before
    fun start() {
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        // A signed-in user as the login writes it first (the store's memory cache; the key store is not in the JVM).
        MemoryCache.memoryCache["userId"] = "u1"
        MemoryCache.memoryCache["token"] = "t1"
        // The HTTP client as the start-up's net initializer configures it.
        Aquarius.configure(HttpClientConfig().apply { baseUrl = UrlBuilder.baseUrl + "/"; gson = Gson() })
        com.landaza.network.NetworkClient.instance = com.landaza.network.NetworkClient()
        if (h_2.b == null) h_2.b = CredentialsProvider() // BaseApplication sets it at start-up
    }

    @After
    fun stop() {
        com.landaza.network.NetworkClient.instance = null
        UrlBuilder.baseUrl = oldBase
        MemoryCache.memoryCache.clear()
        Aquarius.client = null
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value = null
        server.shutdown()
    }

    @Test
    fun firstPageIsRequestedAndDelivered() {
        server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":[]}"""))
        // The futures symbols as the exchange-info block holds them once loaded (the list is zipped with them).
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value =
            mapOf("BTCUSDT" to Symbol())
        val fragment = FutureHistoryByTypeFragment()
        fragment.historyType = "ORDER_HISTORY"
        fragment.presenter = HistoryPresenter(fragment, "FutureHistoryByTypeFragment") // what initData sets

        fragment.loadHistoryPage(false)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/futures/v1/private/future/order/order-history", request.requestUrl!!.encodedPath)
        assertEquals("1", request.requestUrl!!.queryParameter("page"))
        assertEquals("t1", request.getHeader("x-token"))
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.presenter!!.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, fragment.presenter!!.loading)
        assertEquals(2, fragment.filterModel.page)
    }

    @Test
    fun failedPageKeepsThePageAndFreesThePresenter() {
        server.enqueue(MockResponse().setResponseCode(500))
        (DataCentral.get(FutureExchangeInfoBlock::class.java, true) as FutureExchangeInfoBlock).value =
            mapOf("BTCUSDT" to Symbol())
        val fragment = FutureHistoryByTypeFragment()
        fragment.historyType = "ORDER_HISTORY"
        fragment.presenter = HistoryPresenter(fragment, "FutureHistoryByTypeFragment")

        fragment.loadHistoryPage(false)

        server.takeRequest(5, TimeUnit.SECONDS)!!
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.presenter!!.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, fragment.presenter!!.loading)
        assertEquals(1, fragment.filterModel.page)
    }
}
