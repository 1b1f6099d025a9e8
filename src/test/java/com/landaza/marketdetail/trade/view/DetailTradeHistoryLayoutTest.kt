package com.landaza.marketdetail.trade.view

import app.markets.trades.TradeHistoryAdapter
import app.trade3.TradeHistoryViewModel
import com.landaza.data.beans.MarketTradeHistory
import com.landaza.marketdetail.R
import com.landaza.marketdetail.widgets.SimpleTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The market detail's trade list: the rows the layout builds from the trade adapter follow the trades it is given. */
@RunWith(RobolectricTestRunner::class)
class DetailTradeHistoryLayoutTest {
    @Test
    fun tradesGivenAfterTheAdapterWasSetShowInTheRows() {
        val context = RuntimeEnvironment.getApplication()
        val layout = DetailTradeHistoryLayout(context, null)
        // as the trade fragments' initViews set it: the adapter's placeholder rows
        val adapter = TradeHistoryAdapter(context)
        layout.setAdapter(adapter)

        // then the trades arrive, as the fragments' tradeList observer hands them on
        val viewModel = TradeHistoryViewModel().apply { pricePrecision = 2; quantityPrecision = 3 }
        val trades = listOf(MarketTradeHistory(2, 0L, "60030", "1700000000000", "0.002", false),
            MarketTradeHistory(1, 0L, "60000", "1699999990000", "0.5", true)).map { viewModel.toTradeItem(it) }
        adapter.setList(trades)

        fun column(id: Int) = (0 until layout.childCount).map { layout.getChildAt(it).findViewById<SimpleTextView>(id).text.toString() }
        assertEquals(trades.map { it.symbol }, column(R.id.price))
        assertEquals(trades.map { it.exchange }, column(R.id.qty))
    }
}
