// Stand-in for Compose (androidx.compose.ui.graphics): the drawing canvas interface and its Android form (a
// wrapper of android.graphics.Canvas); the stand-in composition draws nothing, so nothing creates one but a caller.
package androidx.compose.ui.graphics

interface Canvas {
    fun save()
    fun restore()
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun translate(dx: Float, dy: Float)
    fun rotate(degrees: Float)
    fun drawPath(path: Path, paint: Paint)

    /** Java: `m()` is save, `r` drawPath. */
    fun m() = save()
    fun r(path: Path, paint: Paint) = drawPath(path, paint)
}

/** The paint a canvas draws with (an android.graphics.Paint); `f` sets its packed colour. */
class Paint {
    val internalPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)

    fun f(color: Long) {
        internalPaint.color = Color(color.toULong()).toArgb()
    }
}

/** A Canvas over an android.graphics.Canvas. */
open class AndroidCanvas(val nativeCanvas: android.graphics.Canvas) : Canvas {
    override fun save() { nativeCanvas.save() }
    override fun restore() { nativeCanvas.restore() }
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        if (clipOp == 0) {
            @Suppress("DEPRECATION")
            nativeCanvas.clipRect(left, top, right, bottom, android.graphics.Region.Op.DIFFERENCE)
        } else {
            nativeCanvas.clipRect(left, top, right, bottom)
        }
    }
    override fun translate(dx: Float, dy: Float) { nativeCanvas.translate(dx, dy) }
    override fun rotate(degrees: Float) { nativeCanvas.rotate(degrees) }
    override fun drawPath(path: Path, paint: Paint) {
        if (path is AndroidPath) nativeCanvas.drawPath(path.internalPath, paint.internalPaint)
    }
}

/** A path for drawing or clipping (kept as an android.graphics.Path). */
interface Path {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun close()
    fun reset()

    /** The bounds of the path's points (o0.e_2, the R8 Rect). */
    fun getBounds(): o0.e_2

    /** `m`: adds [rect] as a closed contour wound in [direction] (addRect; accountscreen/TextLambda.java id 3). */
    fun m(rect: geometry.Bounds, direction: Direction)

    enum class Direction { CounterClockwise, Clockwise }
}

/** `l_2`: the R8 name of Path; Java calls `a(x, y)` moveTo and `c(x, y)` lineTo. */
interface l_2 : Path {
    fun a(x: Float, y: Float) = moveTo(x, y)
    fun c(x: Float, y: Float) = lineTo(x, y)

    /** translate by the packed offset (x high, y low). */
    fun v(offset: Long)
}

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : l_2 {
    override fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    override fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        internalPath.cubicTo(x1, y1, x2, y2, x3, y3)
    override fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = internalPath.quadTo(x1, y1, x2, y2)
    override fun close() = internalPath.close()
    override fun reset() = internalPath.reset()
    override fun getBounds(): o0.e_2 {
        val bounds = android.graphics.RectF()
        @Suppress("DEPRECATION")
        internalPath.computeBounds(bounds, true)
        return o0.e_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
    override fun v(offset: Long) =
        internalPath.offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
    override fun m(rect: geometry.Bounds, direction: Path.Direction) = internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom,
        if (direction == Path.Direction.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW)
}

fun Path(): Path = AndroidPath()

/** `p_2`: holds the R8 name of Path(): `a()`. */
object p_2 {
    @JvmStatic
    fun a(): l_2 = AndroidPath()
}

/** A colour filter: tint (colour and blend mode). */
open class ColorFilter(val color: Long, val blendMode: Int) {
    companion object {
        fun tint(color: Color, blendMode: Int = 5): ColorFilter = u_2(color.packed, blendMode)
    }
}

/** `u_2`: the R8 name of BlendModeColorFilter: `(color, blendMode)`. */
class u_2(color: Long, blendMode: Int) : ColorFilter(color, blendMode)

/** How a stroke's path is altered (dashes). */
interface PathEffect

/** `m_2`: the R8 name of AndroidPathEffect, wrapping an android.graphics.PathEffect. */
class m_2(val nativePathEffect: android.graphics.PathEffect) : PathEffect

/** `b_2`: the R8 name of AndroidCanvas; Java reads the Android canvas as `a`. */
class b_2(@JvmField val a: android.graphics.Canvas) : AndroidCanvas(a)
