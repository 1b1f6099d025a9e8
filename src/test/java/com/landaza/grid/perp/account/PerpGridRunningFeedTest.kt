/*
 * Tests three helpers behind the running grids list. keepingLastSuccess lets a failed refresh fall
 * back to the last success. runningSymbolCandidates turns a flag flow and a source into symbol
 * lists. effectiveRunningFilter merges the page's symbol into a filter.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PerpGridRunningFeedTest {
    private fun grid(symbol: String) = GridStrategy(
        strategyId = symbol, symbol = symbol, baseAsset = "", quoteAsset = "USDT", direction = GridDirection.NEUTRAL,
        marginMode = MarginMode.ISOLATED, isSubAccountModel = true, leverage = 3, status = GridStatus.WORKING,
        createdAt = 0L, endedAt = null, triggeredAt = 1L, investedMargin = null,
    )

    @Test
    fun runningListAndItsSymbolFilterSurviveAFailedRefresh() = runBlocking {
        val ok = Result.success(listOf(grid("ETHUSDT")))
        val failed = Result.failure<List<GridStrategy>>(Exception())
        // A failure after a success yields the earlier success; with nothing earlier, the failure
        // itself comes through.
        assertEquals(ok, keepingLastSuccess(ok, failed))
        assertEquals(failed, keepingLastSuccess(null, failed))

        val source = { flowOf(Result.success(listOf(grid("SOLUSDT"), grid("BTCUSDT"), grid("SOLUSDT"))), failed) }
        // With the flag true, an empty list comes first, then the source's symbols deduplicated
        // and sorted. The trailing failure adds no third element.
        assertEquals(listOf(emptyList(), listOf("BTCUSDT", "SOLUSDT")),
            flowOf(true).runningSymbolCandidates({ it }, source).toList())
        assertEquals(listOf(emptyList<String>()), flowOf(false).runningSymbolCandidates({ it }, source).toList())
    }

    @Test
    fun accountPageNarrowsTheRunningFilterToItsSymbol() {
        val base = GridRunningFilter(direction = GridDirection.LONG)
        // The page symbol replaces the filter's symbol only when applyPageSymbol is true and the
        // symbol is not null.
        assertEquals(GridRunningFilter("ETHUSDT", GridDirection.LONG), effectiveRunningFilter(base, "ETHUSDT", applyPageSymbol = true))
        assertEquals(base, effectiveRunningFilter(base, "ETHUSDT", applyPageSymbol = false))
        assertEquals(base, effectiveRunningFilter(base, null, applyPageSymbol = true))
    }
}
