/*
 * Checks how resolveMarginFeeRate picks a grid's margin from grid bot asset rows. Its inputs are
 * the margin mode, the position's own isolated wallet, the bots list, a strategy id, a symbol and
 * whether the grid is stopped. The rows share strategy 7 or symbol BTCUSDT, so each case shows
 * which of id, symbol and letter case decides.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.net.GridBotAssetPo
import com.landaza.grid.repo.net.GridBotSymbolAssetPo
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeeRateResolverTest {
    private fun asset(symbol: String, strategyId: Long, wallet: String? = null, margin: String? = null) =
        GridBotSymbolAssetPo(symbol = symbol, strategyId = strategyId, isolatedWallet = wallet, positionInitialMargin = margin)

    /**
     * Cross rows: ETHUSDT id 7 with margin 1, lowercase btcusdt id 8 with margin 3, and BTCUSDT id
     * 7 with margin 4. Isolated rows: BTCUSDT ids 6, 7 and 9 with wallets 50, 12.5 and 0.
     */
    private val bots = listOf(
        GridBotAssetPo(subAccountType = "CROSS_GRID_BOT", symbolAssets = listOf(
            asset("ETHUSDT", 7, margin = "1"), asset("btcusdt", 8, margin = "3"), asset("BTCUSDT", 7, wallet = "999", margin = "4"),
        )),
        GridBotAssetPo(subAccountType = "ISOLATED_GRID_BOT", symbolAssets = listOf(
            asset("BTCUSDT", 6, wallet = "50"), asset("BTCUSDT", 7, wallet = "12.5"), asset("BTCUSDT", 9, wallet = "0"),
        )),
    )

    @Test
    fun gridOrderMarginIsTheStrategysIsolatedWalletOrItsCrossPositionMargin() {
        assertEquals(BigDecimal("12.5"), resolveMarginFeeRate(MarginMode.ISOLATED, null, bots, "7", "BTCUSDT", false))
        // Cross reads positionInitialMargin from the row that matches both id 7 and BTCUSDT,
        // giving 4. It ignores that row's wallet of 999 and the ETHUSDT row's 1.
        assertEquals(BigDecimal("4"), resolveMarginFeeRate(MarginMode.CROSS, null, bots, "7", "BTCUSDT", false))
    }

    @Test
    fun marginFallsBackToTheSymbolsFirstMarginThenZeroOnlyForAStoppedGrid() {
        // the position's own isolated wallet wins over the account's
        assertEquals(BigDecimal("20"), resolveMarginFeeRate(MarginMode.ISOLATED, BigDecimal("20"), bots, "7", "BTCUSDT", false))
        // cross without the strategy's row: the symbol's first margin, matched ignoring case
        assertEquals(BigDecimal("3"), resolveMarginFeeRate(MarginMode.CROSS, null, bots, "5", "BTCUSDT", false))
        // an empty isolated wallet or no symbol: zero for a stopped grid, unknown for a running one
        assertEquals(BigDecimal.ZERO, resolveMarginFeeRate(MarginMode.ISOLATED, null, bots, "9", "BTCUSDT", true))
        assertNull(resolveMarginFeeRate(MarginMode.ISOLATED, null, bots, "9", "BTCUSDT", false))
        // A blank symbol matches no row.
        assertNull(resolveMarginFeeRate(MarginMode.CROSS, null, bots, "7", " ", false))
    }
}
