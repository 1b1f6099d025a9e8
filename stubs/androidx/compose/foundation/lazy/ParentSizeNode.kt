// Stand-in for Compose foundation lazy lists: the node of fillParentMaxSize/Width/Height (a lazy item's size as
// a fraction of the list's viewport). The stand-in measures nothing, so the node only keeps what it was given.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.t3_2
import androidx.compose.ui.Modifier

/** `p0_2`: ParentSizeNode: [o] the fraction, [p] and [q] the viewport's width and height states. */
class p0_2(mask: Int) : Modifier.Node() {
    @JvmField var o: Float = 1f
    @JvmField var p: t3_2<Int>? = null
    @JvmField var q: t3_2<Int>? = null
}
