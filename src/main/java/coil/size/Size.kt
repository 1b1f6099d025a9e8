/*
 * Pairs a width and height; ORIGINAL leaves both dimensions Undefined.
 */
package coil.size

data class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
