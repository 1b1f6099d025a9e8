// Stand-in for Compose (androidx.compose.ui.graphics): shapes keep their description; nothing is clipped or drawn.
package androidx.compose.ui.graphics

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * `r1_2`: the R8 name of Shape as the decompiled Java types it; `a(size, layoutDirection, density)` is
 * createOutline over a packed size (what the decompiled shapes implement).
 */
interface r1_2 {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): e1_2 =
        throw UnsupportedOperationException("$this has no outline in the stand-in (nothing is drawn)")
}

/** A shape; Kotlin shapes implement createOutline, decompiled Java ones `a` (every Shape is an r1_2). */
interface Shape : r1_2 {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a(size.packedValue, layoutDirection, density)
}

/** `k1_2`: holds RectangleShape as `k1_2.a` (type `k1_2.a`). */
class k1_2 private constructor() {
    class a : Shape {
        override fun a(size: Long, layoutDirection: LayoutDirection, density: Density): e1_2 =
            e1_2.b_2(Size(size).toRect())
        override fun toString() = "RectangleShape"
    }

    companion object {
        @JvmField
        val a: k1_2.a = k1_2.a()
    }
}

val RectangleShape: Shape = k1_2.a

/** What fills a shape: a solid colour or a shader (Java reads the companion's R8 names a, b, c). */
abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            b1_2(colors.map { it.packed }, null, start.packedValue, end.packedValue)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            b1_2(colorStops.map { it.second.packed }, colorStops.map { it.first }, start.packedValue, end.packedValue)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            linearGradient(colors, Offset(startX, 0f), Offset(endX, 0f))
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            linearGradient(*colorStops, start = Offset(startX, 0f), end = Offset(endX, 0f))
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            linearGradient(colors, Offset(0f, startY), Offset(0f, endY))
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            linearGradient(*colorStops, start = Offset(0f, startY), end = Offset(0f, endY))

        /** Java: linearGradient(colorStops of boxed colours, start, end) with packed offsets. */
        @JvmStatic
        fun a(colorStops: Array<Pair<Float, h0_2>>, start: Long, end: Long): b1_2 =
            b1_2(colorStops.map { it.second.a }, colorStops.map { it.first }, start, end)

        /** Java: verticalGradient(boxed colours, startY, endY, mask); bit 1/2 of mask leave startY/endY at their defaults. */
        @JvmStatic
        fun b(colors: List<h0_2>, startY: Float, endY: Float, mask: Int): b1_2 = b1_2(
            colors.map { it.a }, null, Offset(0f, if (mask and 2 != 0) 0f else startY).packedValue,
            Offset(0f, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY).packedValue,
        )

        /** Java: horizontalGradient(colorStops of boxed colours). */
        @JvmStatic
        fun c(colorStops: Array<Pair<Float, h0_2>>): Brush = b1_2(
            colorStops.map { it.second.a }, colorStops.map { it.first }, Offset.Zero.packedValue,
            Offset(Float.POSITIVE_INFINITY, 0f).packedValue,
        )
    }
}

/** A solid colour (packed, field `a` for Java); Kotlin builds it from a Color. */
open class SolidColor(@JvmField val a: Long) : z_2() {
    val value: Color get() = Color(a.toULong())
    override fun equals(other: Any?) = other is SolidColor && other.a == a
    override fun hashCode() = a.hashCode()
}

/** `s1_2`: the R8 name of SolidColor. */
class s1_2(color: Long) : SolidColor(color)

fun SolidColor(value: Color): SolidColor = s1_2(value.packed)

/** A brush drawn by an Android shader made for the size it fills (Java: `b(size)` is createShader). */
/**
 * `z_2`: the R8 name of Brush as the decompiled Java types it; every concrete brush is one.
 * `z_2.a_2.a(colorStops, start, end)` is Brush.linearGradient, `z_2.a_2.b(colors, startY, endY, mask)` verticalGradient.
 */
abstract class z_2 : Brush() {
    abstract class a_2 {
        companion object {
            @JvmStatic
            fun a(colorStops: Array<Pair<Float, h0_2>>, start: Long, end: Long): b1_2 = Brush.a(colorStops, start, end)

            /** Brush.verticalGradient(boxed colours, startY, endY, mask). */
            @JvmStatic
            fun b(colors: List<h0_2>, startY: Float, endY: Float, mask: Int): b1_2 = Brush.b(colors, startY, endY, mask)
        }
    }
}

abstract class ShaderBrush : z_2() {
    abstract fun b(size: Long): Shader
    fun createShader(size: Size): Shader = b(size.packedValue)
}

/**
 * A linear gradient over packed colours from [start] to [end] (packed offsets; infinite coordinates
 * stand for the far edge of the filled size), with [stops] or evenly spread colours.
 */
open class GradientBrush(val colors: List<Long>, val stops: List<Float>?, val start: Long, val end: Long) : ShaderBrush() {
    override fun b(size: Long): Shader {
        val s = Size(size)
        fun fit(v: Float, max: Float) = if (v.isInfinite()) max else v
        val from = Offset(start)
        val to = Offset(end)
        return p1_2.a(
            Offset(fit(from.x, s.width), fit(from.y, s.height)).packedValue,
            Offset(fit(to.x, s.width), fit(to.y, s.height)).packedValue,
            colors.map { h0_2(it) }, stops,
        )
    }
}

/** `b1_2`: the R8 name of LinearGradient (the brush): boxed colours, stops, packed start and end. */
class b1_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) :
    GradientBrush(colors.map { if (it is h0_2) it.a else it as Long }, stops, start, end)

/**
 * `j1_2`: the R8 name of RadialGradient (the brush): boxed colours, a packed centre (Unspecified: the
 * centre of the filled size) and a radius (infinite: half the filled size's shorter side).
 */
class j1_2(colors: List<*>, val center: Long, val radius: Float) : ShaderBrush() {
    val colors: List<Long> = colors.map { if (it is h0_2) it.a else it as Long }

    override fun b(size: Long): Shader {
        val s = Size(size)
        val c = Offset(center)
        val specified = !c.x.isNaN() && !c.y.isNaN()
        return android.graphics.RadialGradient(
            if (specified) c.x else s.width / 2, if (specified) c.y else s.height / 2,
            if (radius.isInfinite()) minOf(s.width, s.height) / 2 else radius,
            IntArray(colors.size) { Color(colors[it].toULong()).toArgb() }, null, Shader.TileMode.CLAMP,
        )
    }
}

/** `p1_2`: holds LinearGradientShader as `a(from, to, colors, stops)`. */
object p1_2 {
    @JvmStatic
    fun a(from: Long, to: Long, colors: List<h0_2>, stops: List<Float>?): Shader {
        val f = Offset(from)
        val t = Offset(to)
        return LinearGradient(
            f.x, f.y, t.x, t.y, IntArray(colors.size) { Color(colors[it].a.toULong()).toArgb() },
            stops?.toFloatArray(), Shader.TileMode.CLAMP,
        )
    }
}

/** What a shape fills: a rectangle or a path. */
abstract class Outline {
    abstract val bounds: Rect

    open class Rectangle(val rect: Rect) : e1_2() {
        override val bounds: Rect get() = rect
    }

    open class Generic(val path: Path) : e1_2() {
        override val bounds: Rect
            get() {
                val native = (path as? AndroidPath)?.internalPath ?: return Rect.Zero
                val r = android.graphics.RectF()
                @Suppress("DEPRECATION")
                native.computeBounds(r, true)
                return Rect(r.left, r.top, r.right, r.bottom)
            }
    }
}

/**
 * `e1_2`: the R8 name of Outline; `e1_2.a_2` is Outline.Generic (its path also under the R8 name `a`), `e1_2.b_2`
 * Outline.Rectangle (its rect as `a`).
 */
abstract class e1_2 : Outline() {
    class b_2(rect: Rect) : Outline.Rectangle(rect) {
        @JvmField val a: Rect = rect
    }

    class a_2(path: l_2) : Outline.Generic(path) {
        @JvmField val a: l_2 = path
    }

    /** `e1_2.c`: Outline.Rounded, a rounded rectangle [a] and, where its corners differ, the path [b] that draws it
     * (null: the rectangle and its radius suffice). */
    class c(@JvmField val a: androidx.compose.ui.geometry.RoundRect, @JvmField val b: l_2? = null) : e1_2() {
        override val bounds: Rect get() = Rect(a.left, a.top, a.right, a.bottom)
    }
}

/** `f1_2`: the Outline file's helpers; [a] is a rectangle's size, packed (width high, height low). */
object f1_2 {
    @JvmStatic
    fun a(rect: Rect): Long = Size(rect.width, rect.height).packedValue
}
