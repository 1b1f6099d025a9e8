/*
 * Wraps a Function0 so it can be invoked as a Function0 that returns Unit. Every kind value, known
 * or not, reaches the same action.invoke() call. The action's own result is dropped in favour of
 * Unit.INSTANCE.
 */
package com.landaza.compose.components.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public MarketActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
