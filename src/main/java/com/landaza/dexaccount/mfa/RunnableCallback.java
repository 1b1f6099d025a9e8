/*
 * Adapts a no-argument callback to Function0. Every kind, 0 through 3 and any other value, invokes
 * the wrapped callback once and returns Unit, so kind does not change behaviour.
 */
package com.landaza.dexaccount.mfa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableCallback implements Function0 {

    public final int kind;
    public final Function0 callback;

    /**
     * Each branch calls the callback without a null check, so a null callback throws when invoked,
     * whatever the kind.
     */
    public RunnableCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
