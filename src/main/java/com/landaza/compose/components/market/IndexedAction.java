/*
 * Wraps a zero-argument function so it can be passed wherever a Function0 is expected, tagged with
 * an int kind. Calling invoke runs the wrapped action once and returns Unit.INSTANCE. Each branch
 * of the switch, default included, does the same thing, so kind does not change the outcome.
 */
package com.landaza.compose.components.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public IndexedAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any kind value, whether negative or above 6, falls through to default and still runs the
        // action.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 0x0005: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
