/*
 * Checks PortfolioOverviewMapper.toBalance, which maps the overview reply's total, cross and
 * isolated grid values to a USD AccountOverview, or to null.
 */
package com.landaza.grid.repo.net

import com.landaza.data.beans.PortFolioOverViewBalanceBean
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PortfolioOverviewMapperTest {
    private fun reply(total: String?, cross: String?, isolated: String?) =
        PortFolioOverViewBalanceBean(gridTotalValue = total, gridCrossValue = cross, gridIsolatedValue = isolated)

    @Test
    fun gridAccountValuesOfTheOverviewReplyBecomeTheAccountOverview() {
        // The total fills both totalEquityUsd and balance. Cross goes to creditBalanceUsd and
        // isolated to marginBalanceUsd.
        val overview = PortfolioOverviewMapper.toBalance(reply("1520.75", "1000.5", "520.25"))!!
        assertEquals(BigDecimal("1520.75"), overview.totalEquityUsd)
        assertEquals(BigDecimal("1520.75"), overview.balance) // what the 24h pnl ratio divides by
        assertEquals(BigDecimal("1000.5"), overview.creditBalanceUsd)
        assertEquals(BigDecimal("520.25"), overview.marginBalanceUsd)
        assertEquals("USD", overview.displayCurrency)
    }

    @Test
    fun aMissingOrNonNumericGridValueGivesNoOverview() {
        assertNull(PortfolioOverviewMapper.toBalance(reply(null, "1", "2")))
        // A value that is present but not a number, such as "--", gives null just as a missing one
        // does.
        assertNull(PortfolioOverviewMapper.toBalance(reply("3", "--", "2")))
        assertNull(PortfolioOverviewMapper.toBalance(reply("3", "1", null)))
    }
}
