// Stand-in for Compose (androidx.compose.ui.geometry): offsets and sizes as two floats packed in a Long,
// rectangles as four floats.
@file:JvmName("GeometryKt")
package androidx.compose.ui.geometry

private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
private fun first(v: Long): Float = Float.fromBits((v shr 32).toInt())
private fun second(v: Long): Float = Float.fromBits(v.toInt())

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = first(packedValue)
    val y: Float get() = second(packedValue)
    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun unaryMinus() = Offset(-x, -y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    // Compose prints each coordinate rounded to one decimal place, but this stub prints the full
    // float, so Offset(1.234f, 2f) shows as Offset(1.234, 2.0) rather than Offset(1.2, 2.0).
    override fun toString() = if (packedValue == Unspecified.packedValue) "Offset.Unspecified" else "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(pack(x, y))

val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = first(packedValue)
    val height: Float get() = second(packedValue)
    // Compose compares the absolute width and height here, but this stub uses the signed values:
    // for Size(-5f, 3f), minDimension gives -5 and maxDimension 3 here, where Compose gives 3 and
    // 5.
    val minDimension: Float get() = minOf(width, height)
    val maxDimension: Float get() = maxOf(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
    operator fun component1() = width
    operator fun component2() = height
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    operator fun div(operand: Float) = Size(width / operand, height / operand)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)
    override fun toString() = if (packedValue == Unspecified.packedValue) "Size.Unspecified" else "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size = Size(pack(width, height))

val Size.isSpecified: Boolean get() = !width.isNaN() && !height.isNaN()
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

/** A rectangle with rounded corners; [cornerRadius] is the top-left corner's radius, packed (x high, y low). */
data class RoundRect(val left: Float, val top: Float, val right: Float, val bottom: Float, val cornerRadius: Long) {
    fun width(): Float = right - left
    fun height(): Float = bottom - top
}

fun Rect(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

/** Corner radius: x and y packed. */
@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = first(packedValue)
    val y: Float get() = second(packedValue)
    companion object { val Zero = CornerRadius(pack(0f, 0f)) }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(pack(x, y))
