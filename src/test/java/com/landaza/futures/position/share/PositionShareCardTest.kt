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

/**
 * The Trade tab's position rows share their position: each row's share opens the card with that position's symbol,
 * side and entry price as the server holds them (a BTC long and an ETH short).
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
            var rows: List<View> = emptyList()
            trade.settle {
                val list = trade.shown<FuturePositionFragment>()?.positionListBinding?.recyclerView
                rows = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
                rows.size == 2
            }
            val shared = rows.map { row ->
                row.findViewById<View>(com.landaza.futures.common.R.id.share_btn).performClick()
                trade.settle { trade.shown<PositionShareFragment>()?.view != null }
                val card = trade.shown<PositionShareFragment>()!!
                trade.settle { card.binding.txtName.text.isNotEmpty() }
                (card.binding.txtName.text.toString() to card.binding.txtEntryPriceValue.text.toString().replace(",", "")).also { card.dismissNow() }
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
