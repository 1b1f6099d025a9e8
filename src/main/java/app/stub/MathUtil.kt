package app.stub

/**
 * Rounding half up to the nearest integer, as java.lang.Math.round does (NaN gives 0, values past
 * the range clamp to its ends).
 */
object MathUtil {
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    @JvmStatic
    fun roundToInt(value: Double): Int = Math.round(value).toInt()
}
