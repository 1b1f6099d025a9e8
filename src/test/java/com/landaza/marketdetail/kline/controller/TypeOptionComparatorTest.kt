/*
 * Sorts a saved interval list with a TypeOptionComparator built from TypeOptionItem.values(). The
 * expected result is the enum's declaration order, not the order the list was saved in.
 */
package com.landaza.marketdetail.kline.controller

import com.landaza.finance.bean.TypeOptionItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The k-line interval bar lists the user's intervals in the declared order (KLineSetupObserver.onResume). */
class TypeOptionComparatorTest {
    @Test
    fun intervalsAreShownShortestFirstWhateverOrderTheyWereSavedIn() {
        // The six saved items start with 1 day and mix the rest, so a comparator that kept input
        // order would fail.
        val saved = listOf(TypeOptionItem.Type1Day, TypeOptionItem.Type1Minute, TypeOptionItem.Type1Month,
            TypeOptionItem.TypeTimeLine, TypeOptionItem.Type4Hours, TypeOptionItem.Type15Minutes)
        assertEquals(
            listOf(TypeOptionItem.TypeTimeLine, TypeOptionItem.Type1Minute, TypeOptionItem.Type15Minutes,
                TypeOptionItem.Type4Hours, TypeOptionItem.Type1Day, TypeOptionItem.Type1Month),
            saved.sortedWith(TypeOptionComparator(TypeOptionItem.values()))
        )
    }
}
