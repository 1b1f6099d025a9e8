// Stand-in for Compose foundation (text.contextmenu.internal): `i_2`, the state of a text field's
// floating context-menu toolbar, holding what the app's copies of its lambdas read (o0_2 kind 1,
// f_2 kind 0, b_2, animation/core b1_2 and u1_2). Nothing in the tree builds it; the stand-in shows no toolbar.
package androidx.compose.foundation.text.contextmenu.internal

import android.view.ActionMode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.layout.t_2

class i_2(
    /** The coordinates the toolbar is placed against. */
    @JvmField val c: () -> t_2,
    /** Follows the reads of the menu's data builder. */
    @JvmField val e: SnapshotStateObserver,
    /** Called when what the data builder read changes. */
    @JvmField val f: (Any) -> Unit
) {
    /** The toolbar's action mode while it is shown. */
    @JvmField var h: ActionMode? = null
}
