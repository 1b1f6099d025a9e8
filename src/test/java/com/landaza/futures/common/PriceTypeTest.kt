/*
 * Checks how a working-type string maps to the price a TP/SL triggers on: MARK_PRICE maps to
 * MARKET, and CONTRACT_PRICE or any other value maps to LAST.
 */
package com.landaza.futures.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceTypeTest {
    @Test
    fun tpslTriggersOnLastOrMarkPriceByWorkingType() {
        assertEquals(PriceType.MARKET, PriceType.fromType("MARK_PRICE"))
        assertEquals(PriceType.LAST, PriceType.fromType("CONTRACT_PRICE"))
        assertTrue(PriceType.fromType("INDEX_PRICE").isLast) // anything else triggers on the last price
        assertEquals("MARK_PRICE", PriceType.MARKET.type)
    }
}
