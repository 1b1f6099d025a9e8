// Stand-in for Compose's TransformOrigin (androidx.compose.ui.graphics) under the R8 name the code uses:
// the pivot of a scale, as fractions of the width and height packed in a Long.
package androidx.compose.ui.graphics

object w1_2 {
    /** TransformOrigin.Center: the middle (0.5, 0.5), the default pivot of scaleIn/scaleOut. */
    @JvmField
    val b: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}
