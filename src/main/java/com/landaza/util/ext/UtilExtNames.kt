package com.landaza.util.ext

import android.view.View
import android.widget.ImageView
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The helpers of this package under the other names the callers import them by.
 */

/** [value] cut to [digits] decimals as text ("" for null); see [BigDecimalExt.formatDecimal]. */
fun formatDecimal(digits: Int, value: BigDecimal?, z: Boolean): String = BigDecimalExt.formatDecimal(digits, value, z)

fun BigDecimal.formatForDisplay(digits: Int, z: Boolean): String = BigDecimalExt.formatDecimal(digits, this, z)

/** The quotient at scale 16, or zero when [other] is zero. */
fun BigDecimal.divideBy(other: BigDecimal, roundingMode: RoundingMode): BigDecimal =
    BigDecimalExt.divideOrZero(this, other, roundingMode)

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Only the characters of a plain number: digits, the decimal point and the minus sign. */
fun String?.clearChar(): String = orEmpty().filter { it.isDigit() || it == '.' || it == '-' }

/** The number text without its grouping commas, e.g. "1,234.5" gives "1234.5". */
fun String?.normalizeNumber(): String = StringExt.removeCommas(this)

fun View.show() {
    visibility = View.VISIBLE
}

/** Turns an expand arrow to point up (expanded). */
fun ImageView.rotateUp() = rotateImageOut()

/** Turns an expand arrow back to point down (collapsed). */
fun ImageView.rotateDown() = rotateImageIn()

/** Turns the arrow up when it points down, and back down when it points up. */
fun ImageView.toggleArrow() {
    if (rotation == 0f) rotateImageOut() else rotateImageIn()
}
