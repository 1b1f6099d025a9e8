package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The content of one animated entry (navigation-compose's NavHost): composes the entry's composable destination
 * [e_2.a_2] with the animated scope and the entry.
 */
class c0_2(
    @JvmField val a: NavBackStackEntry,
    @JvmField val b: androidx.compose.animation.c
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (a.destination as e_2.a_2).g.invoke(b, a, composer, 0)
    }
}
