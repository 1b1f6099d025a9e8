/*
 * Checks that PriceLevelComparator orders ask levels by their first element, the price, lowest
 * first, with Double and Int prices mixed in one list.
 */
package com.landaza.marketdetail.depth.vm

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceLevelComparatorTest {
    @Test
    fun askLevelsSortByPriceLowestFirst() {
        val asks = arrayListOf(arrayListOf<Number>(101.5, 2), arrayListOf<Number>(9.75, 1), arrayListOf<Number>(100, 3))
        asks.sortWith(PriceLevelComparator())
        assertEquals(listOf(9.75, 100, 101.5), asks.map { it[0] })
    }
}
