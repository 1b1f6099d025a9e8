// Stand-in for Compose's Constraints helpers as the decompiled layout code calls them on a packed Constraints
// value (the packing of androidx.compose.ui.unit.Constraints.pack): the max width and height, and copy.
package compose.density

import androidx.compose.ui.unit.Constraints

object DensityUtils {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints.unpack(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints.unpack(constraints).maxHeight

    /**
     * Constraints.copy on a packed value: bit i of [defaults] keeps the i-th bound (min width, max width,
     * min height, max height) of [constraints] instead of the one given.
     */
    @JvmStatic
    fun copyConstraints(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val old = Constraints.unpack(constraints)
        return Constraints(
            if (defaults and 1 != 0) old.minWidth else minWidth,
            if (defaults and 2 != 0) old.maxWidth else maxWidth,
            if (defaults and 4 != 0) old.minHeight else minHeight,
            if (defaults and 8 != 0) old.maxHeight else maxHeight,
        ).pack()
    }
}
