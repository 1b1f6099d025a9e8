package androidx.navigation.compose

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/**
 * Navigator registered under the "navigation" name; its destinations are of type [a_2].
 */
@Navigator.Name("navigation")
class d_2(provider: NavigatorProvider) : NavGraphNavigator(provider) {
    /**
     * Builds a plain destination bound to this navigator (the served class bridges it to NavDestination).
     */
    override fun createDestination(): NavGraph = a_2(this)

    /**
     * Destination created by [d_2].
     */
    class a_2(
        navigator: NavGraphNavigator
    ) : NavGraph(navigator)
}
