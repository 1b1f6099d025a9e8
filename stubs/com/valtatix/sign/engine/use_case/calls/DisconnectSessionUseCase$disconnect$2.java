// Stand-in for the WalletConnect sign engine's handler of a failed session delete (not rebuilt): the
// error goes to the caller's failure callback.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisconnectSessionUseCase$disconnect$2 {
    private DisconnectSessionUseCase$disconnect$2() {
    }

    public static Object c(DisconnectSessionUseCase useCase, String topic, Function1 onFailure, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }
}
