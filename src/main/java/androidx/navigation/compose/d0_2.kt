package androidx.navigation.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/**
 * Content block for one animated entry. Unless a transition is running or [b] is the current
 * state, the entry is looked up again in the back stack [e] and nothing is shown when it is gone.
 */
class d0_2(
    @JvmField val a: SeekableTransitionState<NavBackStackEntry>,
    @JvmField val b: NavBackStackEntry,
    holder: n0.i_2,
    @JvmField val d: MutableState<Boolean>,
    @JvmField val e: State<List<NavBackStackEntry>>,
) : Function4<androidx.compose.animation.c, NavBackStackEntry, Composer, Int, Unit> {

    @JvmField
    val c: n0.e_2 = holder

    override fun invoke(scope: androidx.compose.animation.c, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        var currentEntry: NavBackStackEntry? = entry
        val isCurrent = a.c_3.value == b
        // While [d] is false and [b] is not the transition's current state, the entry is shown
        // only if it is still in the back stack. lastOrNull takes the newest equal entry.
        if (!d.value && !isCurrent) {
            currentEntry = e.value.lastOrNull { entry == it }
        }
        // Both branches open a group with its own key, closed by the single call after the if.
        if (currentEntry == null) {
            composer.L(105930796)
        } else {
            composer.L(-1520603531)
            val content = androidx.compose.runtime.internal.l_2.c(-1263531443, c0_2(currentEntry, scope), composer)
            androidx.navigation.compose.a(currentEntry, c, content, composer, 384)
        }
        composer.F()
    }

}
