// The app's merged lambda class io.sentry.config.b_2. Kind 22 is built by app/json/DependencyFactory.kt (kind 26) as
// a lazily created value (LazyHolder.lazySecondary); nothing reads or invokes that value, so no body of it is known
// and none is written. The static e is navigation-compose's composable(...) under the R8 name the code calls: it
// hands on to the navigation-compose stand-in (stubs/androidx/navigation/compose/NavHost.kt) and reads its mask as
// the first-commit androidx/navigation/compose/q_2.a reads its own.
package io.sentry.config;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavHostKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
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
     * The same with its default mask: set bits mark the arguments that take their defaults (2 arguments: none,
     * 4 deep links: none, 8 and 16 the enter and exit transitions: none, 32 and 64 the pop transitions: the
     * enter and exit ones, as they stand after the first two bits).
     */
    public static void e(NavGraphBuilder builder, String route, List arguments, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function4 content,
            int mask) {
        if ((mask & 2) != 0) {
            arguments = Collections.emptyList();
        }
        if ((mask & 8) != 0) {
            enterTransition = null;
        }
        if ((mask & 16) != 0) {
            exitTransition = null;
        }
        if ((mask & 32) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((mask & 64) != 0) {
            popExitTransition = exitTransition;
        }
        e(builder, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
    }
}
