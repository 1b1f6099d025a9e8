package com.landaza.futures.trade

import android.app.Application
import android.os.Looper
import analytics.AnalyticsHost
import analytics.SubAccountHolder
import app.tracking2.AnalyticsTracker
import app.domain.UrlBuilder
import app.futures.trade.FuturesOrderConfirmViewModel
import app.prefs.types.MemoryCache
import com.google.gson.Gson
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import com.landaza.util.ApplicationHolder
import androidx.compose.foundation.gestures.snapping.h_2
import app.network.auth.CredentialsProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The futures order panel hands its request bean to [FutureOrderDelegate.placeOrder], which sends it through
 * FuturesApi's place-order endpoint and posts the placed order (or the error) to the panel's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FuturePlaceOrderTest.App::class)
class FuturePlaceOrderTest {
    /** The application component as ServiceLoader2 finds it: the analytics host the order's HTTP tracker reports to. */
    class App : Application(), SubAccountHolder {
        override fun getSubAccountVo(): AnalyticsHost = AnalyticsTracker()
    }

    private val server = MockWebServer()
    private var oldBase = ""

    @Before
    fun start() {
        // the test's App, not an application context an earlier test left behind
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        MemoryCache.memoryCache["userId"] = "u1"
        MemoryCache.memoryCache["token"] = "t1"
        Aquarius.configure(HttpClientConfig().apply { baseUrl = UrlBuilder.baseUrl + "/"; gson = Gson() })
        NetworkClient.instance = NetworkClient()
        if (h_2.b == null) h_2.b = CredentialsProvider()
    }

    @After
    fun stop() {
        NetworkClient.instance = null
        UrlBuilder.baseUrl = oldBase
        MemoryCache.memoryCache.clear()
        Aquarius.client = null
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
        server.shutdown()
    }

    private fun limitBuy() = UmPlaceOrderRequestBean(orderType = FutureOrderType.LIMIT).apply {
        symbol = "BTCUSDT"; side = "BUY"; positionSide = "BOTH"; quantity = "0.01"; price = "30000"
        timeInForce = "GTC"; leverage = "10"
    }

    private fun settle(vm: ReverseOrderViewModel) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (vm.reverseInProgress && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun limitOrderIsSentAndThePlacedOrderPosted() {
        server.enqueue(MockResponse().setBody(
            """{"code":"000000","success":true,"data":{"orderId":77,"symbol":"BTCUSDT","clientOrderId":"c1"}}"""))
        val vm = ReverseOrderViewModel()
        val delegate = FutureOrderDelegate({ lazyOf(vm) }, { lazy { FuturesOrderConfirmViewModel() } }, null)

        delegate.placeOrder(limitBuy())

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/futures/v1/private/future/order/place-order", request.requestUrl!!.encodedPath)
        val body = request.body.readUtf8()
        // the order goes out form-encoded
        val sent = body.split("&").associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(body, "BTCUSDT", sent["symbol"])
        assertEquals(body, "BUY", sent["side"])
        assertEquals(body, "LIMIT", sent["type"])
        assertEquals(body, "0.01", sent["quantity"])
        assertEquals(body, "30000", sent["price"])
        assertEquals(body, "GTC", sent["timeInForce"])
        assertEquals(body, "BOTH", sent["positionSide"])
        settle(vm)
        assertFalse(vm.reverseInProgress)
        assertNotNull(vm.placeOrderResult.value)
        assertEquals("77", vm.placeOrderResult.value!!.orderId)
    }

    @Test
    fun rejectedOrderPostsTheErrorAndFreesThePanel() {
        server.enqueue(MockResponse().setResponseCode(500))
        val vm = ReverseOrderViewModel()
        val delegate = FutureOrderDelegate({ lazyOf(vm) }, { lazy { FuturesOrderConfirmViewModel() } }, null)

        delegate.placeOrder(limitBuy())

        server.takeRequest(5, TimeUnit.SECONDS)!!
        settle(vm)
        assertFalse(vm.reverseInProgress)
        assertNull(vm.placeOrderResult.value)
        assertNotNull(vm.errorResult.value)
    }
}
