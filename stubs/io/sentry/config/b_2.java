// Stand-in for navigation-compose (the real AAR needs the real Compose runtime): NavGraphBuilderKt's
// composable(...), with and without its $default mask, under the R8 name the app's code calls. It hands on to the
// navigation-compose stand-in (stubs/androidx/navigation/compose/NavHost.kt).
package io.sentry.config;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavHostKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class b_2 {
    private b_2() {
    }

    /**
     * composable(route, arguments, enterTransition, exitTransition, popEnterTransition,
     * popExitTransition, content), every argument given: adds a composable destination under the route.
     */
    public static void e(NavGraphBuilder builder, String route, List arguments, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function4 content) {
        NavHostKt.composable(builder, route, arguments, Collections.emptyList(), enterTransition, exitTransition,
                popEnterTransition, popExitTransition, content);
    }

    /**
     * composable(route, arguments, enterTransition, exitTransition, popEnterTransition,
     * popExitTransition, content): adds a composable destination under the route. Bit 1 of mask
     * leaves the arguments at their default (none), bit 2 the deep links (none).
     */
    public static void e(NavGraphBuilder builder, String route, List arguments, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function4 content,
            int mask) {
        List args = (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        e(builder, route, args, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
    }
}
