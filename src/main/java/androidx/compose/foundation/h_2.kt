/*
 * Draws a background of colour o and brush p (at alpha q) for shape r, then draws the node's
 * content over it. When r is the very instance k1_2.a, it draws through DrawScope.d0 and g0
 * without building an outline. For any other shape, it caches the computed outline in u and reuses
 * it across frames until the size, layout direction or shape changes. A0 clears that cache, E
 * hands r to the semantics, and the two drawOutline overloads turn each outline kind into a rect,
 * round-rect or path draw call.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.LayoutDirection

import geometry.PackedSizes

class h_2 : androidx.compose.ui.j_2.c(), androidx.compose.ui.node.m_2, androidx.compose.ui.node.q0_2,
    androidx.compose.ui.node.e1_2 {
    /**
     * Fill colour; the colour pass is skipped while it compares equal to h0_2.g under h0_2.c.
     */
    @JvmField
    var o: Long = 0L

    /**
     * Brush drawn after the colour pass, using q as its alpha; null skips the brush pass.
     */
    @JvmField
    var p: androidx.compose.ui.graphics.z_2? = null

    @JvmField
    var q = 0f

    /**
     * Shape for the background; it selects the branch in l and is the value given to the semantics
     * in E.
     */
    @JvmField
    var r: androidx.compose.ui.graphics.r1_2? = null

    /**
     * Packed size from the last draw that updated the cache; it is compared against DrawScope.D()
     * to decide whether u is still valid.
     */
    @JvmField
    var s: Long = 0L

    @JvmField
    var t: LayoutDirection? = null

    /**
     * Outline cached from the last rebuild; it is only meaningful while s, t and v still match the
     * current draw.
     */
    @JvmField
    var u: androidx.compose.ui.graphics.e1_2? = null

    @JvmField
    var v: androidx.compose.ui.graphics.r1_2? = null

    /**
     * Holds the outline between the r0_2.a call and its use in l; l clears it right after reading
     * it.
     */
    @JvmField
    var w: androidx.compose.ui.graphics.e1_2? = null

    /**
     * Draws the colour first and the brush second, so a partly transparent brush blends over the
     * colour; both passes use the same outline.
     */
    override fun l(scope: LayoutNodeDrawScope) {
        val drawScope: DrawScope = scope.a

        // Identity comparison: a different object that equals k1_2.a still takes the outline path.
        val usePainterFallback = r === androidx.compose.ui.graphics.k1_2.a

        if (usePainterFallback) {
            if (!androidx.compose.ui.graphics.h0_2.c(o, androidx.compose.ui.graphics.h0_2.g)) {
                DrawScope.d0(scope, o, 0L, 0L, 0.0f, null, 0, 126)
            }

            val currentBrush = p
            if (currentBrush != null) {
                DrawScope.g0(scope, currentBrush, 0L, 0L, q, null, null, 0, 118)
            }
        } else {
            // The outline is rebuilt only when size, layout direction or shape changed.
            val outline =
                if (!PackedSizes.areEqual(drawScope.D(), s) ||
                    scope.layoutDirection !== t ||
                    r != v
                ) {
                    // The outline is the value in w after this call returns, not the call's own
                    // result. Clearing w straight away means no second reference to the outline
                    // outlives this draw.
                    androidx.compose.ui.node.r0_2.a(this, androidx.compose.foundation.g_2(0, this, scope))

                    w.also {
                        w = null
                    }
                } else {
                    u
                }

            // The cache keys are written on every outline draw, including a cache hit, so the next
            // frame compares against this frame's size, direction and shape.
            u = outline
            s = drawScope.D()
            t = scope.layoutDirection
            v = r

            if (!androidx.compose.ui.graphics.h0_2.c(o, androidx.compose.ui.graphics.h0_2.g)) {
                drawOutline(
                    scope = scope,
                    outline = outline,
                    color = o,
                    style = androidx.compose.ui.graphics.drawscope.g_2.b,
                )
            }

            val currentBrush = p
            if (currentBrush != null) {
                drawOutline(
                    scope = scope,
                    brush = currentBrush,
                    alpha = q,
                    style = androidx.compose.ui.graphics.drawscope.g_2.b,
                    outline = outline,
                )
            }
        }

        // Runs in both branches and after the background, so the content always sits on top of the
        // fill.
        scope.X1()
    }

    /**
     * Chooses the draw call from the outline subtype. A rect outline goes to X0 with a packed
     * top-left and a size from f1_2.a; a round-rect outline that carries path b is drawn as that
     * path.
     */
    private fun drawOutline(
        scope: LayoutNodeDrawScope,
        brush: androidx.compose.ui.graphics.z_2,
        alpha: Float,
        style: androidx.compose.ui.graphics.drawscope.g_2,
        outline: androidx.compose.ui.graphics.e1_2?,
    ) {
        if (outline is androidx.compose.ui.graphics.e1_2.b_2) {
            val rect = outline.a
            // Two floats packed into one long, the first in the high 32 bits.
            scope.X0(
                brush,
                (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
                androidx.compose.ui.graphics.f1_2.a(rect),
                alpha,
                style,
                null,
                3,
            )
        } else if (outline is androidx.compose.ui.graphics.e1_2.c) {
            val rrect = outline
            val path = rrect.b
            if (path != null) {
                scope.C0(path, brush, alpha, style, 3)
            } else {
                val roundRect = rrect.a
                // Only the high 32 bits of cornerRadius are read and reused for both axes. For
                // example, radius 8f has raw bits 0x41000000, so the packed argument is
                // 0x4100000041000000 and each corner uses 8 on x and y.
                val radius = Float.fromBits((roundRect.cornerRadius shr 32).toInt())

                scope.M0(
                    brush,
                    (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                    (roundRect.width().toRawBits().toLong() shl 32) or (roundRect.height().toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    alpha,
                    style,
                )
            }
        } else if (outline is androidx.compose.ui.graphics.e1_2.a_2) {
            scope.C0(
                (outline as androidx.compose.ui.graphics.e1_2.a_2).a,
                brush,
                alpha,
                style,
                3,
            )
        } else {
            // Reached when outline is null, because none of the is-checks match null.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same dispatch as the brush overload, but it draws the solid colour at a fixed alpha of 1.0f
     * and takes no alpha parameter.
     */
    private fun drawOutline(
        scope: LayoutNodeDrawScope,
        outline: androidx.compose.ui.graphics.e1_2?,
        color: Long,
        style: androidx.compose.ui.graphics.drawscope.g_2,
    ) {
        if (outline is androidx.compose.ui.graphics.e1_2.b_2) {
            val rect = outline.a
            scope.a1(
                color,
                (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
                androidx.compose.ui.graphics.f1_2.a(rect),
                1.0f,
                style,
                null,
                3
            )
        } else if (outline is androidx.compose.ui.graphics.e1_2.c) {
            val rrect = (outline as androidx.compose.ui.graphics.e1_2.c)
            val path = rrect.b
            if (path != null) {
                scope.a0(
                    path,
                    color,
                    style,
                    3
                )
            } else {
                val roundRect = rrect.a
                val radius = Float.fromBits((roundRect.cornerRadius shr 32).toInt())
                scope.W(
                    color,
                    (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                    (roundRect.width().toRawBits().toLong() shl 32) or (roundRect.height().toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    style
                )
            }
        } else if (outline is androidx.compose.ui.graphics.e1_2.a_2) {
            scope.a0(
                (outline as androidx.compose.ui.graphics.e1_2.a_2).a,
                color,
                style,
                3
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Drops every cache key and the cached outline. With v null, the r != v test in l is true for
     * any non-null shape, so the next draw rebuilds the outline.
     */
    override fun A0() {
        // Two packed NaN floats: no size recorded yet.
        s = 9205357640488583168L
        t = null
        u = null
        v = null
        androidx.compose.ui.node.n_2.a(this)
    }

    override fun E(
        semantics: androidx.compose.ui.semantics.a0_2
    ) {
        // The current shape r is what gets written, so a later change to r shows up only on the
        // next call to E.
        androidx.compose.ui.semantics.y_2.k(semantics, r)
    }

    override fun I(): Boolean {
        // Always false for this node.
        return false
    }
}
