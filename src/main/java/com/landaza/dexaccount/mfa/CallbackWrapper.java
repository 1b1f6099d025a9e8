/*
 * Wraps a no-argument callback as a Function0 whose behaviour depends on kind. Kinds 1 and 2 hand
 * the callback to a static RelayJsonRpcInteractor helper and return that helper's result. Every
 * other kind invokes the callback and returns Unit.
 */
package com.landaza.dexaccount.mfa;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {

    public final int kind;
    public final Function0 callback;

    public CallbackWrapper(Function0 callback, int kind) {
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
                // Here the return value is whatever the helper returns, not Unit as in branches 0
                // and default.
                return RelayJsonRpcInteractor.t(this.callback);
            case 2:
                return RelayJsonRpcInteractor.f(this.callback);
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
