/*
 * Navigator registered under the name "dialog" that creates floating a_2 destinations and drives
 * entries only through its navigator state. navigate pushes each given entry in list order, and
 * popBackStack pops the entry and then completes the transitions of entries listed after it.
 */
package androidx.navigation.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.FloatingWindow as FloatingRoute
import androidx.navigation.NavDestination as RouteDestination
import androidx.navigation.Navigator as RouteNavigator
import androidx.navigation.NavOptions as RouteOptions

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@RouteNavigator.Name("dialog")
class m_2 : RouteNavigator<m_2.a_2>() {

    override fun createDestination(): a_2 =
        a_2(this)

    override fun navigate(
        @NotNull entries: List<BackStackEntry>,
        @Nullable navOptions: RouteOptions?,
        @Nullable navigatorExtras: RouteNavigator.Extras?
    ) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(@NotNull popUpTo: BackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // indexOf gives -1 when popUpTo has no transition in progress, and then every in-progress
        // entry is marked complete; with [x, popUpTo, y] in progress, only y is.
        val targetIndex = state.transitionsInProgress.value.indexOf(popUpTo)
        // Every entry above the popped one has finished its transition
        state.transitionsInProgress.value.forEachIndexed { index, entry ->
            if (index > targetIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }

    /** Marks [entry]'s transition complete once its dialog has left the composition (DialogHost's dispose). */
    fun onTransitionComplete(@NotNull entry: BackStackEntry) {
        state.markTransitionComplete(entry)
    }

    class a_2(
        dialogNavigator: m_2
    ) : RouteDestination(dialogNavigator),
        FloatingRoute {
        val g = androidx.compose.ui.window.g_2(7)

        val h: ComposableLambdaImpl = c.a_7
    }
}
