/*
 * Lists four symbol statuses, and isOffHour is true only for OFF_HOUR.
 */
package com.landaza.data.beans

enum class ShieldSymbolStatus {
    CLOSE, AVAILABLE, REDUCE_ONLY, OFF_HOUR;
    fun isOffHour(): Boolean {
        return this == OFF_HOUR
    }
}
