/*
 * Checks that the ask map orders price keys ascending and the bid map descending by numeric value,
 * not as text, and that equal values written differently share one entry.
 */
package com.landaza.data.beans

import org.junit.Assert.assertEquals
import org.junit.Test

class DepthSideMapsTest {
    @Test
    fun bookSidesOrderByPriceValueBestFirst() {
        val prices = listOf("9.5", "10", "100.25", "9", "0.5")
        val asks = DepthAscendingMap().apply { prices.forEach { put(it, "1") } }
        val bids = DepthDescendingMap().apply { prices.forEach { put(it, "1") } }
        assertEquals(listOf("0.5", "9", "9.5", "10", "100.25"), asks.keys.toList())
        assertEquals(listOf("100.25", "10", "9.5", "9", "0.5"), bids.keys.toList())
        // the same price written another way is the same level
        bids["10.0"] = "3"
        // Still five levels: "10.0" replaced the value held under "10".
        assertEquals(5, bids.size)
        assertEquals("3", bids["10"])
    }
}
