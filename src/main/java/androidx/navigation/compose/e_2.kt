package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator registered under the "composable" name. [c] becomes true when an entry is popped and
 * false again on the next navigation.
 */
@Navigator.Name("composable")
class e_2 :
    Navigator<e_2.a_2>() {

    @JvmField
    val c: MutableState<Boolean> = androidx.compose.runtime.i_2.h(false)

    override fun createDestination() = a_2(this, b_2.a_7)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Entries are handed to the state in list order.
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        // Cleared after pushing, so [c] reports a pop only until the next navigation.
        c.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(entry, savedState)
        // Set after the state has recorded the pop.
        c.value = true
    }

    /** Marks the entry's transition as done (NavHost's dispose of the visible entries, animation/core/c2_2 kind 3). */
    fun onTransitionComplete(entry: NavBackStackEntry) = state.markTransitionComplete(entry)

    /**
     * Destination of [e_2] holding its content [g] and optional transition factories.
     */
    class a_2(
        navigator: e_2,
        g: ComposableLambdaImpl
    ) : NavDestination(navigator) {

        /**
         * All four factories are optional and run with the transition scope as receiver. h and j
         * yield r_2, i and k yield t_2, and any of them may return null.
         */
        @JvmField
        var h:
            ((androidx.compose.animation.e_2<NavBackStackEntry>.() -> androidx.compose.animation.r_2?))? =
            null

        @JvmField
        var i:
            ((androidx.compose.animation.e_2<NavBackStackEntry>.() -> androidx.compose.animation.t_2?))? =
            null

        @JvmField
        var j:
            ((androidx.compose.animation.e_2<NavBackStackEntry>.() -> androidx.compose.animation.r_2?))? =
            null

        @JvmField
        var k:
            ((androidx.compose.animation.e_2<NavBackStackEntry>.() -> androidx.compose.animation.t_2?))? =
            null

        @JvmField
        val g: Function4<androidx.compose.animation.c, NavBackStackEntry, Composer, Int, Unit> = g
    }
}
