// Stand-in for Compose (androidx.compose.ui.unit): screen density conversions.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().roundToInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = if (isSp) value * density * fontScale else value * density
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Dp.toSp(): TextUnit = TextUnit.pack(0x100000000L, value / fontScale)
    fun Int.toSp(): TextUnit = TextUnit.pack(0x100000000L, this / (density * fontScale))
    fun Float.toSp(): TextUnit = TextUnit.pack(0x100000000L, this / (density * fontScale))

    // ---- R8 names the decompiled Java calls on any density (a measure or draw scope, LocalDensity) ----
    /** dp to px. */
    fun A1(dp: Float): Float = dp * density

    /** dp to whole px. */
    fun D0(dp: Float): Int = (dp * density).roundToInt()
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : Density

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

/** Min and max width and height, packed as four ints in a plain class. */
class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Infinity,
    val minHeight: Int = 0,
    val maxHeight: Int = Infinity,
) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    /** The four bounds packed in a Long, 16 bits each (min width, max width, min height, max height; Infinity as 0xffff). */
    fun pack(): Long {
        fun p(v: Int) = (if (v == Infinity) 0xffff else v.coerceIn(0, 0xfffe)).toLong()
        return (p(minWidth) shl 48) or (p(maxWidth) shl 32) or (p(minHeight) shl 16) or p(maxHeight)
    }

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)

        /** The inverse of [pack]. */
        fun unpack(packed: Long): Constraints {
            fun u(shift: Int) = ((packed ushr shift) and 0xffff).toInt().let { if (it == 0xffff) Infinity else it }
            return Constraints(u(48), u(32), u(16), u(0))
        }
    }
}
