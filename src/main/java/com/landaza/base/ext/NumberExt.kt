package com.landaza.base.ext

import java.math.BigDecimal

/** Static forms of the number parsing in ViewExt.kt: text to BigDecimal, zero when it is no number. */
object NumberExt {
    @JvmStatic
    fun parseBigDecimal(value: String?): BigDecimal = value.parseBigDecimal()

    @JvmStatic
    fun toBigDecimalSafe(value: String?): BigDecimal = value.parseBigDecimal()
}

/** Text to BigDecimal, zero when it is no number (Java: NumberExtKt.toBigDecimalSafe). */
fun toBigDecimalSafe(value: String?): BigDecimal = value.parseBigDecimal()

/** Text to BigDecimal, zero when it is no number: the call form of [String.parseBigDecimal]. */
fun parseBigDecimal(value: String?): BigDecimal = value.parseBigDecimal()
