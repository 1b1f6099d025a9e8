/*
 * Sends spot order requests through an OrderInterceptorChain of BalanceInterceptor,
 * SpotOrderInterceptor and a recording last step, and checks which requests reach that step and
 * what the view was told. Each test starts from limitBuy's baseline and changes one thing.
 */
package app.spot.intercept

import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.util.model.MvpView
import orderchain.OrderInterceptorChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tradechain.TradeChain
import tradechain.TradeInterceptor
import java.lang.reflect.Proxy

/**
 * The spot order panel's input rules: the balance and input steps of the chain the spot trade page builds, in its
 * order, ahead of a last step standing for the confirm and placement steps.
 */
@RunWith(RobolectricTestRunner::class)
class SpotOrderInputRulesTest {
    private val placed = mutableListOf<SpotOrderRequest>()
    private val shown = mutableListOf<String>()
    /**
     * A java.lang.reflect.Proxy implements MvpView with no real screen. Every call returns null,
     * and only showToast and showErrorRes are logged, as name:firstArgument, so tests can compare
     * exact messages.
     */
    private val view = Proxy.newProxyInstance(MvpView::class.java.classLoader, arrayOf(MvpView::class.java)) { _, m, args ->
        if (m.name == "showToast" || m.name == "showErrorRes") shown += "${m.name}:${args[0]}"
        null
    } as MvpView

    private fun submit(request: SpotOrderRequest) = OrderInterceptorChain().apply {
        // The placer records a request only when both checks before it pass it on, so placed holds
        // exactly the requests that cleared them.
        interceptors = listOf(BalanceInterceptor(), SpotOrderInterceptor(), object : TradeInterceptor {
            override val tag = "placer"
            override fun intercept(chain: TradeChain) { placed += chain.request as SpotOrderRequest }
        })
    }.submit(request, view, null)

    /**
     * Baseline limit buy: amount 2 at price 100 with 500 quote free, so a total of 200 fits, 600
     * exceeds the balance and 0 is invalid.
     */
    private fun limitBuy(total: String) = SpotOrderRequest(totalPrice = total).apply {
        tradeSide = 1; symbol = "BTCUSDT"; placeOrderType = "LIMIT"; price = "100"; amount = "2"; latestPrice = "100"; quoteAssetFree = "500"
    }

    @Test
    fun aValidLimitBuyWithinTheBalanceIsPlaced() {
        submit(limitBuy("200"))
        assertEquals(listOf("BTCUSDT"), placed.map { it.symbol })
        assertTrue(shown.isEmpty())
    }

    @Test
    fun aZeroTotalIsRejectedAsInvalidInput() {
        submit(limitBuy("0"))
        assertTrue(placed.isEmpty())
        assertEquals(listOf("showErrorRes:${com.landaza.finance.R.string.pls_input_valid_num}"), shown)
    }

    @Test
    fun anOcoBuyWithItsLimitAboveTheLastPriceIsStopped() {
        submit(limitBuy("200").apply { placeOrderType = "OCO"; ocoLimitPrice = "105"; latestPrice = "100"; stopPrice = "110" })
        assertTrue(placed.isEmpty())
        assertEquals(1, shown.count { it.startsWith("showToast:") })
    }

    @Test
    fun aBuyOverTheQuoteBalanceIsNotPlaced() {
        submit(limitBuy("600"))
        assertTrue(placed.isEmpty())
    }
}
