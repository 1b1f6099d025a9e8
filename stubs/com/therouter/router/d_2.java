// Stand-in for TheRouter's pending navigation: the action to run once the router is ready.
package com.therouter.router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private final Function0<Unit> action;

    public d_2(Function0<Unit> action) {
        this.action = action;
    }

    public Function0<Unit> a() {
        return action;
    }
}
