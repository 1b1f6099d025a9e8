// Stand-in for Compose (androidx.compose.ui.graphics): colours as packed ARGB (sRGB) longs; nothing draws them.
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

/**
 * A colour in the sRGB space: the 32-bit ARGB value in the high 32 bits of [value] (the low bits,
 * a colour-space id in Compose, stay 0). Unspecified is the value 16, as in Compose.
 */
@JvmInline
value class Color(val value: ULong) {
    /** The packed value as a Long (what Java sees). */
    val packed: Long get() = value.toLong()
    val alpha: Float get() = ((packed ushr 56) and 0xff).toFloat() / 255f
    val red: Float get() = ((packed ushr 48) and 0xff).toFloat() / 255f
    val green: Float get() = ((packed ushr 40) and 0xff).toFloat() / 255f
    val blue: Float get() = ((packed ushr 32) and 0xff).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString() = if (packed == 16L) "Color.Unspecified" else "Color(${red}, ${green}, ${blue}, ${alpha})"

    companion object {
        val Black = Color(0xFF000000.toInt())
        val DarkGray = Color(0xFF444444.toInt())
        val Gray = Color(0xFF888888.toInt())
        val LightGray = Color(0xFFCCCCCC.toInt())
        val White = Color(0xFFFFFFFF.toInt())
        val Red = Color(0xFFFF0000.toInt())
        val Green = Color(0xFF00FF00.toInt())
        val Blue = Color(0xFF0000FF.toInt())
        val Yellow = Color(0xFFFFFF00.toInt())
        val Cyan = Color(0xFF00FFFF.toInt())
        val Magenta = Color(0xFFFF00FF.toInt())
        val Transparent = Color(0UL)
        val Unspecified = Color(16UL)

        /** Java: `Color.b(alpha, color)` is copy(alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).packed

        /** Java: `Color.b` (black). */
        @JvmField
        val b: Long = 0xFF000000L shl 32

        /** Java: `Color.c` (white). */
        @JvmField
        val c: Long = 0xFFFFFFFFL shl 32

        /** Java: `Color.f` (transparent). */
        @JvmField
        val f: Long = 0L
    }
}

/** An ARGB int (0xAARRGGBB) as a Color. */
@JvmName("Color")
fun Color(color: Int): Color = Color(((color.toLong() and 0xffffffffL) shl 32).toULong())

/** An ARGB value in the low 32 bits of a Long as a Color. */
@JvmName("Color")
fun Color(color: Long): Color = Color(((color and 0xffffffffL) shl 32).toULong())

@JvmName("Color")
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

@JvmName("Color")
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun byte(f: Float) = (f.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
    return Color((byte(alpha) shl 24) or (byte(red) shl 16) or (byte(green) shl 8) or byte(blue))
}

/** Java: `ColorKt.b(int)` is Color(Int). */
fun b(color: Int): Long = Color(color).packed

/** Java: `ColorKt.d(long)` is Color(Long). */
fun d(color: Long): Long = Color(color).packed

/** The colour as an ARGB int. */
fun Color.toArgb(): Int = (packed ushr 32).toInt()

fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue

val Color.isSpecified: Boolean get() = packed != 16L
val Color.isUnspecified: Boolean get() = packed == 16L

inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

/** Linear interpolation between two colours. */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction,
    start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction,
    start.alpha + (stop.alpha - start.alpha) * fraction,
)

/** Source-over composition of [this] on [background]. */
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1f - alpha)
    if (a == 0f) return Color.Transparent
    fun c(f: Float, b: Float) = (f * alpha + b * background.alpha * (1f - alpha)) / a
    return Color(c(red, background.red), c(green, background.green), c(blue, background.blue), a)
}
