// Stand-in for navigation-compose (the real AAR needs the real Compose runtime): `l_2`, what DialogHost's
// DisposableEffect over a dialog's back stack entry hands back after adding the entry to the dialogs to dispose
// (foundation/text/g1_2 kind 1). Disposing it marks the entry's transition complete on the dialog navigator and
// takes the entry off that list again.
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

class l_2(
    private val navigator: m_2,
    private val entry: NavBackStackEntry,
    private val dialogsToDispose: MutableList<Any?>,
) : androidx.compose.runtime.n0_2 {
    override fun dispose() {
        navigator.onTransitionComplete(entry)
        dialogsToDispose.remove(entry)
    }
}
