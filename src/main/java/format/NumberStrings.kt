@file:JvmName("NumberStrings")

package format

import java.math.BigDecimal
import java.math.RoundingMode

/** The text as a number; grouping commas are dropped and missing or invalid text gives 0.0. */
fun parseDouble(value: String?): Double = NumberFormatter.stripThousands(value).trim().toDoubleOrNull() ?: 0.0

@JvmName("parseDoubleOf")
fun String?.parseDouble(): Double = parseDouble(this)

/** [value] to [scale] digits by [mode], without exponent; trailing zeros stay. */
fun formatDecimal(value: BigDecimal, scale: Int, mode: RoundingMode): String =
    value.setScale(scale.coerceAtLeast(0), mode).toPlainString()

/** A price with its symbol's precision (at most [maxDigits]), cut toward zero, with grouping. */
fun formatPrice(precision: Int, maxDigits: Int, price: String?): String =
    NumberFormatter.formatPrice(precision, maxDigits, price)

/** The number to [scale] digits by [mode], trailing zeros dropped; invalid text is returned as it is. */
fun String.toCleanString(scale: Int, mode: RoundingMode): String {
    val value = NumberFormatter.stripThousands(this).trim().toBigDecimalOrNull() ?: return this
    return value.setScale(scale.coerceAtLeast(0), mode).stripTrailingZeros().toPlainString()
}

/** The number to [scale] digits by [mode], trailing zeros dropped (the TP/SL panel's trigger prices). */
fun BigDecimal.formatStripped(scale: Int, mode: RoundingMode): String =
    setScale(scale.coerceAtLeast(0), mode).stripTrailingZeros().toPlainString()

/** Epoch milliseconds given as text; invalid text gives 0. */
fun String?.toTimestamp(): Long = this?.trim()?.toLongOrNull() ?: 0L
