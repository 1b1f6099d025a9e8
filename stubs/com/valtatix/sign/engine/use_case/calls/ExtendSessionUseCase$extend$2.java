// Stand-in for the WalletConnect sign engine's handler of a sent session extend (not rebuilt): the
// extend request went out on the topic, so the caller's success callback runs.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtendSessionUseCase$extend$2 {
    private ExtendSessionUseCase$extend$2() {
    }

    public static Object b(ExtendSessionUseCase useCase, String topic, Function0 onSuccess) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
