package com.valtatix.android.internal.common.json_rpc.domain.relay;

import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the bodies of four callbacks. Kinds 0 and 3 expect a Throwable, kind 1 a VerifyContext and
 * kind 2 a com.valtatix.appkit.client.Modal.Model.c, and any kind above 2 takes the default.
 */
public final class b_2 implements Function1 {
    // Selects which callback body invoke runs.
    public final int a;
    public final Function1 b;

    public b_2(Function1 function, int kind) {
        a = kind;
        b = function;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return RelayJsonRpcInteractor.A(b, (Throwable) o);
            case 1:
                return ResolveAttestationIdUseCase.a(b, (VerifyContext) o);
            case 2:
                {
                    // Calls the wrapped function directly and always returns Unit, whatever the
                    // function returns.
                    b.invoke((com.valtatix.appkit.client.Modal.Model.c) o);
                    return Unit.INSTANCE;
                }
            default:
                return BaseRelayClient.o(b, (Throwable) o);
        }
    }
}
