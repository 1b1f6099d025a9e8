// Stand-in for Compose (androidx.compose.ui.graphics.drawscope): what draw lambdas receive. The stand-in
// composition records draw lambdas and never runs them (nothing is drawn), so nothing here has a drawing
// implementation; the Java statics are the R8 names of the draw calls with defaults (delegating).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** How a shape is drawn: filled or stroked. */
sealed class DrawStyle {
    companion object {
        /** `g_2.b`: Fill, the style the decompiled draw calls pass for a filled shape. */
        @JvmStatic
        val b: DrawStyle get() = Fill
    }
}

/** `g_2`: the R8 name of DrawStyle. */
typealias g_2 = DrawStyle

object Fill : DrawStyle()

open class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: Any? = null,
) : DrawStyle() {
    /** Java: `(width, miter, cap, join, pathEffect, mask)`; bit i of mask gives parameter i its default. */
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) : this(
        if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap,
        if (mask and 8 != 0) 0 else join, if (mask and 16 != 0) null else pathEffect,
    )

    companion object {
        const val HairlineWidth = 0f
    }
}

/** `h_2`: the R8 name of Stroke; Java: `(width, miter, cap, join, pathEffect, mask)`. */
class h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) :
    Stroke(width, miter, cap, join, pathEffect, mask)

/** Where a draw scope draws: its canvas, size and transform. */
interface DrawContext {
    val canvas: Canvas
    var size: Size
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val layoutDirection: LayoutDirection
    val size: Size get() = drawContext.size
    val center: Offset get() = size.center

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f,
                 style: DrawStyle = Fill, colorFilter: ColorFilter? = null)
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f,
                 style: DrawStyle = Fill)
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size,
                      cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f)
    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size,
                      cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = Stroke.HairlineWidth, cap: Int = 0,
                 pathEffect: Any? = null, alpha: Float = 1f)
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill)
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero,
                size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawImage(image: ImageBitmap, topLeft: Offset = Offset.Zero, alpha: Float = 1f)
    fun drawOutline(outline: Outline, color: Color, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawOutline(outline: Outline, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill)

    /** Records [block] into the layer at this scope's size. */
    fun androidx.compose.ui.graphics.layer.GraphicsLayer.record(block: DrawScope.() -> Unit) =
        record(this@DrawScope, layoutDirection,
            androidx.compose.ui.unit.IntSize(this@DrawScope.size.width.toInt(), this@DrawScope.size.height.toInt()), block)

    // ---- R8 names the decompiled Java calls ----
    /** The size, packed. */
    fun D(): Long = size.packedValue
    /** The centre, packed (the default pivot of a rotation). */
    fun M1(): Long = center.packedValue
    /** The draw context. */
    fun C1(): a_2.b = drawContext as a_2.b
    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode), all packed values given. */
    fun X0(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        drawRect(brush, Offset(topLeft), Size(size), alpha, style)
    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode), all packed values given. */
    fun a1(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha, style, colorFilter)
    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style). */
    fun M0(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle) =
        drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), alpha, style)
    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    fun W(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
        drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style)
    /** drawPath(path, brush, alpha, style, blendMode). */
    fun C0(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) = drawPath(path, brush, alpha, style)
    /** drawPath(path, color, style, blendMode). */
    fun a0(path: Path, color: Long, style: DrawStyle, blendMode: Int) = drawPath(path, Color(color.toULong()), 1f, style)

    companion object {
        /** drawRoundRect(color, topLeft, size, cornerRadius). */
        @JvmStatic
        fun K1(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long) =
            scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius))

        /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style); mask bits 4/5 default topLeft/size. */
        @JvmStatic
        fun T1(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) =
            scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false,
                if (mask and 16 != 0) Offset.Zero else Offset(topLeft), if (mask and 32 != 0) scope.size else Size(size),
                style = style ?: Fill)

        /** drawPath(path, brush, alpha, style). */
        @JvmStatic
        fun c0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, style ?: Fill)

        /** drawRect(color, topLeft, size, alpha, style). */
        @JvmStatic
        fun d0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
            scope.drawRect(Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) scope.size else Size(size), if (mask and 8 != 0) 1f else alpha, style ?: Fill)

        /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode); mask bits 2/4/8 default topLeft, size and alpha. */
        @JvmStatic
        fun g0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?,
               blendMode: Int, mask: Int) =
            scope.drawRect(brush, if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) scope.size else Size(size), if (mask and 8 != 0) 1f else alpha, style ?: Fill)

        /** drawLine(color, start, end, strokeWidth, pathEffect). */
        @JvmStatic
        fun i1(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: Any?, mask: Int) =
            scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, pathEffect = pathEffect)

        /** drawCircle(color, radius, center, style). */
        @JvmStatic
        fun k0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style ?: Fill)

        /** drawRect(color, size, style) over the whole scope, from the packed size of [size]. */
        @JvmStatic
        fun s0(scope: DrawScope, size: Any?, color: Long, style: DrawStyle?, mask: Int) =
            scope.drawRect(Color(color.toULong()), Offset.Zero, (size as? Long)?.let { Size(it) } ?: scope.size, style = style ?: Fill)
    }
}

/** A DrawScope that also draws the content it decorates. */
interface ContentDrawScope : DrawScope {
    fun drawContent()
}

/** `c`: the R8 name of ContentDrawScope; `X1()` is drawContent. */
interface c : ContentDrawScope {
    fun X1() = drawContent()
}

/** `a_2`: the R8 name of CanvasDrawScope; `a_2.b` its draw context (`a()` canvas, `d()` size, field `a` transform). */
abstract class a_2 : DrawScope {
    abstract class b : DrawContext {
        /** The transform (clipRect as `c(left, top, right, bottom, op)`). */
        @JvmField
        val a: Transform = Transform(this)

        fun a(): Canvas = canvas
        fun d(): Long = size.packedValue
    }

    class Transform(private val context: DrawContext) {
        fun c(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
            context.canvas.clipRect(left, top, right, bottom, clipOp)

        /** rotate(degrees, pivot) with a packed pivot: the canvas turns about that point. */
        fun i(degrees: Float, pivot: Long) {
            val x = Float.fromBits((pivot shr 32).toInt())
            val y = Float.fromBits(pivot.toInt())
            context.canvas.translate(x, y)
            context.canvas.rotate(degrees)
            context.canvas.translate(-x, -y)
        }
    }
}
