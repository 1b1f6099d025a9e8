package com.landaza.futures.trade

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog
import com.landaza.finance.widgets.dialogs.TimeInForceBottomSheetFragment
import com.landaza.futures.R
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import click.ClickBinder
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage

/**
 * Perp orders from the Trade tab's order form against the exchange servers' replacement: limit buys go out as BUY at
 * their price, the confirm dialog closes once confirmed, a buy with TP/SL places its legs and the form reports it, an
 * order over the margin is refused with the server's message, a market sell fills, and an amount of 0 is refused with
 * its message and sends nothing. A limit order keeps the time in force chosen before the hidden-order box was ticked
 * and unticked; an open time-in-force sheet is closed, not crashed on, when the screen is rebuilt.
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
            // the server's orders, read under the lock its threads change them under
            val orders = { synchronized(node.server.exchange) { node.server.exchange.orders.values.toList() }.filter { it.userId == trade.user.userId }.map { "${it.side} ${it.type} ${it.price ?: it.stopPrice} ${it.origQty} ${it.status}" } }
            fun order(price: String?, amount: String, buttonId: Int, sent: () -> Boolean) {
                price?.let { form.getBboField()!!.getEditText().setText(it) }
                form.getAmountField()!!.editText.setText(amount)
                ShadowToast.reset()
                // a later tap than the last (the buttons take one tap per ClickBinder.INTERVAL_MS)
                ShadowLooper.idleMainLooper(ClickBinder.INTERVAL_MS, TimeUnit.MILLISECONDS)
                form.rootView!!.findViewById<View>(buttonId).performClick()
                trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() != null || ShadowToast.getLatestToast() != null }
                // the confirm dialog: its box ticked, Confirm tapped
                trade.shown<FutureConfirmTradeDialogFragment>()?.view?.let {
                    it.findViewById<View>(R.id.checkBoxConfirm).performClick()
                    it.findViewById<View>(R.id.tvConfirmConfirm).performClick()
                }
                trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() == null && sent() && ShadowToast.getLatestToast() != null }
                assertNull(trade.shown<FutureConfirmTradeDialogFragment>())
            }
            val success = form.context.getString(com.landaza.common.R.string.future_create_order_success)
            order("59000", "0.01", R.id.btnTradeBuyLayout) { orders().size == 1 }
            order("58500", "0.02", R.id.btnTradeBuyLayout) { orders().size == 2 }
            // with TP/SL (the form's box and its two prices): a crossing buy, its TP and SL waiting; the form says so and clears
            form.rootView!!.findViewById<View>(R.id.cbStrategyOrder).performClick()
            form.rootView!!.findViewById<FutureTradeTPSLView>(R.id.takeProfitInputView).binding.amountInput.editText.setText("63000")
            form.rootView!!.findViewById<FutureTradeTPSLView>(R.id.stopLossInputView).binding.amountInput.editText.setText("57000")
            order("60100", "0.01", R.id.btnTradeBuyLayout) { orders().size == 5 }
            assertEquals(success, ShadowToast.getTextOfLatestToast())
            assertEquals("", form.getAmountField()!!.editText.text.toString())
            form.rootView!!.findViewById<View>(R.id.cbStrategyOrder).performClick()
            // more than the margin buys: the server refuses it, and the form shows why
            order("59000", "1", R.id.btnTradeBuyLayout) { true }
            assertEquals("Margin is insufficient.", ShadowToast.getTextOfLatestToast())
            // the order-type row, then Market in its sheet
            form.rootView!!.findViewById<View>(R.id.rlOrderType).performClick()
            trade.settle { trade.shown<UmPlaceOrderSelectedBottomSheetDialog>() != null }
            val sheet = trade.shown<UmPlaceOrderSelectedBottomSheetDialog>()!!
            sheet.onItemSelected(sheet.requireArguments().getStringArrayList("key_options")!![2])
            order(null, "0.02", R.id.btnTradeSellLayout) { orders().size == 6 }
            assertEquals(listOf("BUY LIMIT 59000 0.0100 NEW", "BUY LIMIT 58500 0.0200 NEW", "BUY LIMIT 60100 0.0100 FILLED",
                "SELL TAKE_PROFIT_MARKET 63000 0.0100 NEW", "SELL STOP_MARKET 57000 0.0100 NEW", "SELL MARKET null 0.0200 FILLED"), orders())
            assertEquals("-0.0100", trade.user.position("BTCUSDT", "BOTH").amount.toPlainString())
            // an amount of 0: refused with its message, nothing sent
            order(null, "0", R.id.btnTradeBuyLayout) { true }
            assertEquals(6, orders().size)
            assertEquals(form.context.getString(com.landaza.finance.R.string.pls_input_valid_num), ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }

    @Test
    fun theHiddenBoxTickedAndUntickedKeepsTheChosenTimeInForce() {
        val trade = FuturesTradePage(node, "1000")
        try {
            val form = trade.form
            // the time-in-force row, then IOC (its second row) in its sheet
            form.binding!!.tifLayout.performClick()
            val rows = { trade.shown<TimeInForceBottomSheetFragment>()?.contentView as RecyclerView? }
            trade.settle { rows()?.findViewHolderForAdapterPosition(1) != null }
            rows()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // the hidden-order box ticked, then unticked
            form.binding!!.hiddenOrderCheckbox.performClick()
            form.binding!!.hiddenOrderCheckbox.performClick()
            form.getBboField()!!.getEditText().setText("59000")
            form.getAmountField()!!.editText.setText("0.01")
            // a later tap than the last (the buttons take one tap per ClickBinder.INTERVAL_MS)
            ShadowLooper.idleMainLooper(ClickBinder.INTERVAL_MS, TimeUnit.MILLISECONDS)
            form.rootView!!.findViewById<View>(R.id.btnTradeBuyLayout).performClick()
            trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() != null }
            trade.shown<FutureConfirmTradeDialogFragment>()!!.view!!.let {
                it.findViewById<View>(R.id.checkBoxConfirm).performClick()
                it.findViewById<View>(R.id.tvConfirmConfirm).performClick()
            }
            // the order as the server took it: IOC, so it expired unfilled
            val orders = { synchronized(node.server.exchange) { node.server.exchange.orders.values.toList() }.filter { it.userId == trade.user.userId }.map { "${it.type} ${it.price} ${it.timeInForce} ${it.status}" } }
            trade.settle { orders().isNotEmpty() }
            assertEquals(listOf("LIMIT 59000 IOC EXPIRED"), orders())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }

    @Test
    fun anOpenTimeInForceSheetIsClosedWhenTheScreenIsRebuilt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TimeInForceBottomSheetFragment {}.apply { arguments = Bundle().apply { putString(TimeInForceBottomSheetFragment.ARG_SELECTED_TYPE, "GTC") } }
            .show(host.get().supportFragmentManager, "tifDialog")
        ShadowLooper.idleMainLooper()
        // the screen rotated: the fragment manager rebuilds the sheet it held, which has no selection callback any more
        host.recreate()
        ShadowLooper.idleMainLooper()
        assertNull(host.get().supportFragmentManager.findFragmentByTag("tifDialog"))
    }
}
