// Stand-in for androidx.navigation:navigation-compose over the Compose stand-in: rememberNavController,
// NavHost and NavGraphBuilder.composable. The graph and back stack are the served navigation-runtime's
// (NavHostController); a composition runs once, so NavHost composes the destination on top of the back
// stack when it runs, and transitions are kept but never animated.
@file:JvmName("NavHostKt")

package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedScopeInstance
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get

/** The navigator of composable destinations: navigating pushes the entries on its back stack. */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    /** The entries of this navigator, the current one last. */
    val backStack get() = state.backStack

    override fun createDestination(): Destination = Destination(this) { }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A destination whose screen is the composable content. */
    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: ComposeNavigator,
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator) {
        var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
        var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
        var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
        var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    }
}

/** A NavHostController that can show composable destinations. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigators.forEach { navigatorProvider.addNavigator(it) }
        }
    }
}

/** Adds a composable destination under the route. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    addDestination(
        ComposeNavigator.Destination(provider[ComposeNavigator::class], content).apply {
            this.route = route
            arguments.forEach { addArgument(it.name, it.argument) }
            deepLinks.forEach { addDeepLink(it) }
            this.enterTransition = enterTransition
            this.exitTransition = exitTransition
            this.popEnterTransition = popEnterTransition
            this.popExitTransition = popExitTransition
        }
    )
}

/** Builds the graph from the start destination and the builder, then shows it. */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = remember(route, startDestination, builder) {
        navController.createGraph(startDestination, route, builder)
    }
    NavHost(navController, graph, modifier)
}

/** Shows the graph: sets it on the controller (which navigates to its start) and composes the current entry. */
@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    if (lifecycleOwner != null) navController.setLifecycleOwner(lifecycleOwner)
    if (viewModelStoreOwner != null) navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    // NavController.graph throws while no graph is set.
    val current = try {
        navController.graph
    } catch (notSet: IllegalStateException) {
        null
    }
    if (current !== graph) navController.graph = graph
    val composeNavigator = navController.navigatorProvider.get<ComposeNavigator>("composable")
    val entry = composeNavigator.backStack.value.lastOrNull() ?: return
    val destination = entry.destination as ComposeNavigator.Destination
    destination.content(AnimatedScopeInstance, entry)
}

/**
 * `f0_2`: the R8 name of NavHostKt that the Java callers use; b is NavHost(navController,
 * startDestination, modifier, contentAlignment, the four transitions, builder). Nothing is aligned.
 */
object f0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun b(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier? = null,
        contentAlignment: Alignment? = null,
        enterTransition: Function1<*, *>? = null,
        exitTransition: Function1<*, *>? = null,
        popEnterTransition: Function1<*, *>? = enterTransition,
        popExitTransition: Function1<*, *>? = exitTransition,
        builder: (NavGraphBuilder) -> Unit
    ) {
        NavHost(
            navController,
            startDestination,
            modifier ?: Modifier,
            null,
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
            builder
        )
    }

    /** a is NavHost(navController, startDestination, modifier, contentAlignment, route, the four transitions, builder). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun a(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?, builder: (NavGraphBuilder) -> Unit
    ) {
        NavHost(
            navController,
            startDestination,
            modifier ?: Modifier,
            route,
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
            builder
        )
    }

    /** c is NavHost(navController, graph, modifier, contentAlignment, the four transitions); never animated here. */
    @JvmStatic
    @Composable
    fun c(
        navController: NavHostController, graph: NavGraph, modifier: Modifier?, contentAlignment: Alignment?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?
    ) {
        NavHost(navController, graph, modifier ?: Modifier)
    }

    /** d is c with its defaults (bits of the last int mark the parameters left at their defaults). */
    @JvmStatic
    @Composable
    fun d(
        navController: NavHostController, graph: NavGraph, modifier: Modifier? = null, contentAlignment: Alignment? = null,
        enterTransition: Function1<*, *>? = null, exitTransition: Function1<*, *>? = null,
        popEnterTransition: Function1<*, *>? = enterTransition, popExitTransition: Function1<*, *>? = exitTransition
    ) {
        NavHost(navController, graph, modifier ?: Modifier)
    }
}
