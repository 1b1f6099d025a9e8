package com.landaza.futures.common.bean

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FinanceOrderHistoryFilterModelTest {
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
        filter.setEndTime(day(2025, Calendar.APRIL, 15))
        assertFalse(filter.isTimeRangeLessThan3CalendarMonth)
        assertTrue(filter.isAboveSixMonth)
    }
}
