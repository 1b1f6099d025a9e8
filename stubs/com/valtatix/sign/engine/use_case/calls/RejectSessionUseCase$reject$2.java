// Stand-in for the WalletConnect sign engine's handler of a failed session rejection (not rebuilt): the
// error goes to the caller's failure callback.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rejection.RejectionData;

public final class RejectSessionUseCase$reject$2 {
    private RejectSessionUseCase$reject$2() {
    }

    public static Object b(RejectSessionUseCase useCase, RejectionData rejection, Function1 onFailure, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }
}
