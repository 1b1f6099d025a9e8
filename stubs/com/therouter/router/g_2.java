// Stand-in for TheRouter's route table, under the short name the generated route maps call.
package com.therouter.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import routing.NavigationResultCallback;

public final class g_2 {
    private static final Map<String, RouteItem> ROUTES = new ConcurrentHashMap<>();

    private g_2() {
    }

    /** Adds a route; a later route for the same path replaces the earlier one. */
    public static void a(RouteItem item) {
        ROUTES.put(normalize(item.path), item);
    }

    /** The route for a path (query and trailing slash ignored), or null. */
    public static RouteItem match(String path) {
        return path == null ? null : ROUTES.get(normalize(path));
    }

    public static Iterable<RouteItem> all() {
        return ROUTES.values();
    }

    /**
     * The router's degrade service: a mapped route whose class is a navigation callback (found by
     * its type), told of each navigation that has no route and no callback of its own; null if none.
     */
    static NavigationResultCallback degradeService() {
        for (RouteItem item : ROUTES.values()) {
            try {
                Class<?> type = Class.forName(item.className, false, g_2.class.getClassLoader());
                if (NavigationResultCallback.class.isAssignableFrom(type)) {
                    return (NavigationResultCallback) type.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // A route class that does not load is no degrade service.
            }
        }
        return null;
    }

    static String normalize(String path) {
        int query = path.indexOf('?');
        String p = query >= 0 ? path.substring(0, query) : path;
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
