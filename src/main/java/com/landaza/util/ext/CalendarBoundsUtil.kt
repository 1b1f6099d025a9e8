package com.landaza.util.ext

import java.util.Calendar

/**
 * The first and the last millisecond of the day that holds a time, in the given calendar's time
 * zone. The calendar is moved to the result.
 */
object CalendarBoundsUtil {

    /** 00:00:00.000 of the day of [timeMillis]. */
    @JvmStatic
    fun toStartTime(calendar: Calendar, timeMillis: Long): Long {
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** 23:59:59.999 of the day of [timeMillis]. */
    @JvmStatic
    fun toEndTime(calendar: Calendar, timeMillis: Long): Long {
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }
}
