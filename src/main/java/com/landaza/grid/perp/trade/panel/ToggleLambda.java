/*
 * Turns a stored callback and flag into a no-argument action. Kind 0, built by the Function1
 * overload, calls the callback with the negation of the stored value, so a stored true reports
 * false. Kind 1, built by the Function0 overload, runs the action only when the stored flag is
 * true and otherwise does nothing.
 */
package com.landaza.grid.perp.trade.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function0 {
    public final int kind;
    public final kotlin.Function p1;
    public final boolean p2;

    public ToggleLambda(Function1 onToggle, boolean current) {
        this.kind = 0;
        this.p1 = onToggle;
        this.p2 = current;
    }

    public ToggleLambda(boolean enabled, Function0 action) {
        this.kind = 1;
        this.p2 = enabled;
        this.p1 = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.p1).invoke(Boolean.valueOf(!this.p2));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.p1;
                if (this.p2) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
