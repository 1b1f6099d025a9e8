// Stand-in for Compose foundation: the placement blocks of the text field scroll modifiers, `f2_2`
// (horizontal) and `l4_2` (vertical). The stand-in lays no text out and so has no cursor to keep in
// view: a block keeps the scroller's offset within what the content overflows the field by and places
// the content shifted back by that offset.
package androidx.compose.foundation.text

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.k1_2
import androidx.compose.ui.layout.p0_2
import kotlin.math.roundToInt

/** Places [placeable] ([size] wide on screen) scrolled by [position] along x or y. */
private fun placeScrolled(scope: Any?, position: u3_2, placeable: k1_2, contentSize: Int, size: Int, horizontal: Boolean) {
    val maximum = (contentSize - size).coerceAtLeast(0).toFloat()
    position.b.floatValue = maximum
    val offset = position.a.floatValue.coerceIn(0f, maximum)
    position.a.floatValue = offset
    val shift = -offset.roundToInt()
    Placeable.PlacementScope.j(scope as Placeable.PlacementScope, placeable, if (horizontal) shift else 0, if (horizontal) 0 else shift)
}

/** `f2_2`: HorizontalScrollLayoutModifier's placement, the field [width] wide. */
class f2_2(
    @JvmField val a: HorizontalScrollLayoutModifier,
    @JvmField val b: p0_2,
    @JvmField val c: k1_2,
    @JvmField val d: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = placeScrolled(scope, a.scrollerPosition, c, c.a, d, horizontal = true)
}

/** `l4_2`: VerticalScrollLayoutModifier's placement, the field [c] high. */
class l4_2(
    @JvmField val a: VerticalScrollLayoutModifier,
    @JvmField val b: k1_2,
    @JvmField val c: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = placeScrolled(scope, a.scrollerPosition, b, b.b, c, horizontal = false)
}
