package com.landaza.spot.classic.orders.transactionhistory

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.landaza.spot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A spot wallet transaction row as TransactionHistoryFragment's list shows it. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryAdapterTest {
    private fun row(type: String, symbol: String): View {
        val adapter = TransactionHistoryAdapter(OrderHistoryDiffCallback())
        adapter.f(listOf(TransactionHistory("USDT", "-5", "-5.00", "", "1", symbol, "2024-05-01 10:00", "9", type)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun theServerTypeIsShownByItsNameAndTheSymbolRowOnlyWhenThereIsOne() {
        val deposit = row("deposit", "")
        // the type's name is its string resource
        assertEquals(RuntimeEnvironment.getApplication().getString(com.landaza.common.R.string.deposit), deposit.findViewById<TextView>(R.id.textViewTypeValue).text.toString())
        assertEquals("USDT", deposit.findViewById<TextView>(R.id.textViewAssetName).text.toString())
        assertEquals("-5.00", deposit.findViewById<TextView>(R.id.textViewAmountValue).text.toString())
        assertEquals(View.GONE, deposit.findViewById<View>(R.id.groupSymbol).visibility)
        // a type the app has no name for is shown as the server sent it; a symbol shows its row
        val fee = row("COMMISSION", "BTCUSDT")
        assertEquals("COMMISSION", fee.findViewById<TextView>(R.id.textViewTypeValue).text.toString())
        assertEquals("BTCUSDT", fee.findViewById<TextView>(R.id.textViewSymbolValue).text.toString())
        assertEquals(View.VISIBLE, fee.findViewById<View>(R.id.groupSymbol).visibility)
    }
}
