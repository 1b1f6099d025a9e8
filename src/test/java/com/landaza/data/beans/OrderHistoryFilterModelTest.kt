/*
 * Checks OrderHistoryFilterModel's date presets, how moving the start day switches the tag to
 * custom, the three-month range check, and copying one filter into another.
 */
package com.landaza.data.beans

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderHistoryFilterModelTest {
    /**
     * Expected start: local midnight of the day lying the given number of days before end.
     */
    private fun midnightDaysBefore(end: Long, days: Int) =
        Calendar.getInstance().getUnixTimeStampStart(end - days * OrderHistoryFilterModel.DAY1_TIME_LONG)

    @Test
    fun datePresetsSpanWholeDaysEndingToday() {
        val filter = OrderHistoryFilterModel.default
        assertEquals(OrderHistoryFilterModel.week_1, filter.dateTag)
        val end = filter.end
        // end falls on millisecond 999 of its second.
        assertEquals(999L, end % 1000)
        // The default week_1 preset starts at midnight seven days before end.
        assertEquals(midnightDaysBefore(end, 7), filter.start)
        filter.dateMon3()
        assertEquals(midnightDaysBefore(filter.end, 90), filter.start)
        // A 90-day span passes the three-month check.
        assertTrue(filter.isTimeRangeLessThan3Month())
        // picking the same start day keeps the preset; another day makes the range custom
        filter.setStartTime(filter.start + 3_600_000L)
        assertEquals(OrderHistoryFilterModel.mon_3, filter.dateTag)
        // Five days earlier moves the start to another day, so the tag becomes custom and the
        // span, now longer than three months, fails the check.
        filter.setStartTime(filter.start - 5 * OrderHistoryFilterModel.DAY1_TIME_LONG)
        assertEquals(OrderHistoryFilterModel.custom, filter.dateTag)
        assertFalse(filter.isTimeRangeLessThan3Month())
        // copying carries the custom range over without a preset rewriting it
        val copy = OrderHistoryFilterModel().apply { copyProperties(filter) }
        assertEquals(listOf(filter.start, filter.end, filter.dateTag), listOf(copy.start, copy.end, copy.dateTag))
    }
}
