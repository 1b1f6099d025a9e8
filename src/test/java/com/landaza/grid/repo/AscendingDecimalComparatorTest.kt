/*
 * Sorts a mixed list of prices with both BigDecimal comparators: descending for buy levels and
 * ascending for asks.
 */
package com.landaza.grid.repo

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class AscendingDecimalComparatorTest {
    @Test
    fun pendingGridLevelsListBuysHighestFirstAndAsksLowestFirst() {
        val prices = listOf("64000.5", "63990", "64010", "63990.25").map(::BigDecimal)
        // Both comparators are generic over Any, so each is cast to Comparator<BigDecimal> for
        // sortedWith. The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val buys = prices.sortedWith(DescendingDecimalComparator<Any>() as Comparator<BigDecimal>)
        @Suppress("UNCHECKED_CAST")
        val asks = prices.sortedWith(AscendingDecimalComparator<Any>() as Comparator<BigDecimal>)
        assertEquals(listOf("64010", "64000.5", "63990.25", "63990"), buys.map { it.toPlainString() })
        assertEquals(listOf("63990", "63990.25", "64000.5", "64010"), asks.map { it.toPlainString() })
    }
}
