package com.landaza.futures.position.share

import android.view.View
import com.landaza.futures.position.FuturePositionFragment
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The Trade tab's position rows share their position: each row's share opens the card with that position's symbol,
 * side and entry price as the server holds them (a BTC long and an ETH short), and its last price and PnL at the
 * market's last price and its ROE over the margin at the server's mark price (both moved by another user's trades after
 * the rows were listed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PositionShareCardTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun eachRowsShareOpensTheCardWithItsPosition() {
        val ex = node.server.exchange
        val trade = FuturesTradePage(node, "3000") { u ->
            ex.placeFutures(u, "BTCUSDT", "BUY", "MARKET", null, "0.03", null, null, false, null)
            ex.placeFutures(u, "ETHUSDT", "SELL", "MARKET", null, "0.2", null, null, false, null)
        }
        try {
            trade.settle { trade.shown<FuturePositionFragment>()?.positionListBinding?.recyclerView?.childCount == 2 }
            // with the rows listed, another user's trades move both markets' last and mark price away from the entries
            val other = ex.userByAddress("another-trader")
            ex.deposit(other, "USDT", BigDecimal("20000"), accountType = "perp")
            ex.placeFutures(other, "BTCUSDT", "BUY", "MARKET", null, "1.5", null, null, false, null)
            ex.placeFutures(other, "ETHUSDT", "SELL", "MARKET", null, "8", null, null, false, null)
            var rows: List<View> = emptyList()
            // the rows' positions valued at the markets' last price and their mark price (the market data and the
            // mark-price stream have followed the trades)
            trade.settle {
                val list = trade.shown<FuturePositionFragment>()?.positionListBinding?.recyclerView
                rows = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
                rows.size == 2 && trade.shown<FuturePositionFragment>()!!.viewModel.positions.all {
                    val market = ex.futuresMarkets.getValue(it.symbol)
                    it.lastPrice.toBigDecimalOrNull()?.compareTo(market.lastPrice()) == 0 &&
                        it.markPrice.toBigDecimalOrNull()?.compareTo(market.markPrice()) == 0
                }
            }
            fun number(text: CharSequence) = BigDecimal(text.toString().replace(Regex("[^0-9.-]"), ""))
            val shared = rows.map { row ->
                row.findViewById<View>(com.landaza.futures.common.R.id.share_btn).performClick()
                trade.settle { trade.shown<PositionShareFragment>()?.view != null }
                val card = trade.shown<PositionShareFragment>()!!
                trade.settle { card.binding.txtName.text.isNotEmpty() }
                val symbol = card.binding.txtName.text.toString()
                val position = trade.user.position(symbol, "BOTH")
                val last = ex.futuresMarkets.getValue(symbol).lastPrice()!!
                val mark = ex.futuresMarkets.getValue(symbol).markPrice()!!
                // the card's last price and PnL as the server values the position, its ROE over the margin at the mark price
                assertEquals(0, number(card.binding.txtLastOrMarkPriceValue.text).compareTo(last))
                val pnl = position.unrealized(last)
                assertEquals(0, number(card.binding.txtPnlValue.text).compareTo(pnl.setScale(2, RoundingMode.DOWN)))
                val roe = pnl.multiply(BigDecimal(100 * (trade.user.leverage[symbol] ?: 20))).divide(position.amount.abs() * mark, 2, RoundingMode.DOWN)
                assertEquals(0, number(card.binding.txtPercent.text).compareTo(roe))
                (symbol to card.binding.txtEntryPriceValue.text.toString().replace(",", "")).also { card.dismissNow() }
            }.toMap()
            assertEquals(setOf("BTCUSDT", "ETHUSDT"), shared.keys)
            for ((symbol, entry) in shared) {
                assertEquals(0, trade.user.position(symbol, "BOTH").entryPrice.compareTo(BigDecimal(entry)))
            }
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
