// Stand-in for Compose: `compose.density.Density` is the name the decompiled code gives Compose's Density (the
// LocalDensity value, androidx.compose.ui.unit.Density), with the conversions its Java callers make on raw dp
// and px values. The platform density (j1.d_2) is one.
package compose.density

interface Density : androidx.compose.ui.unit.Density {
    /** dp to px. */
    fun toPx(dp: Float): Float = dp * density

    /** px to dp. */
    fun toDp(px: Int): Float = px / density
}
