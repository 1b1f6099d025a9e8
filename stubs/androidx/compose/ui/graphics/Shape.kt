// Stand-in for Compose (androidx.compose.ui.graphics): shapes keep their description; nothing is clipped or drawn.
package androidx.compose.ui.graphics

interface Shape

/** `k1_2`: holds RectangleShape as `k1_2.a` (type `k1_2.a`). */
class k1_2 private constructor() {
    class a : Shape {
        override fun toString() = "RectangleShape"
    }

    companion object {
        @JvmField
        val a: k1_2.a = k1_2.a()
    }
}

val RectangleShape: Shape = k1_2.a

/** What fills a shape: a solid colour or a shader. */
abstract class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush(colors.map { it.packed }, vertical = true)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush(colors.map { it.packed }, vertical = false)
        fun linearGradient(colors: List<Color>): Brush = GradientBrush(colors.map { it.packed }, vertical = false)
    }
}

/** A solid colour (packed, field `a` for Java); Kotlin builds it from a Color. */
open class SolidColor(@JvmField val a: Long) : Brush() {
    val value: Color get() = Color(a.toULong())
    override fun equals(other: Any?) = other is SolidColor && other.a == a
    override fun hashCode() = a.hashCode()
}

/** `s1_2`: the R8 name of SolidColor. */
class s1_2(color: Long) : SolidColor(color)

fun SolidColor(value: Color): SolidColor = s1_2(value.packed)

abstract class ShaderBrush : Brush()

/** A gradient over packed colours (vertical or horizontal). */
class GradientBrush(val colors: List<Long>, val vertical: Boolean) : ShaderBrush()
