// Stand-in for the WalletConnect sign engine's handler of a sent session update (not rebuilt): the
// update request went out on the topic, so the caller's success callback runs.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionUpdateUseCase$sessionUpdate$2 {
    private SessionUpdateUseCase$sessionUpdate$2() {
    }

    public static Object a(SessionUpdateUseCase useCase, String topic, Function0 onSuccess) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
