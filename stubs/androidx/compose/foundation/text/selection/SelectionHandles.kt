// Stand-in for Compose foundation (text.selection): a selection handle's semantics, under the R8 names
// the app's copy of the cursor handle's semantics block uses (androidx/compose/foundation/text/d_2.kt,
// kind 0). The stand-in has no accessibility tree that reads them.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.semantics.z_2

/** `o_2`: OffsetProvider; [a] gives the handle's position, packed. */
fun interface o_2 {
    fun a(): Long
}

/** `h0_2`: SelectionHandleInfo, what the handle's semantics tell. */
data class h0_2(
    @JvmField val a: Handle,
    @JvmField val b: Long,
    @JvmField val c: SelectionHandleAnchor,
    @JvmField val d: Boolean
)

/** `i0_2`: SelectionHandlesKt; [c] is the SelectionHandleInfo semantics key. */
object i0_2 {
    @JvmField
    val c = z_2<h0_2>("SelectionHandleInfo")
}
