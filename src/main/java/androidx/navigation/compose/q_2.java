/*
 * Registers a composable route on a NavGraphBuilder. Transition arguments marked as defaulted in
 * defaultMask are resolved first. Then a destination is built from the navigator the provider
 * returns for e_2, the route and the content lambda. Arguments and deep links are copied in and
 * the four transitions set. Finally the result of destination.a() is added to the graph.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;

public final class q_2 {
    public static void a(NavGraphBuilder graphBuilder, String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, ComposableLambdaImpl content, int defaultMask) {
        // Arguments and deep links are both read from this one empty list, so both loops below run
        // zero times.
        Iterable emptyList = EmptyList.INSTANCE;
        // set bits in defaultMask mark the transitions that take their default values
        if ((defaultMask & 8) != 0) {
            enterTransition = null;
        }
        if ((defaultMask & 16) != 0) {
            exitTransition = null;
        }
        // Pop transitions fall back to the enter and exit values as already resolved above, so the
        // order matters: a mask of 8 | 32 = 40 leaves both enterTransition and popEnterTransition
        // null.
        if ((defaultMask & 32) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((defaultMask & 64) != 0) {
            popExitTransition = exitTransition;
        }
        f_2 destination = new f_2(graphBuilder.getProvider().getNavigator(e_2.class), route, content);
        for (NamedNavArgument argument : (Iterable<NamedNavArgument>) emptyList) {
            destination.d.put(argument.getName(), argument.getArgument());
        }
        for (NavDeepLink deepLink : (Iterable<NavDeepLink>) emptyList) {
            destination.e.add(deepLink);
        }
        destination.i = enterTransition;
        destination.j = exitTransition;
        destination.k = popEnterTransition;
        destination.l = popExitTransition;
        graphBuilder.addDestination(destination.a());
    }
}
