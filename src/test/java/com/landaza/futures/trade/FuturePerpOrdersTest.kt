package com.landaza.futures.trade

import android.view.View
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog
import com.landaza.futures.R
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage

/**
 * Perp orders from the Trade tab's order form against the exchange servers' replacement: limit buys go out as BUY at
 * their price, the confirm dialog closes once confirmed, a market sell fills, and an amount of 0 is refused with its
 * message and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FuturePerpOrdersTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun limitAndMarketOrdersFromTheFormReachTheServer() {
        val trade = FuturesTradePage(node, "1000")
        try {
            val form = trade.form
            val orders = { node.server.exchange.orders.values.filter { it.userId == trade.user.userId }.map { "${it.side} ${it.type} ${it.price} ${it.origQty} ${it.status}" } }
            fun order(price: String?, amount: String, buttonId: Int) {
                price?.let { form.getBboField()!!.getEditText().setText(it) }
                form.getAmountField()!!.editText.setText(amount)
                form.rootView!!.findViewById<View>(buttonId).performClick()
                trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() != null }
                // the confirm dialog: its box ticked, Confirm tapped
                trade.shown<FutureConfirmTradeDialogFragment>()?.view?.let {
                    it.findViewById<View>(R.id.checkBoxConfirm).performClick()
                    it.findViewById<View>(R.id.tvConfirmConfirm).performClick()
                }
                trade.settle { false }
                assertNull(trade.shown<FutureConfirmTradeDialogFragment>())
            }
            order("59000", "0.01", R.id.btnTradeBuyLayout)
            order("58500", "0.02", R.id.btnTradeBuyLayout)
            // the order-type row, then Market in its sheet
            form.rootView!!.findViewById<View>(R.id.rlOrderType).performClick()
            trade.settle { trade.shown<UmPlaceOrderSelectedBottomSheetDialog>() != null }
            val sheet = trade.shown<UmPlaceOrderSelectedBottomSheetDialog>()!!
            sheet.onItemSelected(sheet.requireArguments().getStringArrayList("key_options")!![2])
            order(null, "0.01", R.id.btnTradeSellLayout)
            assertEquals(listOf("BUY LIMIT 59000 0.0100 NEW", "BUY LIMIT 58500 0.0200 NEW", "SELL MARKET null 0.0100 FILLED"), orders())
            assertEquals("-0.0100", trade.user.position("BTCUSDT", "BOTH").amount.toPlainString())
            // an amount of 0: refused with its message, nothing sent
            order(null, "0", R.id.btnTradeBuyLayout)
            assertEquals(3, orders().size)
            assertEquals(form.context.getString(com.landaza.finance.R.string.pls_input_valid_num), ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
