// Stand-in for Compose foundation's LazyGridSnapLayoutInfoProvider helpers under the R8 name the app's copy of the
// lazy grid's scroll step calls (`e_2.a`): a cell's offset along the grid's main axis.
package androidx.compose.foundation.gestures.snapping

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.l_2

object e_2 {
    /** offsetOnMainAxis: y (the low half of the packed offset) for a vertical grid, x (the high half) otherwise. */
    @JvmStatic
    fun a(item: l_2, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) (item.offset and 0xffffffffL).toInt() else (item.offset shr 32).toInt()
}
