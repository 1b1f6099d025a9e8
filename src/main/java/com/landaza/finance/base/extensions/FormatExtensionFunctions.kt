@file:JvmName("FormatExtensionFunctions")

package com.landaza.finance.base.extensions

/** The Kotlin form of [FormatExtensionsKt.truncateStart]. */
fun truncateStart(digits: Int, value: String): String = FormatExtensionsKt.truncateStart(digits, value)

/** The Kotlin form of [FormatExtensionsKt.truncateEnd]. */
fun truncateEnd(digits: Int, value: String): String = FormatExtensionsKt.truncateEnd(digits, value)

/** [value] as a percentage with at least [minDigits] and at most [maxDigits] fraction digits. */
fun formatPercent(value: Double, minDigits: Int, maxDigits: Int): String =
    FormatExtensionsKt.formatPercent(value, minDigits, maxDigits)

/** [value] as a percentage with 4 to 10 fraction digits. */
fun formatPercentDefault(value: Double): String = FormatExtensionsKt.formatPercentDefault(value)

@JvmName("formatPercentDefaultOf")
fun Double.formatPercentDefault(): String = FormatExtensionsKt.formatPercentDefault(this)

/** An epoch-millisecond time as local "yyyy-MM-dd HH:mm:ss"; "--" without one. */
fun Long?.formatTime(): String =
    this?.let { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date(it)) } ?: "--"

@JvmName("formatTimeOf")
fun formatTime(time: Long?): String = time.formatTime()

fun formatDateTime(time: Long?): String = time.formatTime()
