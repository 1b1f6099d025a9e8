/*
 * Builds positions from JSON and checks two tests of whether a position row is live. hasActivity
 * holds for a nonzero amount or an open order notional. hasPositionOrNegativeWallet holds for an
 * isolated wallet below zero. A positive wallet with no amount passes neither.
 */
package com.landaza.futures.common.exts

import com.landaza.finance.bean.FuturePosition
import com.landaza.util.JsonUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FuturePositionExtsTest {
    private fun position(json: String) = JsonUtils.GSON.fromJson(json, FuturePosition::class.java)

    @Test
    fun aPositionIsActiveWithAmountOpenOrdersOrANegativeWallet() {
        val ordersOnly = position("""{"symbol":"BTCUSDT","positionAmount":0,"bidNotional":120.5,"isolatedWallet":"15"}""")
        // A bidNotional of 120.5 alone makes the position active, but a wallet of 15 with no
        // amount does not pass the second check.
        assertTrue(FuturePositionExtsKt.hasActivity(ordersOnly))
        assertFalse(FuturePositionExtsKt.hasPositionOrNegativeWallet(ordersOnly))

        val walletOnly = position("""{"symbol":"BTCUSDT","positionAmount":0,"isolatedWallet":"15"}""")
        assertFalse(FuturePositionExtsKt.hasActivity(walletOnly))
        // A wallet of -0.3 passes with no other field set.
        assertTrue(FuturePositionExtsKt.hasPositionOrNegativeWallet(position("""{"isolatedWallet":"-0.3"}""")))
        // A short amount of -0.2 counts, and a wallet string that is not a number does not stop
        // that.
        assertTrue(FuturePositionExtsKt.hasActivity(position("""{"positionAmount":-0.2,"isolatedWallet":"bad"}""")))
    }
}
