package androidx.navigation.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.jvm.functions.Function1;

/**
 * Builds a composable destination of navigator {@code navigator} under {@code route}: its arguments
 * {@code d}, deep links {@code e} and the enter, exit, pop-enter and pop-exit transition factories
 * {@code i}, {@code j}, {@code k}, {@code l}, which q_2 fills in before {@link #a()} builds it.
 */
public final class f_2 {
    public final e_2 navigator;
    public final String route;
    public final ComposableLambdaImpl content;
    public final Map<String, NavArgument> d = new LinkedHashMap<>();
    public final List<NavDeepLink> e = new ArrayList<>();
    public Function1 i;
    public Function1 j;
    public Function1 k;
    public Function1 l;

    public f_2(e_2 navigator, String route, ComposableLambdaImpl content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    /** The destination, with the route, arguments, deep links and transitions given. */
    public final e_2.a_2 a() {
        e_2.a_2 destination = new e_2.a_2(navigator, content);
        destination.setRoute(route);
        for (Entry<String, NavArgument> argument : d.entrySet()) {
            destination.addArgument(argument.getKey(), argument.getValue());
        }
        for (NavDeepLink deepLink : e) {
            destination.addDeepLink(deepLink);
        }
        destination.h = i;
        destination.i = j;
        destination.j = k;
        destination.k = l;
        return destination;
    }
}
