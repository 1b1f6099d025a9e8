// Stand-in for Compose (androidx.compose.ui.graphics.vector): the commands of a vector path, kept as data
// (the stand-in draws nothing). Java names PathNode `e_2` and its kinds `e_2.b_2` (close), `e_2.c` (curve),
// `e_2.d_2` (horizontal), `e_2.e_3` (line), `e_2.f_2` (move), `e_2.j_2` (relative arc), `e_2.l_2`
// (relative horizontal), `e_2.r_2` (relative vertical), `e_2.s_2` (vertical).
package androidx.compose.ui.graphics.vector

/**
 * Unlike Compose, where PathNode is sealed and every kind compares by value, only MoveTo, LineTo,
 * HorizontalTo and VerticalTo override equals here; all the other kinds, including every relative,
 * curve and arc kind, compare by identity.
 */
abstract class PathNode(val isCurve: Boolean = false, val isQuad: Boolean = false) {
    /** Java reads it as `Close.INSTANCE` and `Close.c`. */
    object Close : PathNode() {
        @JvmField val c: Close = this
    }
    open class MoveTo(val x: Float, val y: Float) : PathNode() { override fun equals(other: Any?) = other is MoveTo && x == other.x && y == other.y; override fun hashCode() = x.hashCode() * 31 + y.hashCode() }
    open class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    open class LineTo(val x: Float, val y: Float) : PathNode() { override fun equals(other: Any?) = other is LineTo && x == other.x && y == other.y; override fun hashCode() = x.hashCode() * 31 + y.hashCode() }
    open class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    open class HorizontalTo(val x: Float) : PathNode() { override fun equals(other: Any?) = other is HorizontalTo && x == other.x; override fun hashCode() = x.hashCode() }
    open class RelativeHorizontalTo(val dx: Float) : PathNode()
    open class VerticalTo(val y: Float) : PathNode() { override fun equals(other: Any?) = other is VerticalTo && y == other.y; override fun hashCode() = y.hashCode() }
    open class RelativeVerticalTo(val dy: Float) : PathNode()
    open class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode(isCurve = true)
    open class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode(isCurve = true)
    /**
     * Compose also has RelativeReflectiveCurveTo, RelativeQuadTo, ReflectiveQuadTo and
     * RelativeReflectiveQuadTo; this stub has no such kinds.
     */
    open class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode(isCurve = true)
    open class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode(isQuad = true)
    open class ArcTo(
        val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float,
    ) : PathNode()
    open class RelativeArcTo(
        val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float,
    ) : PathNode()
}

/** `e_2`: holds PathNode's kinds under their R8 names. */
abstract class e_2 private constructor() {
    /** Close; the one instance is `e_2.b_2.c`. */
    class b_2 private constructor() : PathNode() {
        companion object {
            @JvmField val c = b_2()
        }
    }
    class c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
    class d_2(x: Float) : PathNode.HorizontalTo(x)
    class e_3(x: Float, y: Float) : PathNode.LineTo(x, y)
    class f_2(x: Float, y: Float) : PathNode.MoveTo(x, y)
    class j_2(rx: Float, ry: Float, theta: Float, moreThanHalf: Boolean, positive: Boolean, dx: Float, dy: Float) :
        PathNode.RelativeArcTo(rx, ry, theta, moreThanHalf, positive, dx, dy)
    class l_2(dx: Float) : PathNode.RelativeHorizontalTo(dx)
    class r_2(dy: Float) : PathNode.RelativeVerticalTo(dy)
    class s_2(y: Float) : PathNode.VerticalTo(y)
}

/** Collects path commands; Java reads the list as field `a` and calls the R8 names a()..f(). */
open class PathBuilder {
    @JvmField
    val a: ArrayList<PathNode> = ArrayList(32)

    val nodes: List<PathNode> get() = a

    fun close(): PathBuilder { a += PathNode.Close; return this }
    fun moveTo(x: Float, y: Float): PathBuilder { a += PathNode.MoveTo(x, y); return this }
    fun moveToRelative(dx: Float, dy: Float): PathBuilder { a += PathNode.RelativeMoveTo(dx, dy); return this }
    fun lineTo(x: Float, y: Float): PathBuilder { a += PathNode.LineTo(x, y); return this }
    fun lineToRelative(dx: Float, dy: Float): PathBuilder { a += PathNode.RelativeLineTo(dx, dy); return this }
    fun horizontalLineTo(x: Float): PathBuilder { a += PathNode.HorizontalTo(x); return this }
    fun horizontalLineToRelative(dx: Float): PathBuilder { a += PathNode.RelativeHorizontalTo(dx); return this }
    fun verticalLineTo(y: Float): PathBuilder { a += PathNode.VerticalTo(y); return this }
    fun verticalLineToRelative(dy: Float): PathBuilder { a += PathNode.RelativeVerticalTo(dy); return this }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder {
        a += PathNode.CurveTo(x1, y1, x2, y2, x3, y3); return this
    }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder {
        a += PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3); return this
    }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        a += PathNode.ReflectiveCurveTo(x1, y1, x2, y2); return this
    }
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder { a += PathNode.QuadTo(x1, y1, x2, y2); return this }
    fun arcTo(rx: Float, ry: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, x1: Float, y1: Float): PathBuilder {
        a += PathNode.ArcTo(rx, ry, theta, isMoreThanHalf, isPositiveArc, x1, y1); return this
    }
    fun arcToRelative(rx: Float, ry: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float): PathBuilder {
        a += PathNode.RelativeArcTo(rx, ry, theta, isMoreThanHalf, isPositiveArc, dx1, dy1); return this
    }

    // ---- R8 names ----
    fun a() { close() }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(x: Float) { horizontalLineTo(x) }
    fun d(x: Float, y: Float) { lineTo(x, y) }
    fun e(x: Float, y: Float) { moveTo(x, y) }
    fun f(y: Float) { verticalLineTo(y) }
}

/** `d_2`: the R8 name of PathBuilder. */
class d_2 : PathBuilder()

/** `f_2`: PathParser; [a] is the buffer the numbers of a path command are read into. */
class f_2 {
    @JvmField var a: FloatArray = FloatArray(64)
}
