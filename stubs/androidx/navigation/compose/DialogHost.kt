// Stand-in for navigation-compose's DialogHost (androidx.navigation.compose.DialogHostKt) over the Compose stand-in.
// DialogHost shows the dialog navigator's destinations in dialog windows; the navigator (`m_2`) keeps its back stack
// in the served Navigator's protected state and hands it out through no member, and the stand-in opens no window,
// so DialogHost composes nothing. `DialogHostKt.b` (the visible-list helper, an object so that Kotlin callers can name
// it) keeps the visible list in step with the entries whose transition is in progress: an entry whose lifecycle is at
// least started is visible, any other is not.
@file:JvmName("DialogHost")

package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** DialogHost(dialogNavigator): no dialog window is opened, so nothing is composed. */
@Suppress("UNUSED_PARAMETER")
fun DialogHost(dialogNavigator: m_2, composer: Composer, changed: Int) {
}

object DialogHostKt {
    /** `b`: adds each started entry of [transitionsInProgress] to [visibleEntries] and removes the others from it. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun b(visibleEntries: List<*>, transitionsInProgress: Collection<*>, composer: Composer, changed: Int) {
        val visible = visibleEntries as MutableList<Any?>
        for (entry in transitionsInProgress) {
            val started = (entry as NavBackStackEntry).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (!started) {
                visible.remove(entry)
            } else if (!visible.contains(entry)) {
                visible.add(entry)
            }
        }
    }
}
