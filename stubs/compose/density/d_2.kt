// Stand-in for Compose: `compose.density.d_2` is the R8 name of the font-scaling density interface
// (Density with FontScaling) that DensityWithConverter implements: density, fontScale (y1), dp to packed sp (R)
// and packed sp to dp (Z).
package compose.density

interface d_2 {
    val density: Float

    /** The font scale. */
    fun y1(): Float

    /** dp to a packed TextUnit in sp. */
    fun R(f: Float): Long

    /** A packed TextUnit in sp to dp. */
    fun Z(l: Long): Float
}
