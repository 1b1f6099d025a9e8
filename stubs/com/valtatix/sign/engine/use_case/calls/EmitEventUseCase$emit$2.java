// Stand-in for the WalletConnect sign engine's handler of a failed event emit (not rebuilt): as the
// engine's other publish-error callbacks (calls.a_2, id 3), the error goes on to the caller's callback.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitEventUseCase$emit$2 {
    private EmitEventUseCase$emit$2() {
    }

    public static Object b(EmitEventUseCase useCase, String topic, Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }
}
