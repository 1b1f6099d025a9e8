/*
 * Wraps a stored no-argument action as a Function0 that runs it and returns Unit, with wrapperType
 * choosing the branch.
 */
package com.landaza.futures.common.features.tpsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TpslActionWrapper implements Function0 {
    public final Function0 action;
    public final int wrapperType;

    public TpslActionWrapper(Function0 action, int wrapperType) {
        this.wrapperType = wrapperType;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every type just invokes the action; only type 2 checks for null, so the other types,
        // including any value beyond 4, need a non-null action or invoke throws
        // NullPointerException.
        switch (wrapperType) {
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
            case 2:
                {
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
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
