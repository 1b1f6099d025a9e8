// Stand-in for TheRouter's route table, under the short name the generated route maps call.
package com.therouter.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    static String normalize(String path) {
        int query = path.indexOf('?');
        String p = query >= 0 ? path.substring(0, query) : path;
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
