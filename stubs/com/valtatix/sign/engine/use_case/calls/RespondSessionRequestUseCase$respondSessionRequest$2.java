// Stand-in for the WalletConnect sign engine's handler of a failed session-request answer (not
// rebuilt): as the engine's other publish-error callbacks (calls.a_2, id 3), the error goes on to the
// caller's callback.
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.internal.common.JsonRpcResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RespondSessionRequestUseCase$respondSessionRequest$2 {
    private RespondSessionRequestUseCase$respondSessionRequest$2() {
    }

    public static Object a(RespondSessionRequestUseCase useCase, JsonRpcResponse response, Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }
}
