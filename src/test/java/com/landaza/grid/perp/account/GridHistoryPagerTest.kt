/*
 * Tests GridHistoryPager with a page loader stubbed as a lambda from page number to a Result of
 * GridHistoryPage. Each scanUntilVisible call drives loading, and the test then reads pagesFlow,
 * hasMoreFlow and errorFlow. The first test checks that an empty page is skipped and that later
 * pages are appended in order. The second checks that a failed first load sets the error flag and
 * leaves the list null, and that a later success clears both.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridStrategy
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.GridHistoryPage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GridHistoryPagerTest {
    /**
     * Every grid is the same terminated BTC grid except for its id, so the assertions can compare
     * the id order alone.
     */
    private fun grid(id: String) = GridStrategy(
        strategyId = id, symbol = "BTCUSDT", baseAsset = "BTC", quoteAsset = "USDT", direction = GridDirection.LONG,
        marginMode = MarginMode.CROSS, isSubAccountModel = false, leverage = 5, status = GridStatus.TERMINATED,
        createdAt = 0L, endedAt = null, triggeredAt = null, investedMargin = null,
    )

    @Test
    fun loadMoreAppendsOlderPagesBelowTheLoadedOnes() = runBlocking {
        val served = mapOf(
            1 to GridHistoryPage(emptyList(), nextPage = 2, exhausted = false),
            2 to GridHistoryPage(listOf(grid("9"), grid("8")), nextPage = 3, exhausted = false),
            3 to GridHistoryPage(listOf(grid("7")), nextPage = 4, exhausted = true),
        )
        // getValue throws for any page missing from the map, so a request for page 4 after the
        // exhausted page 3 would fail the test.
        val pager = GridHistoryPager { Result.success(served.getValue(it)) }
        // page 1 holds nothing to show, so the first scan goes on to page 2
        pager.scanUntilVisible(reset = true)
        assertEquals(listOf("9", "8"), pager.pagesFlow.value!!.map { it.strategyId })
        assertTrue(pager.hasMoreFlow.value)
        pager.scanUntilVisible(reset = false)
        assertEquals(listOf("9", "8", "7"), pager.pagesFlow.value!!.map { it.strategyId })
        assertFalse(pager.hasMoreFlow.value)
    }

    @Test
    fun failureIsShownOnlyWhileNothingIsLoaded() = runBlocking {
        var fail = true
        // The successful page is empty and exhausted, so a good reset has nothing to show and
        // nothing more to fetch.
        val pager = GridHistoryPager { if (fail) Result.failure(Exception()) else Result.success(GridHistoryPage(emptyList(), 2, true)) }
        pager.scanUntilVisible(reset = true)
        assertTrue(pager.errorFlow.value)
        // A failed first load leaves pagesFlow null, which is a different state from the empty
        // list asserted below.
        assertNull(pager.pagesFlow.value)
        fail = false
        pager.scanUntilVisible(reset = true)
        assertFalse(pager.errorFlow.value)
        assertEquals(emptyList<GridStrategy>(), pager.pagesFlow.value) // an empty history, not "loading"
    }
}
