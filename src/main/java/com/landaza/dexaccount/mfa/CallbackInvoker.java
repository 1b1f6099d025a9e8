/*
 * Adapts a no-argument callback to Function0, so invoking this object invokes the wrapped callback
 * and returns Unit. The kind only picks a switch branch: kinds 0 through 4 call the callback
 * directly, while any other kind checks it for null first.
 */
package com.landaza.dexaccount.mfa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(Function0 callback, int kind) {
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
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                Function0 callback = this.callback;
                // For kinds outside 0 to 4, a null callback is skipped and Unit is still returned;
                // the numbered branches dereference the callback without that check.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
