/*
 * Function0 wrapper around a stored callback. Kinds 0, 1, 2 and 4, and any other value except 3,
 * invoke the callback and return Unit. Kind 3 passes the callback to RelayJsonRpcInteractor.D and
 * returns whatever that returns.
 */
package com.landaza.dexaccount.emaillogin;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public DelegatingAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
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
                // Kind 3 is the only branch that does not call callback.invoke() itself.
                return RelayJsonRpcInteractor.D(this.callback);
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
