// Stand-in for Compose foundation lazy grids under the R8 names the app's copies use: `d0_2` =
// LazyGridMeasuredItem (the values lazy/grid/v_2.java measures an item with), `w_2` = LazyGridMeasuredLineProvider
// ([e] the span layout, a(startSlot, span) childConstraints). Nothing is laid out here.
package androidx.compose.foundation.lazy.grid

import androidx.compose.ui.unit.LayoutDirection

/** `d0_2`: one measured grid item, holding what it was measured with. */
class d0_2(
    @JvmField val index: Int,
    @JvmField val key: Any,
    @JvmField val crossAxisSize: Int,
    @JvmField val slots: Int,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val mainAxisSpacing: Int,
    @JvmField val crossAxisSpacing: Int,
    @JvmField val placeables: List<*>,
    @JvmField val packedSpacing: Long,
    @JvmField val contentType: Any?,
    @JvmField val animator: androidx.compose.foundation.lazy.layout.u_2<d0_2>,
    @JvmField val constraints: Long,
    @JvmField val lane: Int,
    @JvmField val span: Int
) : androidx.compose.foundation.lazy.layout.p0_2

/**
 * `w_2`: gives a grid line's items their constraints: [slotSizes] and [slotPositions] are the cross-axis size and
 * offset of each slot, [e] says how many slots an item spans.
 */
class w_2(
    private val isVertical: Boolean,
    private val slotSizes: IntArray,
    private val slotPositions: IntArray,
    @JvmField val e: m0_2
) {
    /** childConstraints: a fixed cross-axis size over the slots startSlot until startSlot + span. */
    fun a(startSlot: Int, span: Int): Long {
        val crossAxisSize = (if (span == 1) {
            slotSizes[startSlot]
        } else {
            val endSlot = startSlot + span - 1
            slotPositions[endSlot] + slotSizes[endSlot] - slotPositions[startSlot]
        }).coerceAtLeast(0)
        return if (isVertical) {
            j1.b_2.a_2.b(crossAxisSize, crossAxisSize, 0, j1.b_2.INFINITY)
        } else {
            j1.b_2.a_2.b(0, j1.b_2.INFINITY, crossAxisSize, crossAxisSize)
        }
    }
}
