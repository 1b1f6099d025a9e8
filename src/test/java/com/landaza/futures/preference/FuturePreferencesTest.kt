package com.landaza.futures.preference

import androidx.compose.animation.core.p1_2
import app.block.FuturesAccountOpenDataBlock
import androidx.lifecycle.ViewModelProvider
import app.futures.order.TwapDialogAction
import app.futures.trade.FuturesOrderConfirmViewModel
import com.google.gson.JsonParser
import com.landaza.portal.MainApp
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage

/**
 * The futures preferences from the Trade tab's symbol sheet: the order confirmation screen opens by its route and
 * stores the switches on the server; hedge mode is set on the server and the preference screen then shows it; back to
 * one-way with a position open is refused by the server (the mode stays hedge).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FuturePreferencesTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun orderConfirmationAndPositionModeAreStoredAndShown() {
        val ex = node.server.exchange
        val trade = FuturesTradePage(node, "1000")
        try {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            trade.settle { trade.page.marketData?.pairs?.isNotEmpty() == true && ServiceLocator.find(FuturesAccountOpenDataBlock::class.java)?.value == true }
            // the symbol sheet's "preference" entry (the lambda UmTradeSymbolComponent's sheet gives its item)
            TwapDialogAction(trade.main, 2, ServiceLocator.find(FuturesAccountOpenDataBlock::class.java)?.value,
                trade.page.marketData!!.pairs!!.first { it.symbol == "BTCUSDT" }).invoke()
            val prefs = Robolectric.buildActivity(FuturePreferenceActivity::class.java, app.nextStartedActivity).setup().get()
            val modeOne = prefs.getString(com.landaza.futures.common.R.string.future_position_setting_one)
            trade.settle { prefs.viewModel.positionModeText.isNotEmpty() }
            assertEquals(modeOne, prefs.viewModel.positionModeText)

            // onSecondAction: the order confirmation screen, by its route; the limit switch off, stored on back
            FuturePreferenceActivity::class.java.getDeclaredMethod("toOrderConfirmation").apply { isAccessible = true }.invoke(prefs)
            val next = app.nextStartedActivity
            assertEquals(FutureOrderConfirmationActivity::class.java.name, next.component!!.className)
            val confirmation = Robolectric.buildActivity(FutureOrderConfirmationActivity::class.java, next).setup().get()
            val loaded = ViewModelProvider(confirmation)[FuturesOrderConfirmViewModel::class.java].confirmationState
            trade.settle { loaded.value != null }
            confirmation.orderConfirmation = confirmation.orderConfirmation.changeLimit(false)
            confirmation.onBackPressed()
            trade.settle { trade.user.settings["orderConfirmation"] != null && confirmation.isFinishing }
            val stored = JsonParser.parseString(trade.user.settings["orderConfirmation"]).asJsonObject
            assertFalse(stored["LIMIT"].asBoolean)
            assertTrue(stored["MARKET"].asBoolean)

            // onThirdAction: the position mode screen; hedge chosen (its row's click, p1_2 kind 25)
            FuturePreferenceActivity::class.java.getDeclaredMethod("toPositionSetting").apply { isAccessible = true }.invoke(prefs)
            val mode = Robolectric.buildActivity(FutureTradeModeSettingActivity::class.java, app.nextStartedActivity).setup().get()
            trade.settle { mode.tradeModeState.value == false }
            p1_2(mode, 25).invoke()
            trade.settle { trade.user.dualSidePosition && prefs.viewModel.positionModeText != modeOne }
            assertTrue(trade.user.dualSidePosition)
            assertEquals(prefs.getString(com.landaza.futures.common.R.string.future_position_setting_two), prefs.viewModel.positionModeText)

            // one-way again with a long open: refused by the server, the mode stays hedge
            ex.placeFutures(trade.user, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, "LONG", false, null)
            ShadowToast.reset()
            mode.getViewModel().updateTradeMode(false) // what the one-way row's click (onOneWayClick) calls
            trade.settle { ShadowToast.getLatestToast() != null }
            assertEquals("Position side cannot be changed if there exists position.", ShadowToast.getTextOfLatestToast())
            assertTrue(trade.user.dualSidePosition)
            assertEquals(prefs.getString(com.landaza.futures.common.R.string.future_position_setting_two), prefs.viewModel.positionModeText)
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
