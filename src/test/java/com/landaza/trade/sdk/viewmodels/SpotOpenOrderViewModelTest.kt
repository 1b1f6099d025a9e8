package com.landaza.trade.sdk.viewmodels

import android.os.Looper
import app.resp.model.DelOrderResp
import com.google.gson.Gson
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.finance.bean.OpenOrder
import com.landaza.util.ApplicationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The spot open-order list: the account stream's order pushes, and the answer to a single cancel. */
@RunWith(RobolectricTestRunner::class)
class SpotOpenOrderViewModelTest {
    // the cancel answer asks the app's Application holder for a context: it holds this test's (not an earlier test's)
    @Before
    fun holdThisApplication() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.appContext = null
    }

    @After
    fun forgetIt() {
        ApplicationHolder.application = null
    }

    private fun viewModel() = SpotOpenOrderViewModel().apply {
        marketPairs = MarketPairList(mutableListOf(MarketPair().apply {
            symbol = "BTCUSDT"; baseAsset = "BTC"; quoteAsset = "USDT"; limitStepSize = "0.001"; tickSize = "0.01"
        }))
    }

    private fun push(vm: SpotOpenOrderViewModel, id: String, status: String, symbol: String = "btcusdt", type: String = "LIMIT") =
        vm.onOrderUpdate(OpenOrder(orderId = id, symbol = symbol, status = status, type = type, executedQty = "0.5"))

    /** The list is published at most once a 300 ms window, timed by the wall clock; the dispatch runs on the main looper. */
    private fun settle() {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun pushesAddFillAndRemoveOrders() {
        val vm = viewModel()
        push(vm, "1", "NEW")
        push(vm, "2", "NEW", type = "STOP_LOSS")
        push(vm, "2", "NEW") // already listed
        push(vm, "3", "NEW", symbol = "XYZUSDT") // no market pair: dropped
        settle()
        var orders = vm.openOrders.value!!
        assertEquals(listOf("2", "1"), orders.map { it.orderId })
        assertEquals("STOP_MARKET", orders[0].type)
        assertEquals("BTC", orders[0].baseAsset)
        assertEquals(3, orders[0].minTrade)
        assertEquals(2, orders[0].tickSize)

        push(vm, "1", "PARTIALLY_FILLED")
        push(vm, "2", "FILLED")
        settle()
        orders = vm.openOrders.value!!
        assertEquals(listOf("1"), orders.map { it.orderId })
        assertEquals("0.5", orders[0].executedQty)
        assertEquals("2", vm.orderEventsView.value!!.value.orderId)
    }

    @Test
    fun aCancelAnswerRemovesTheCancelledOrdersAndTellsTheUser() {
        val vm = viewModel()
        push(vm, "1", "NEW")
        push(vm, "2", "NEW")
        val answer = Gson().fromJson("""{"successList":[{"orderId":"1","symbol":"BTCUSDT"}]}""", DelOrderResp::class.java)
        CancelOrderCallback(vm).onSuccess(answer)
        settle()
        assertEquals(listOf("2"), vm.openOrders.value!!.map { it.orderId })
        assertEquals(SpotOpenOrderViewModel.ToastInfo.Category.LeftIcon, vm.toastEvents.value!!.value.category)
        assertNull(vm.error.value)
    }
}
