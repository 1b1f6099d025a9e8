// Stand-in for Compose (androidx.compose.ui.unit): Dp, TextUnit, sizes and offsets as plain packed values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(this.toFloat())

operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Int.times(other: Dp) = Dp(this * other.value)
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (value > maximumValue.value) maximumValue else this
/**
 * No range check here: Dp(5f).coerceIn(Dp(10f), Dp(8f)) gives Dp(8f), while Compose throws
 * IllegalArgumentException when the minimum exceeds the maximum.
 */
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)
val Dp.isSpecified: Boolean get() = !value.isNaN()
val Dp.isUnspecified: Boolean get() = value.isNaN()

/** Packed value and unit: the unit in the high 32 bits (1 = sp, 2 = em), the float in the low 32. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val type: Long get() = packedValue and 0xff00000000L
    val isSp: Boolean get() = type == 0x100000000L
    val isEm: Boolean get() = type == 0x200000000L
    // Neither operator checks the unit, so on Unspecified they return another unit-less value,
    // while Compose throws for Unspecified.
    operator fun times(other: Float) = pack(type, value * other)
    operator fun div(other: Float) = pack(type, value / other)
    override fun toString() = when { isSp -> "$value.sp"; isEm -> "$value.em"; else -> "Unspecified" }

    companion object {
        /**
         * All bits are zero, so value reads 0f here; Compose's Unspecified packs NaN as its value.
         */
        val Unspecified = TextUnit(0L)
        fun pack(type: Long, v: Float) = TextUnit(type or (v.toRawBits().toLong() and 0xffffffffL))
    }
}

val Int.sp: TextUnit get() = TextUnit.pack(0x100000000L, this.toFloat())
val Float.sp: TextUnit get() = TextUnit.pack(0x100000000L, this)
val Double.sp: TextUnit get() = TextUnit.pack(0x100000000L, this.toFloat())
val Int.em: TextUnit get() = TextUnit.pack(0x200000000L, this.toFloat())
val Float.em: TextUnit get() = TextUnit.pack(0x200000000L, this)
val Double.em: TextUnit get() = TextUnit.pack(0x200000000L, this.toFloat())
val TextUnit.isSpecified: Boolean get() = type != 0L
val TextUnit.isUnspecified: Boolean get() = type == 0L

enum class LayoutDirection { Ltr, Rtl }

/** Width and height packed in a Long. */
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    companion object { val Zero = IntSize(0L) }
}

fun IntSize(width: Int, height: Int) = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

/** x and y packed in a Long. */
@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    companion object { val Zero = IntOffset(0L) }
}

fun IntOffset(x: Int, y: Int) = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val y: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
}

fun DpOffset(x: Dp, y: Dp) = DpOffset((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
}

fun DpSize(width: Dp, height: Dp) = DpSize((width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    companion object { val Zero = Velocity(0L) }
}

fun Velocity(x: Float, y: Float) = Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
