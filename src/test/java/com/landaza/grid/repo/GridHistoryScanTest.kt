/*
 * Checks scanHistoryPages, which takes a first page, a page size, a page limit, a page reader and
 * a row mapper that drops a row by returning null. It returns the kept rows, the next page to ask
 * for, and whether the data ran out. Each test counts its reads to show where the scan stops.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** One history page request reads server pages until a strategy is left after the time filter, the data ends, or five pages are read. */
class GridHistoryScanTest {
    private fun grid(id: String) = GridStrategy(
        strategyId = id, symbol = "BTCUSDT", baseAsset = "BTC", quoteAsset = "USDT", direction = GridDirection.LONG,
        marginMode = MarginMode.CROSS, isSubAccountModel = false, leverage = 5, status = GridStatus.TERMINATED,
        createdAt = 0L, endedAt = null, triggeredAt = null, investedMargin = null,
    )

    // rows named "old-…" fall outside the time window and map to null
    private fun keepRecent(row: String): GridStrategy? = if (row.startsWith("old")) null else grid(row)

    @Test
    fun pagesWhollyOutsideTheWindowAreSkippedUntilOneShowsSomething() = runBlocking {
        val read = ArrayList<Int>()
        val server = mapOf(3 to listOf("old-1", "old-2"), 4 to listOf("old-3", "old-4"), 5 to listOf("old-5", "b"), 6 to listOf("c", "d"))
        // Pages 3 and 4 map to nothing, so reading goes on. Page 5 keeps b and the scan stops
        // there, leaving 6 as nextPage with page 6 unread.
        val page = scanHistoryPages(3, 2, 5, { p -> read.add(p); server.getValue(p) }, ::keepRecent)
        assertEquals(listOf(3, 4, 5), read)
        assertEquals(listOf("b"), page.rows.map { it.strategyId })
        assertEquals(6, page.nextPage)
        assertFalse(page.exhausted)
    }

    @Test
    fun aShortPageEndsTheDataAndTheScanStopsAtItsPageLimit() = runBlocking {
        // Page 1 is full at size 3 but every row is dropped. Page 2 returns one row, fewer than
        // the size, so exhausted is set and nextPage is 3.
        val short = scanHistoryPages(1, 3, 5, { p -> if (p == 1) listOf("old-1", "old-2", "old-3") else listOf("old-4") }, ::keepRecent)
        assertTrue(short.exhausted)
        assertTrue(short.rows.isEmpty())
        assertEquals(3, short.nextPage)

        var reads = 0
        // Every page is full and fully dropped, so the scan reads its limit of five pages, 1 to 5,
        // and returns page 6 without marking the data ended.
        val capped = scanHistoryPages(1, 2, 5, { reads++; listOf("old-a", "old-b") }, ::keepRecent)
        assertEquals(5, reads)
        assertEquals(6, capped.nextPage)
        assertFalse(capped.exhausted)
    }
}
