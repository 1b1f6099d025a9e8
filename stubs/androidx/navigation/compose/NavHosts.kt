// Stand-in for navigation-compose (androidx.navigation.compose), on the served navigation runtime: the
// navigator of composable destinations, rememberNavController, NavGraphBuilder.composable and NavHost.
// The Compose stand-in runs a composition once, so NavHost composes the destination that is current
// when it runs (the start destination on first composition); later navigation changes the back stack
// of the real NavController but recomposes nothing.
@file:JvmName("NavHostsKt")
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedScopeInstance
import androidx.compose.animation.r_2
import androidx.compose.animation.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph

/** Navigator of the "composable" destinations: navigating pushes the entries, popping removes them. */
@Navigator.Name("composable")
class ComposableNavigator : Navigator<ComposableNavigator.Destination>() {
    override fun createDestination(): Destination = Destination(this) { }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A destination whose screen is [content]; the transition factories are kept for the host. */
    class Destination(
        navigator: ComposableNavigator,
        internal val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator) {
        var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> r_2?)? = null
        var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> t_2?)? = null
        var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> r_2?)? = null
        var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> t_2?)? = null
    }
}

/** A NavHostController for the current context, with the composable navigator and [navigators] added. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposableNavigator())
            for (navigator in navigators) navigatorProvider.addNavigator(navigator)
        }
    }
}

/** Adds a composable destination under [route]. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> r_2?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> t_2?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> r_2?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> t_2?)? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    val destination = ComposableNavigator.Destination(provider.getNavigator(ComposableNavigator::class.java), content)
    destination.route = route
    for (argument in arguments) destination.addArgument(argument.name, argument.argument)
    for (deepLink in deepLinks) destination.addDeepLink(deepLink)
    destination.enterTransition = enterTransition
    destination.exitTransition = exitTransition
    destination.popEnterTransition = popEnterTransition
    destination.popExitTransition = popExitTransition
    addDestination(destination)
}

/** Builds the graph (once per controller), sets it, and composes the current destination. */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment? = null,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(route, startDestination, builder) {
        navController.createGraph(startDestination, route, builder)
    }
    NavHost(navController, graph, modifier)
}

@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val current = try {
        navController.graph
    } catch (notSet: IllegalStateException) {
        null
    }
    if (current !== graph) navController.graph = graph
    val entry = navController.currentBackStackEntry ?: return
    val destination = entry.destination as? ComposableNavigator.Destination ?: return
    destination.content(AnimatedScopeInstance, entry)
}
