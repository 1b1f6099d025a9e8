// Stand-in for TheRouter: navigations asked for before the router was initialized wait here.
package com.therouter.router;

import java.util.LinkedList;

public final class NavigatorKt {
    public static final LinkedList<d_2> a = new LinkedList<>();

    private NavigatorKt() {
    }
}
