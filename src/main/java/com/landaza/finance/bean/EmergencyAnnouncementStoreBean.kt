/*
 * Stores one trade type's dismissal flags with the interval and record time that limit how long
 * they count. isValid() checks recordTime against now: within 30 minutes for THIRTY_MINS, the same
 * calendar day otherwise.
 */
package com.landaza.finance.bean

import java.util.Calendar

class EmergencyAnnouncementStoreBean(
    @EmergencyTimeInterval
    val timeInterval: String,
    val recordTime: String,
    val settings: HashMap<String, Boolean>
) {

    fun isValid(): Boolean {
        if (recordTime.isNullOrBlank()) return false
        return when (timeInterval) {
            EmergencyTimeInterval.THIRTY_MINS -> {
                // 30 minutes in milliseconds
                recordTime.toLong().run { Calendar.getInstance().timeInMillis - this } <=
                        1800000L
            }

            // A ZERO record is never valid, so close() rebuilds it each time and timed lookups
            // read false.
            EmergencyTimeInterval.ZERO -> false

            else -> {
                recordTime == Calendar.getInstance().run {
                    "${get(Calendar.YEAR)}${get(Calendar.MONTH) + 1}${get(Calendar.DAY_OF_MONTH)}"
                }
            }
        }
    }

    fun getSettingsByKey(key: String): Boolean {
        return if (isValid()) settings[key] ?: false else false
    }
}
