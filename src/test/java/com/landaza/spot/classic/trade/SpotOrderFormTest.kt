package com.landaza.spot.classic.trade

import android.os.Looper
import android.view.View
import app.resp.model.StopMarketOrderTypeData
import app.settings2.StorageManager
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ExchangeNodeRule
import testsupport.settleRounds

/**
 * The Trade tab's spot page lays its order form out in the window (the tab pads its bottom by the bottom bar's height,
 * the page's pager fills the page, the page's layout holds the placeholder its trade panel goes into), and a tap on the
 * form's order-type row opens the order-type picker with the form's order types; the order type stored from an earlier
 * visit is the one the form shows when it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotOrderFormTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Starts the app, taps the Trade tab and picks its spot page, as a user does. */
    private fun spotTradeTab(): Pair<DexMainActivity, TradeContainerFragment> {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
        trade.selectSubTab(TradeSubTab.Spot)
        return main to trade
    }

    @Test
    fun theLaidOutFormsOrderTypeRowOpensTheOrderTypePicker() {
        val (main, trade) = spotTradeTab()
        var form: SpotPlaceOrderComponent? = null
        var layer: View? = null
        settle {
            val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
                ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
            val panel = page?.chartLayoutEngine?.primaryPanel as SpotPlaceOrderComponent?
            // the order-type Layer of the form's view
            val orderType: View? = panel?.binding?.placeOrderView?.binding?.badgeLayer
            form = panel
            layer = orderType
            orderType != null && orderType.isAttachedToWindow && orderType.height > 0
        }
        val orderTypeRow = layer!!
        assertTrue("the spot order form is laid out in the window", orderTypeRow.isAttachedToWindow && orderTypeRow.height > 0)
        // the tab above the bottom bar: padded by the bar's height, which the main screen hands on
        assertEquals(main.binding!!.bottomNavTabs.height, trade.requireView().paddingBottom)

        orderTypeRow.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val orderForm = form!!
        val picker = orderForm.getHostFragmentManager()!!.findFragmentByTag("selectMarketTypeDialog") as BottomItemsSelectSheetDialog
        assertEquals(orderForm.orderTypes.map { it.name }, picker.options)
    }

    @Test
    fun theStoredStopMarketOrderTypeIsShownWhenTheFormOpens() {
        // the user picked Stop Market on an earlier visit (the picker stores its choice under this key)
        StorageManager.getInstance().kvStore.put("spot_current_order_type", "STOP_MARKET")
        try {
            val (_, trade) = spotTradeTab()
            var form: SpotPlaceOrderComponent? = null
            settle {
                val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
                    ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
                form = page?.chartLayoutEngine?.primaryPanel as SpotPlaceOrderComponent?
                form?.binding?.placeOrderView?.binding?.label?.text?.isNotEmpty() == true
            }
            val view = form!!.binding!!.placeOrderView
            val stopMarket = form!!.orderTypes.first { it.type == "STOP_MARKET" }.name
            assertEquals(stopMarket, view.binding!!.label.text.toString())
            assertTrue(view.orderTypeData is StopMarketOrderTypeData)
        } finally {
            StorageManager.getInstance().kvStore.put("spot_current_order_type", "LIMIT")
        }
    }
}
