/*
 * Checks the order-history filter's date rules and its pending-to-applied copy. Setting a start or
 * end marks the filter custom and moves the start to midnight. A custom range passes the calendar
 * check up to three calendar months less one day, and passes the day-count check up to 91 days
 * counted inclusively. Filters that differ in any picked field are unequal, and that lets the copy
 * step notice a change.
 */
package com.landaza.futures.common.bean

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FinanceOrderHistoryFilterModelTest {
    /**
     * Months are 0-based Calendar constants. clear() zeroes minutes, seconds and milliseconds, so
     * equal arguments give equal times, at noon unless an hour is passed.
     */
    private fun day(y: Int, m: Int, d: Int, h: Int = 12) =
        Calendar.getInstance().apply { clear(); set(y, m, d, h, 0) }.timeInMillis

    @Test
    fun customRangeMayCoverThreeCalendarMonthsLessOneDay() {
        val filter = FinanceOrderHistoryFilterModel.getDefault()
        assertTrue(filter.isTimeRangeLessThan3Month)
        assertFalse(filter.isAboveSixMonth)

        filter.setStartTime(day(2025, Calendar.JANUARY, 15))
        filter.setEndTime(day(2025, Calendar.APRIL, 14))
        assertEquals(FinanceOrderHistoryFilterModel.custom, filter.dateTag)
        assertEquals(day(2025, Calendar.JANUARY, 15, 0), filter.start)   // whole days
        assertTrue(filter.isTimeRangeLessThan3CalendarMonth)
        // From 15 January to 15 April is a full three calendar months, one day more than allowed.
        filter.setEndTime(day(2025, Calendar.APRIL, 15))
        assertFalse(filter.isTimeRangeLessThan3CalendarMonth)
        assertTrue(filter.isAboveSixMonth)
    }

    @Test
    fun aPendingRangeIsCheckedThenAppliedOnlyWhenTheFilterChanged() {
        // as the position history screen does: the pending filter takes the picked days, is
        // checked, and is copied to the applied filter only when the two differ
        val applied = FinanceOrderHistoryFilterModel.getDefault()
        val pending = FinanceOrderHistoryFilterModel.getDefault()
        assertEquals(applied, pending)

        pending.dateTag = FinanceOrderHistoryFilterModel.custom
        pending.start = day(2025, Calendar.MARCH, 10)
        pending.end = day(2025, Calendar.MARCH, 9)
        assertFalse(pending.isStartEarlierThanEnd)
        // Counting both ends, 22 days of March, 30 of April, 31 of May and 8 of June make 91.
        pending.end = day(2025, Calendar.JUNE, 8)      // 91 days counted whole
        assertTrue(pending.isStartEarlierThanEnd)
        assertTrue(pending.isTimeRangeLessThan3Month)
        pending.end = day(2025, Calendar.JUNE, 9)      // 92 days
        assertFalse(pending.isTimeRangeLessThan3Month)
        // The end goes back to the last passing value before the copy, so the applied filter
        // receives a valid range.
        pending.end = day(2025, Calendar.JUNE, 8)

        pending.typeSell()
        pending.symbol = "BTCUSDT"
        pending.hideCancel()
        assertNotEquals(applied, pending)
        applied.copyProperties(pending)
        // the applied filter now asks for what was picked, the custom days included
        assertEquals(pending, applied)
        assertEquals(day(2025, Calendar.MARCH, 10, 0), applied.start)
        assertEquals(FinanceOrderHistoryFilterModel.sell, applied.direction)
    }
}
