package com.landaza.futures.position

import app.list.ItemDiffCallback
import app.list.ListItem
import com.landaza.finance.bean.FuturePosition
import futures.position.FuturePositionItemVO
import futures.position.PositionCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PositionListItemTest {
    private val filler = PositionCallback { _, _ -> }

    private fun row(id: String, pnl: String) = PositionListItem(
        FuturePositionItemVO(FuturePosition(id = id, symbol = "BTCUSDT", positionAmount = 0.5), filler).apply {
            symbol = "BTCUSDT"
            unRealizedProfit = pnl
        }
    )

    @Test
    fun thePositionListRedrawsARowOnlyWhenWhatItShowsChanged() {
        // the position list's adapter compares rows through ItemDiffCallback
        val diff = ItemDiffCallback()
        fun kept(old: ListItem, new: ListItem) = diff.areItemsTheSame(old, new) && diff.areContentsTheSame(old, new)

        // the same position posted again as it was: the row stays
        assertTrue(kept(row("1", "+12.50"), row("1", "+12.50")))
        // its profit moved: the row is drawn again
        assertFalse(kept(row("1", "+12.50"), row("1", "+13.00")))
        // another position is never taken for this one
        assertFalse(diff.areItemsTheSame(row("1", "+12.50"), row("2", "+12.50")))
    }
}
