/*
 * Binds a fixed int to a one-argument callback so it can be used where a no-argument action is
 * expected; each invoke boxes the value, calls the callback and discards the callback's result.
 */
package com.landaza.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackThunk implements Function0 {
    public final Function1 action;
    public final int value;

    public IntCallbackThunk(Function1 action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(value);
        action.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
