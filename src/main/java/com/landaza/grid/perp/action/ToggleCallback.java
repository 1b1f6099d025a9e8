/*
 * Zero-argument action that comes in one of two shapes, fixed by which constructor built it;
 * invoking it always returns Unit.
 */
package com.landaza.grid.perp.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final int kind;
    public final kotlin.Function callback;
    public final boolean isRunning;

    /**
     * This shape is kind 1, where the Function1 receives the inverse of isRunning, so true at
     * construction sends false.
     */
    public ToggleCallback(Function1 callback, boolean isRunning) {
        this.kind = 1;
        this.callback = callback;
        this.isRunning = isRunning;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.callback;
                // Kind 0 runs the callback only when not running, so with isRunning true the call
                // does nothing.
                if (!this.isRunning) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.isRunning));
                break;
        }
        return Unit.INSTANCE;
    }

    public ToggleCallback(boolean isRunning, Function0 callback) {
        this.kind = 0;
        this.isRunning = isRunning;
        this.callback = callback;
    }
}
