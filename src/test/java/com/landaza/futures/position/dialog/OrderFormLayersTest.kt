package com.landaza.futures.position.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import app.futures.order.FuturePlaceOrderStrategy
import app.futures.trade.FuturesOrderConfirmViewModel
import app.futures.trade.OrderConfirmationLiveData
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.R
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import java.time.Duration
import testsupport.settleRounds

/**
 * The order forms' constraint Layers, laid out on the main screen: the futures order confirmation (shown by the TP/SL
 * strategy's confirm flow) shows the order's cost and its take-profit and stop-loss rows under their Layers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class OrderFormLayersTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun openMainScreen(): DexMainActivity {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    /** The Layer was laid out over [view], its sibling: a tap on the view lands on the Layer. */
    private fun assertCovers(layer: Layer, view: View) {
        val where = "layer [${layer.left},${layer.top},${layer.right},${layer.bottom}] " +
            "view [${view.left},${view.top},${view.right},${view.bottom}]"
        assertTrue(where, layer.height > 0 && layer.left <= view.left && layer.top <= view.top &&
            layer.right >= view.right && layer.bottom >= view.bottom)
    }

    @Test
    fun theFuturesConfirmationShowsTheCostAndTheTakeProfitAndStopLossRows() {
        val main = openMainScreen()
        val saved = OrderConfirmationLiveData.INSTANCE.value
        // the saved setting's default: every order type is confirmed first
        OrderConfirmationLiveData.INSTANCE.value = OrderConfirmation()
        try {
            // a limit long with TP/SL, as the order form hands it to its TP/SL strategy (UmTradePlaceOrderComponent
            // .placeOrder, then the chain's PlaceOrderViewModel) with the screen as the page context
            val bean = UmPlaceOrderRequestBean(dialogTitle = "Open long", confirmButtonText = "Buy/Long", showAmount = "0.010",
                priceUnit = "USDT", amountUnit = "BTC", orderType = FutureOrderType.LIMIT).apply {
                symbol = "BTCUSDT"; side = "BUY"; positionSide = "BOTH"; quantity = "0.010"; price = "60000"
                costValue = "600.00 USDT"
                strategyTakeProfitTriggerPrice = "66000"; strategyTakeProfitTriggerPriceWorkingType = "MARK_PRICE"
                strategyStopLossTriggerPrice = "57000"; strategyStopLossTriggerPriceWorkingType = "CONTRACT_PRICE"
            }
            val strategy = FuturePlaceOrderStrategy().apply { tradeViewModel = FuturesOrderConfirmViewModel() }
            FuturePlaceOrderStrategy.placeOrder(bean, strategy, main, true)

            var dialog: FutureConfirmTradeDialogFragment? = null
            settle {
                dialog = main.supportFragmentManager.findFragmentByTag("FutureConfirmTradeDialog") as FutureConfirmTradeDialogFragment?
                dialog?.view?.isAttachedToWindow == true
            }
            assertNotNull("the confirmation is not shown", dialog?.view)
            val root = dialog!!.requireView()
            assertTrue(root.isAttachedToWindow)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)

            val rows = dialog!!.binding!!
            assertEquals("Open long", root.findViewById<TextView>(R.id.tvTitleConfirm).text.toString())
            // the cost row
            assertEquals(View.VISIBLE, rows.tvCostValueConfirm.visibility)
            assertEquals("600.00 USDT", rows.tvCostValueConfirm.text.toString())
            assertCovers(root.findViewById(R.id.cost_rl), rows.tvCostValueConfirm)
            // the take-profit trigger of a long: mark price at or above it
            val takeProfit = rows.tvTakeProfitTriggerValue
            assertEquals(View.VISIBLE, takeProfit.visibility)
            assertTrue(takeProfit.text.toString(), takeProfit.text.contains(" >= ") && takeProfit.text.endsWith(" USDT"))
            assertCovers(rows.strategyTakeProfitTriggerRl, takeProfit)
            // the stop-loss trigger of a long: last price at or below it
            val stopLoss = rows.stopLossTriggerValue
            assertEquals(View.VISIBLE, stopLoss.visibility)
            assertTrue(stopLoss.text.toString(), stopLoss.text.contains(" <= ") && stopLoss.text.endsWith(" USDT"))
            assertCovers(rows.strategyStopLossTriggerRl, stopLoss)
        } finally {
            OrderConfirmationLiveData.INSTANCE.value = saved
        }
    }
}
