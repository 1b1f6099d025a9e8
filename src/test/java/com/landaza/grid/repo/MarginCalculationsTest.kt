/*
 * Builds a grid bot balance from JSON with Gson and checks what MarginCalculations.buildMarginInfo
 * reads from it in each margin mode.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.net.GridBotBalancePo
import com.landaza.util.JsonUtils
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MarginCalculationsTest {
    /**
     * The USDT balance has no open-order margin field and ETHUSDT holds a zero position, so the
     * cases show how missing and zero values are treated.
     */
    private val balance = JsonUtils.GSON.fromJson(
        """{"strategyId":7,"balances":[
             {"asset":"USDT","walletBalance":"500","marginBalance":"480","maintenanceMargin":"12.5",
              "maxWithdrawAmount":"90","unrealizedProfit":"-20"}],
           "positions":[
             {"symbol":"ETHUSDT","positionAmount":"0"},
             {"symbol":"BTCUSDT","positionAmount":"-0.5","entryPrice":"60000","isolatedWallet":"300"}]}""",
        GridBotBalancePo::class.java
    )

    @Test
    fun adjustMarginSheetReadsTheGridBalance() {
        // Symbol and settle asset are given in lower case and still match BTCUSDT and USDT.
        val iso = MarginCalculations.buildMarginInfo(balance, "7", "btcusdt", MarginMode.ISOLATED, "usdt")!!
        assertEquals(BigDecimal("12.5"), iso.occupiedMargin)         // open-order margin missing counts as 0
        assertEquals(BigDecimal("300"), iso.walletBalance)           // isolated: the position's wallet
        assertEquals(BigDecimal("90"), iso.maxRemovable)             // no reducible margin: max withdraw
        assertEquals(listOf("BTCUSDT"), iso.positions.map { it.symbol }) // zero positions dropped
        assertEquals("USDT", iso.positions[0].settleAsset)
        assertEquals(BigDecimal.ZERO, iso.positions[0].markPrice)

        // Cross takes the balance's walletBalance of 500 and leaves the position's isolated wallet
        // null.
        val cross = MarginCalculations.buildMarginInfo(balance, "7", "BTCUSDT", MarginMode.CROSS, "USDT")!!
        assertEquals(BigDecimal("500"), cross.walletBalance)
        assertNull(cross.positions[0].isolatedWallet)
        // With no balance row in USDC, the result is null.
        assertNull(MarginCalculations.buildMarginInfo(balance, "7", "BTCUSDT", MarginMode.CROSS, "USDC"))
    }
}
