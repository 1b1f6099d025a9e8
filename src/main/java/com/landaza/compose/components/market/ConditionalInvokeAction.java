/*
 * Runs the wrapped action only when the condition fixed at construction is true, and returns Unit
 * either way, so a false condition makes every call a no-op.
 */
package com.landaza.compose.components.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final boolean condition;
    public final Function0 action;

    public ConditionalInvokeAction(boolean condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
