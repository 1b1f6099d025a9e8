/*
 * Snaps a millisecond timestamp to the first or the last millisecond of its calendar day, in the
 * receiver's time zone, by overwriting the receiver's time fields.
 */
@file:JvmName("OrderHistoryFilterModelKt")

package com.landaza.data.beans

import java.util.Calendar

/**
 * The receiver is changed, so callers pass a fresh Calendar.getInstance() each time.
 */
fun Calendar.getUnixTimeStampStart(time: Long): Long {
    timeInMillis = time
    this[Calendar.YEAR] = get(Calendar.YEAR)
    this[Calendar.MONTH] = get(Calendar.MONTH)
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    return timeInMillis
}

fun Calendar.getUnixTimeStampEnd(time: Long): Long {
    timeInMillis = time
    this[Calendar.YEAR] = get(Calendar.YEAR)
    this[Calendar.MONTH] = get(Calendar.MONTH)
    this[Calendar.HOUR_OF_DAY] = 23
    this[Calendar.MINUTE] = 59
    this[Calendar.SECOND] = 59
    this[Calendar.MILLISECOND] = 999
    return timeInMillis
}
