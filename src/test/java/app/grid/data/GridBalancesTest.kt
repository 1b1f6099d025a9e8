/*
 * Builds one GridStrategy through grid() and checks GridBalances. withSettlementPrice fills in the
 * open quantity's PnL from a mark price. computeBalance sums a running grid's balance on the
 * MATCHED or REALIZED basis, and resolveBalance gives an ended grid its totalProfit.
 */
package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class GridBalancesTest {
    private fun grid(status: GridStatus, unmatchedQty: String?) = GridStrategy(
        strategyId = "7", symbol = "BTCUSDT", baseAsset = "BTC", quoteAsset = "USDT", direction = GridDirection.LONG,
        marginMode = MarginMode.ISOLATED, isSubAccountModel = true, leverage = 5, status = status,
        createdAt = 1L, endedAt = null, triggeredAt = 1L, investedMargin = BigDecimal("100"),
        totalProfit = BigDecimal("42"), matchedProfit = BigDecimal("10"), realizedProfit = BigDecimal("4"),
        unmatchedQty = unmatchedQty?.let(::BigDecimal), unmatchedAvgPrice = BigDecimal("90"),
        unmatchedFee = BigDecimal("-1"), unrealizedPnl = BigDecimal("3"), fundingFee = BigDecimal("0.5"),
    )

    // The running list marks each grid to the mark price, then shows its balance on the chosen basis.
    @Test
    fun runningGridBalanceIsProfitPlusPnlAtTheMarkPricePlusFunding() {
        val withMark = GridBalances.withSettlementPrice(grid(GridStatus.WORKING, "2"), BigDecimal("100"))
        // (100 - 90) * 2 open quantity, less its fee of 1
        assertEquals(BigDecimal("19"), withMark.unmatchedPnl)
        // MATCHED: matchedProfit 10 plus unmatchedPnl 19 plus fundingFee 0.5 gives 29.5.
        assertEquals(BigDecimal("29.5"), GridBalances.computeBalance(withMark, GridMetricBasis.MATCHED))
        // REALIZED: realizedProfit 4 plus unrealizedPnl 3 plus fundingFee 0.5 gives 7.5, with the
        // open quantity's PnL left out.
        assertEquals(BigDecimal("7.5"), GridBalances.computeBalance(withMark, GridMetricBasis.REALIZED))
        // an ended grid shows its settled total whatever the basis
        val ended = grid(GridStatus.TERMINATED, "2")
        assertEquals(BigDecimal("42"), GridBalances.resolveBalance(ended, GridMetricBasis.MATCHED))
        assertEquals(BigDecimal("42"), GridBalances.resolveBalance(ended, GridMetricBasis.REALIZED))
    }

    @Test
    fun withoutAMarkPriceOnlyAFlatGridCountsItsPnlAsZero() {
        val flat = GridBalances.withSettlementPrice(grid(GridStatus.WORKING, "0"), null)
        assertEquals(BigDecimal.ZERO, flat.unmatchedPnl)
        // The zero PnL still counts: matchedProfit 10 plus 0 plus fundingFee 0.5 gives 10.5.
        assertEquals(BigDecimal("10.5"), GridBalances.computeBalance(flat, GridMetricBasis.MATCHED))

        val open = grid(GridStatus.WORKING, "2")
        // Without a price, an open grid comes back as the very same object, with unmatchedPnl as
        // grid() left it.
        assertSame(open, GridBalances.withSettlementPrice(open, null))
        // an open quantity without its PnL gives no balance rather than a partial one
        assertNull(GridBalances.computeBalance(open, GridMetricBasis.MATCHED))
        // REALIZED does not read unmatchedPnl, so unrealizedPnl is set to null to leave that basis
        // missing an input too.
        assertNull(GridBalances.computeBalance(open.copy(unrealizedPnl = null), GridMetricBasis.REALIZED))
    }
}
