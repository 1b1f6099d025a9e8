// Stand-in for Compose Material 3 (androidx.compose.material3): the top app bar's scroll state under its R8 name.
// Nothing scrolls it in the stand-in; it keeps the offsets it is given and set to.
package androidx.compose.material3

import androidx.compose.runtime.k1_2
import androidx.compose.runtime.mutableFloatStateOf

/**
 * `z1_2`: TopAppBarState. [a] is the height offset limit (negative or 0), [c] the height offset (kept between
 * [a] and 0 by whoever sets it), [b] the content offset.
 */
class z1_2(@JvmField var a: Float, initialHeightOffset: Float, initialContentOffset: Float) {
    @JvmField val c: k1_2 = mutableFloatStateOf(initialHeightOffset)
    @JvmField val b: k1_2 = mutableFloatStateOf(initialContentOffset)
}
