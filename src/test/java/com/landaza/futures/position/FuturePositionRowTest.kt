package com.landaza.futures.position

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.R
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.list.DelegateViewHolder
import app.ui.loadmore.LoadMoreAdapter
import click.ClickBinder
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.openorder.UmTradeOpenOrderFragment
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.component.TradeHeaderComponent
import app.ui.binding.ClosePositionDialogBinding
import com.landaza.futures.features.tpsl.UmPositionTPSLConfirmationDialog
import com.landaza.futures.position.dialog.ReverseConfirmDialogFragment
import com.landaza.futures.features.tpsl.UmPositionTpslFragment
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.widget.tablayout.XTabLayout
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import exchangeserver.Order
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage

/**
 * An isolated position on the Trade tab's positions tab, a short beside it: its row comes up, the open-orders tab lists
 * two resting orders and cancels them from their rows, each leaving the list whether the cancel's answer or the stream's
 * news comes first, the margin type is refused while the position is open (the server's message shown), the row's
 * leverage changes within the server's brackets, margin is added from the row's margin (the row follows), the row's
 * TP/SL dialog places a TP and an SL for the whole position and a partial stop (its success closing the dialog, as the
 * short's row's does), the close dialog estimates the PnL of closing part of the short and of the long, at market and at
 * limit prices typed after the size, and the row's close closes it at 100%; the margin type then changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FuturePositionRowTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun anIsolatedPositionsMarginIsAddedAndItIsClosedFromItsRow() {
        val ex = node.server.exchange
        val trade = FuturesTradePage(node, "2000") { u ->
            ex.setMarginType(u, "BTCUSDT", "ISOLATED")
            ex.placeFutures(u, "BTCUSDT", "BUY", "MARKET", null, "0.02", null, null, false, null)
            // a short beside it: 0.1 ETH sold at the book's bid, 2998.50
            ex.placeFutures(u, "ETHUSDT", "SELL", "MARKET", null, "0.1", null, null, false, null)
            ex.placeFutures(u, "ETHUSDT", "SELL", "LIMIT", "3100", "0.1", "GTC", null, false, null)
            ex.placeFutures(u, "ETHUSDT", "BUY", "LIMIT", "2900", "0.2", "GTC", null, false, null)
        }
        try {
            val position = trade.user.position("BTCUSDT", "BOTH")
            // a position's row as the list shows it now (a change to its item may bind it to a new holder)
            fun row(symbol: String = "BTCUSDT") = trade.shown<FuturePositionFragment>()?.positionListBinding?.recyclerView?.let { list ->
                (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as? DelegateViewHolder }
                    .firstOrNull { (it.item as? PositionListItem)?.item?.entity?.symbol == symbol }?.itemView
            }
            trade.settle { row() != null && row("ETHUSDT") != null }
            assertEquals("0.020", row()!!.findViewById<TextView>(com.landaza.futures.common.R.id.size_tv).text.toString())
            // the row's reverse asks first; its dialog closed unconfirmed leaves the position as it was
            row()!!.findViewById<View>(com.landaza.futures.R.id.btnReverse).performClick()
            trade.settle { trade.shown<ReverseConfirmDialogFragment>()?.binding != null }
            trade.shown<ReverseConfirmDialogFragment>()!!.binding!!.secondaryButton.performClick()
            trade.settle { trade.shown<ReverseConfirmDialogFragment>() == null }
            assertEquals(0.02, position.amount.toDouble(), 0.0)
            // the open-orders tab: both resting ETH orders listed; the first row's cancel cancels that order on the server
            (trade.page.createFooterComponent() as FutureBalanceComponent).getViewPager()!!.currentItem = 1
            var orders: RecyclerView? = null
            val items = { (orders?.adapter as? LoadMoreAdapter<*>)?.items.orEmpty().filterIsInstance<FutureHistoryOpenOrderItemBean>().map { "${it.side} ${it.price}" } }
            trade.settle { orders = trade.shown<UmTradeOpenOrderFragment>()?.binding?.rvOpenOrderList; items().size == 2 }
            fun cancelFirstRow() {
                orders!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                orders!!.layout(0, 0, 1080, 4000)
                orders!!.getChildAt(0).findViewById<View>(com.landaza.futures.common.R.id.btnCancel).performClick()
            }
            val resting = { ex.orders.values.filter { it.userId == trade.user.userId && it.status == "NEW" }.map { "${it.side} ${it.price}" }.toSet() }
            assertEquals(setOf("SELL 3100", "BUY 2900"), items().toSet())
            // whichever comes first of the cancel's answer and the stream's CANCELED news: the first cancel's news is held
            // back until its answer has been shown; the second's answer waits on the server until its news is in the
            // account's open orders
            val stream = ex.onOrder
            val held = ArrayBlockingQueue<Order>(1)
            val newsIn = CountDownLatch(1)
            ex.onOrder = { o ->
                when {
                    o.status != "CANCELED" -> stream(o)
                    held.offer(o) -> Unit
                    else -> { stream(o); newsIn.await(2, TimeUnit.MINUTES) }
                }
            }
            val page = trade.shown<UmTradeOpenOrderFragment>()!!
            // the tab's own loads of the account's orders and positions done first (each lists the server's orders anew)
            trade.settle { page.counterparty!!.keyedDisposables.values.all { it.isDisposed } }
            cancelFirstRow()
            // the row leaves the list as its answer comes
            trade.settle { page.openOrderViewModel!!.cancelResult.value != null }
            assertEquals(setOf("BUY 2900"), resting())
            assertEquals(listOf("BUY 2900"), items())
            synchronized(ex) { stream(held.peek()!!) }
            cancelFirstRow()
            trade.settle { page.counterparty!!.openOrders.value?.isEmpty() == true }
            newsIn.countDown()
            trade.settle { resting().isEmpty() && items().isEmpty() }
            assertEquals(emptyList<String>(), items())
            ex.onOrder = stream
            (trade.page.createFooterComponent() as FutureBalanceComponent).getViewPager()!!.currentItem = 0
            val header = FutureTradeFragment::class.java.getDeclaredField("sideComponent").apply { isAccessible = true }.get(trade.page) as TradeHeaderComponent
            fun changeMarginType(): String {
                header.binding!!.crossLayout.performClick()
                trade.settle { trade.shown<ChangeMarginTypeDialogFragment>() != null }
                trade.shown<ChangeMarginTypeDialogFragment>()!!.requireView().let {
                    it.findViewById<View>(R.id.tvChooseCross).performClick()
                    it.findViewById<View>(R.id.tv_confirm).performClick()
                }
                trade.settle { ShadowToast.getLatestToast() != null }
                trade.shown<ChangeMarginTypeDialogFragment>()?.dismiss()
                return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
            }
            // the margin type with the position open: the server refuses, its message shown
            assertEquals("Margin type cannot be changed if there exists position or open orders.", changeMarginType())
            assertEquals("ISOLATED", trade.user.marginType["BTCUSDT"])

            // the row's leverage: 0x can't be confirmed, 10x is sent and the row follows
            row()!!.findViewById<View>(R.id.adjust_leverage_btn).performClick()
            trade.settle { trade.shown<FutureAdjustLeverageDialogFragment>()?.view != null }
            val leverage = trade.shown<FutureAdjustLeverageDialogFragment>()!!.requireView()
            leverage.findViewById<EditText>(com.landaza.futures.common.R.id.edit_amount).setText("0x")
            assertFalse(leverage.findViewById<View>(com.landaza.futures.common.R.id.confirm).isEnabled)
            leverage.findViewById<EditText>(com.landaza.futures.common.R.id.edit_amount).setText("10x")
            // the most it may hold at 10x: the server's 10x tier caps 50,000,000, less the 0.02 held at 60,030
            trade.settle { leverage.findViewById<TextView>(com.landaza.futures.common.R.id.tvMaxPositionValue).text.toString() == "49,998,799 USDT" }
            assertEquals("49,998,799 USDT", leverage.findViewById<TextView>(com.landaza.futures.common.R.id.tvMaxPositionValue).text.toString())
            leverage.findViewById<View>(com.landaza.futures.common.R.id.confirm).performClick()
            val multiple = { row()!!.findViewById<TextView>(com.landaza.futures.common.R.id.multiple_tv).text.toString() }
            trade.settle { trade.user.leverage["BTCUSDT"] == 10 && multiple() == "10x" }
            assertEquals(10, trade.user.leverage["BTCUSDT"])
            assertEquals("10x", multiple())

            // 25 USDT added from the row's margin
            row()!!.findViewById<View>(com.landaza.futures.common.R.id.appCompatTextViewMarginValue).performClick()
            trade.settle { trade.shown<AdjustUmPositionMarginDialog>() != null }
            val margin = trade.shown<AdjustUmPositionMarginDialog>()!!.requireView()
            assertNotEquals("0.00 USDT", margin.findViewById<TextView>(R.id.tv_avl_margin).text.toString())
            margin.findViewById<TextInputField>(R.id.edit_margin_amount).editText.setText("25")
            margin.findViewById<View>(R.id.tv_adjust_confirm).performClick()
            trade.settle { position.isolatedMargin.signum() > 0 && trade.shown<AdjustUmPositionMarginDialog>() == null }
            assertEquals("25", position.isolatedMargin.toPlainString())
            val marginValue = { row()!!.findViewById<TextView>(com.landaza.futures.common.R.id.appCompatTextViewMarginValue).text.toString() }
            trade.settle { marginValue() == "25.00" }
            assertEquals("25.00", marginValue())

            // the row's TP/SL: on its second tab a TP and an SL for the whole position (confirmed in their summary), on its
            // first a stop for 0.01 (confirmed as an order), whose success closes the dialog, as the short's row's does
            val conditional = { symbol: String -> ex.openOrders(trade.user, symbol, true).map { "${it.side} ${it.type} ${it.stopPrice} ${it.origQty} ${it.closePosition}" }.toSet() }
            fun tpslTab(index: Int, symbol: String = "BTCUSDT") {
                if (trade.shown<UmTpslParentDialogFragment>() == null) row(symbol)!!.findViewById<View>(R.id.stop_btn).performClick()
                trade.settle { trade.shown<UmTpslParentDialogFragment>()?.view != null }
                (trade.shown<UmTpslParentDialogFragment>()!!.requireView().findViewById<XTabLayout>(com.landaza.futures.common.R.id.tablayout).getTabAt(index) as View).performClick()
            }
            tpslTab(1)
            trade.settle { trade.shown<UmPositionTpslFragment>()?.binding != null }
            trade.shown<UmPositionTpslFragment>()!!.binding!!.let {
                it.tpTriggerPriceInput.editText.setText("63000")
                it.slTriggerPriceInput.editText.setText("56000")
            }
            trade.shown<UmTpslParentDialogFragment>()!!.getConfirmButton()!!.performClick()
            trade.settle { trade.shown<UmPositionTPSLConfirmationDialog>()?.binding != null }
            trade.shown<UmPositionTPSLConfirmationDialog>()!!.binding!!.confirmButton.performClick()
            trade.settle { conditional("BTCUSDT").size == 2 }
            assertEquals(setOf("SELL TAKE_PROFIT_MARKET 63000 0 true", "SELL STOP_MARKET 56000 0 true"), conditional("BTCUSDT"))
            fun partialStop(symbol: String, trigger: String, size: String) {
                tpslTab(0, symbol)
                trade.settle { trade.shown<UmCloseProfitFragment>()?.binding != null }
                trade.shown<UmCloseProfitFragment>()!!.binding!!.let {
                    it.triggerPriceEdit.setText(trigger)
                    it.amountInput.editText.setText(size)
                }
                trade.shown<UmTpslParentDialogFragment>()!!.getConfirmButton()!!.performClick()
                // confirmed as an order, unless the app already has the first confirm's ticked box (ask no more for stops)
                val placed = { conditional(symbol).any { it.contains(" STOP_MARKET $trigger ") } }
                trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() != null || placed() }
                trade.shown<FutureConfirmTradeDialogFragment>()?.requireView()?.let {
                    it.findViewById<View>(R.id.checkBoxConfirm).performClick()
                    it.findViewById<View>(R.id.tvConfirmConfirm).performClick()
                }
                trade.settle { placed() && trade.shown<UmTpslParentDialogFragment>() == null }
                assertNull(trade.shown<UmTpslParentDialogFragment>())
            }
            partialStop("BTCUSDT", "57000", "0.01")
            assertEquals(setOf("SELL TAKE_PROFIT_MARKET 63000 0 true", "SELL STOP_MARKET 56000 0 true", "SELL STOP_MARKET 57000 0.01 false"), conditional("BTCUSDT"))
            partialStop("ETHUSDT", "3100", "0.05")
            assertEquals(setOf("BUY STOP_MARKET 3100 0.05 false"), conditional("ETHUSDT"))
            // taken off again on the server, so that the margin type may change once the position is closed
            ex.cancelAll(trade.user, "BTCUSDT", true)

            // the close dialog's Limit tab, a price typed after the size: the estimated PnL at that price
            fun limitPnl(close: ClosePositionDialogBinding, price: String, pnl: String) {
                (close.closeTypeTabs.getTabAt(1) as View).performClick()
                close.priceEdit.setText(price)
                trade.settle { close.estimatedPnlValue.text.toString() == pnl }
                assertEquals(pnl, close.estimatedPnlValue.text.toString())
            }
            // the row's close: its estimated PnL for part of the short, closed at market (the book's ask, 3001.50, against
            // its entry of 2998.50): -0.05 × 3 = -0.15; at a limit of 2938.5, 0.05 × 60 = 3.00; of 3018.5, -0.05 × 20 = -1.00
            row("ETHUSDT")!!.findViewById<View>(R.id.close_btn).performClick()
            trade.settle { trade.shown<UmClosePositionFragment>()?.binding != null }
            trade.shown<UmClosePositionFragment>()!!.let { close ->
                close.binding!!.amountInput.editText.setText("0.05")
                trade.settle { close.binding!!.estimatedPnlValue.text.toString() == "-0.15" }
                assertEquals("-0.15", close.binding!!.estimatedPnlValue.text.toString())
                limitPnl(close.binding!!, "2938.5", "3.00")
                limitPnl(close.binding!!, "3018.5", "-1.00")
                close.dismissNow()
            }
            // the long's: refused without a size; its estimated PnL for 0.01 at market (the bid, 59,970, against its entry of
            // 60,030): -0.60; then 100% of the position's size, at market
            row()!!.findViewById<View>(R.id.close_btn).performClick()
            trade.settle { trade.shown<UmClosePositionFragment>() != null }
            trade.shown<UmClosePositionFragment>()!!.binding!!.let {
                ShadowToast.reset()
                it.confirmButton.performClick()
                trade.settle { ShadowToast.getLatestToast() != null }
                assertEquals(trade.main.getString(com.landaza.finance.R.string.pls_input_valid_num), ShadowToast.getTextOfLatestToast())
                assertEquals("0.02", it.positionAmountValue.text.toString())
                it.amountInput.editText.setText("0.01")
                trade.settle { it.estimatedPnlValue.text.toString() == "-0.60" }
                assertEquals("-0.60", it.estimatedPnlValue.text.toString())
                // at a limit of 61,000: 0.01 × 970 = 9.70; of 59,200: 0.01 × -830 = -8.30; then back to market
                limitPnl(it, "61000", "9.70")
                limitPnl(it, "59200", "-8.30")
                (it.closeTypeTabs.getTabAt(0) as View).performClick()
                it.amountInput.findViewById<View>(com.landaza.futures.common.R.id.tv_percent_100).performClick()
                assertEquals("0.0200", it.amountInput.text)
                // a later tap (the button takes one tap per ClickBinder.INTERVAL_MS)
                ShadowLooper.idleMainLooper(ClickBinder.INTERVAL_MS, TimeUnit.MILLISECONDS)
                it.confirmButton.performClick()
            }
            trade.settle { trade.shown<FutureConfirmTradeDialogFragment>() != null }
            trade.shown<FutureConfirmTradeDialogFragment>()!!.requireView().let {
                it.findViewById<View>(R.id.checkBoxConfirm).performClick()
                it.findViewById<View>(R.id.tvConfirmConfirm).performClick()
            }
            trade.settle { position.amount.signum() == 0 && trade.shown<UmClosePositionFragment>() == null }
            assertEquals(0, position.amount.signum())
            ShadowToast.reset()
            // flat now: the margin type changes
            assertEquals(trade.main.getString(com.landaza.common.R.string.success), changeMarginType())
            assertEquals("CROSSED", trade.user.marginType["BTCUSDT"])
            assertNull(trade.shown<ChangeMarginTypeDialogFragment>())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
