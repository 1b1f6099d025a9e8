package numeric

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Rounds to the nearest whole number, halves up, as kotlin.math does (NaN is refused). */
object Rounding {
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
