package androidx.navigation.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import w2.r_2

/**
 * Content block for one animated entry. Unless a transition is running or [b] is the current
 * state, the entry is looked up again in the back stack [e] and nothing is shown when it is gone.
 */
class d0_2(
    @JvmField val a: SeekableTransitionState<r_2>,
    @JvmField val b: r_2,
    holder: n0.i_2,
    @JvmField val d: MutableState<Boolean>,
    @JvmField val e: State<List<r_2>>,
) : a90.o_2<androidx.compose.animation.c, r_2, Composer, Int, Unit> {

    @JvmField
    val c: n0.e_2 = holder

    override fun invoke(scope: androidx.compose.animation.c, entry: r_2, composer: Composer, changed: Int) {
        var currentEntry: r_2? = entry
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
            p_2.a(currentEntry, c, content, composer, 384)
        }
        composer.F()
    }

}
