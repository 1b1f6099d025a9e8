// Stand-in for Compose's Dp.compareTo under the name these callers use: dp values compare as floats.
package app.units

object DpComparisons {
    @JvmStatic
    fun compare(first: Float, second: Float): Int = first.compareTo(second)
}
