/*
 * Tests LimitNoticeLambda, which takes the running grids, a symbol and a margin mode and returns a
 * PerpGridLimitNotice or null. The cases cover a cross grid blocking its own symbol and a count
 * limit on isolated grids across all symbols.
 */
package com.landaza.grid.perp.trade

import app.grid.data.GridStrategy
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The grid trade page's limit notice (PerpGridTradeViewModel.limitNotice: running grids, symbol, margin mode). */
class GridLimitNoticeTest {
    /**
     * Only the symbol and margin mode vary, and the id reuses the symbol, so grids differ just in
     * what the notice looks at.
     */
    private fun grid(symbol: String, mode: MarginMode) = GridStrategy(
        strategyId = symbol, symbol = symbol, baseAsset = "", quoteAsset = "USDT", direction = GridDirection.LONG,
        marginMode = mode, isSubAccountModel = false, leverage = 5, status = GridStatus.WORKING,
        createdAt = 0L, endedAt = null, triggeredAt = null, investedMargin = null,
    )

    private fun notice(running: List<GridStrategy>, symbol: String, mode: MarginMode) =
        runBlocking { LimitNoticeLambda()(running, symbol, mode) }

    @Test
    fun aCrossGridOnTheSameSymbolOccupiesItAndIsolatedGridsAreCountedOverAllSymbols() {
        val running = listOf(grid("BTCUSDT", MarginMode.CROSS), grid("ETHUSDT", MarginMode.ISOLATED))
        // The lowercase symbol still matches BTCUSDT, so the symbol comparison ignores case.
        assertEquals(PerpGridLimitNotice.CROSS_OCCUPIED, notice(running, "btcusdt", MarginMode.CROSS))
        // another symbol, or an isolated grid on the symbol, leaves cross free
        assertNull(notice(running, "SOLUSDT", MarginMode.CROSS))
        assertNull(notice(listOf(grid("SOLUSDT", MarginMode.ISOLATED)), "SOLUSDT", MarginMode.CROSS))

        // 49 isolated grids plus a cross one give no notice, and a 50th isolated grid gives
        // ISOLATED_FULL on an unrelated symbol, so the cross grid does not count towards the
        // limit.
        val isolated = (1..49).map { grid("S$it", MarginMode.ISOLATED) } + grid("BTCUSDT", MarginMode.CROSS)
        assertNull(notice(isolated, "BTCUSDT", MarginMode.ISOLATED))
        assertEquals(PerpGridLimitNotice.ISOLATED_FULL,
            notice(isolated + grid("S50", MarginMode.ISOLATED), "XRPUSDT", MarginMode.ISOLATED))
    }
}
