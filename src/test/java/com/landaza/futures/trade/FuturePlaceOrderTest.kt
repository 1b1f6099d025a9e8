/*
 * Checks FutureOrderDelegate.placeOrder against MockApiRule's local server under Robolectric, with
 * App as the application. Each test queues one canned response and gives the delegate a
 * ReverseOrderViewModel through a lazy provider. It then places a bean and takes the single
 * request the server received, decoding its form body field by field where needed. api.settle then
 * waits until the view model's reverseInProgress turns false, so the result and error assertions
 * run only after the response has been handled.
 */
package com.landaza.futures.trade

import android.app.Application
import analytics.AnalyticsHost
import analytics.SubAccountHolder
import app.tracking2.AnalyticsTracker
import app.futures.trade.FuturesOrderConfirmViewModel
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.util.ApplicationHolder
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.MockApiRule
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
        /**
         * Returns a new AnalyticsTracker on each call; nothing in these tests keeps or inspects
         * it.
         */
        override fun getSubAccountVo(): AnalyticsHost = AnalyticsTracker()
    }

    @get:Rule
    val api = MockApiRule()

    @Before
    @After
    fun forgetApplication() {
        // the test's App, not an application context an earlier test left behind
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
    }

    /**
     * Each call builds a fresh bean: a GTC limit buy of 0.01 BTCUSDT at 30000 in one-way (BOTH)
     * mode. The stop-limit test's edits through apply therefore never reach the other tests.
     */
    private fun limitBuy() = UmPlaceOrderRequestBean(orderType = FutureOrderType.LIMIT).apply {
        symbol = "BTCUSDT"; side = "BUY"; positionSide = "BOTH"; quantity = "0.01"; price = "30000"
        timeInForce = "GTC"; leverage = "10"
    }

    @Test
    fun limitOrderIsSentAndThePlacedOrderPosted() {
        api.server.enqueue(MockResponse().setBody(
            """{"code":"000000","success":true,"data":{"orderId":77,"symbol":"BTCUSDT","clientOrderId":"c1"}}"""))
        val vm = ReverseOrderViewModel()
        // The tests assert only on vm, the view model the first provider hands out; the second
        // provider makes its own FuturesOrderConfirmViewModel lazily.
        val delegate = FutureOrderDelegate({ lazyOf(vm) }, { lazy { FuturesOrderConfirmViewModel() } }, null)

        delegate.placeOrder(limitBuy())

        // Waits at most five seconds; if no request arrived in that time takeRequest returns null
        // and the !! fails the test.
        val request = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/futures/v1/private/future/order/place-order", request.requestUrl!!.encodedPath)
        val body = request.body.readUtf8()
        // the order goes out form-encoded
        val sent = body.split("&").associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        // Passing body as the message prints the whole encoded form when a field is missing or
        // differs.
        assertEquals(body, "BTCUSDT", sent["symbol"])
        assertEquals(body, "BUY", sent["side"])
        assertEquals(body, "LIMIT", sent["type"])
        assertEquals(body, "0.01", sent["quantity"])
        assertEquals(body, "30000", sent["price"])
        assertEquals(body, "GTC", sent["timeInForce"])
        assertEquals(body, "BOTH", sent["positionSide"])
        // The posted values are read only after settle sees the in-progress flag drop, i.e. once
        // the response has been processed.
        api.settle { !vm.reverseInProgress }
        assertFalse(vm.reverseInProgress)
        assertNotNull(vm.placeOrderResult.value)
        // The JSON sends orderId as the number 77, while the posted result is compared as the
        // string "77".
        assertEquals("77", vm.placeOrderResult.value!!.orderId)
    }

    @Test
    fun stopLimitOrderIsSentAsALimitTriggerType() {
        api.server.enqueue(MockResponse().setBody(
            """{"code":"000000","success":true,"data":{"orderId":78,"symbol":"BTCUSDT","clientOrderId":"c2"}}"""))
        val vm = ReverseOrderViewModel()
        val delegate = FutureOrderDelegate({ lazyOf(vm) }, { lazy { FuturesOrderConfirmViewModel() } }, null)

        // Only orderType, stopPrice (31000) and price (31100) change; symbol, side, quantity,
        // positionSide and time in force stay as limitBuy sets them.
        delegate.placeOrder(limitBuy().apply { orderType = FutureOrderType.STOP_LIMIT; stopPrice = "31000"; price = "31100" })

        val body = api.server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        val sent = body.split("&").associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        // a stop-limit buy above the reference goes out as STOP (its limit price kept), not STOP_MARKET
        assertEquals(body, "STOP", sent["type"])
        assertEquals(body, "31100", sent["price"])
        // No result is asserted here; the wait only keeps the response handling inside this test.
        api.settle { !vm.reverseInProgress }
    }

    @Test
    fun rejectedOrderPostsTheErrorAndFreesThePanel() {
        // An HTTP 500 with no body: placeOrderResult must stay null and errorResult must be
        // posted. reverseInProgress must still clear so the panel is free again.
        api.server.enqueue(MockResponse().setResponseCode(500))
        val vm = ReverseOrderViewModel()
        val delegate = FutureOrderDelegate({ lazyOf(vm) }, { lazy { FuturesOrderConfirmViewModel() } }, null)

        delegate.placeOrder(limitBuy())

        // The body is not checked; taking the request only confirms the call reached the server
        // before the wait on the flag.
        api.server.takeRequest(5, TimeUnit.SECONDS)!!
        api.settle { !vm.reverseInProgress }
        assertFalse(vm.reverseInProgress)
        assertNull(vm.placeOrderResult.value)
        assertNotNull(vm.errorResult.value)
    }
}
