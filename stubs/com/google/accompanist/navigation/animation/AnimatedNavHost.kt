// Stand-in for accompanist navigation-animation (not served) over the Compose stand-in: AnimatedNavHost under the
// R8 name the app's Java calls (`AnimatedNavHostKt.a`), handing on to the navigation-compose stand-in's NavHost.
// Nothing is animated or laid out, so the transitions are only handed on and the alignment is not used.
@file:JvmName("AnimatedNavHostKt")
package com.google.accompanist.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** AnimatedNavHost(navController, startDestination, modifier, contentAlignment, route, transitions…, builder). */
@Composable
@JvmName("a")
fun AnimatedNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment? = null,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(navController, startDestination, modifier, route, enterTransition, exitTransition, popEnterTransition,
        popExitTransition, builder)
}
