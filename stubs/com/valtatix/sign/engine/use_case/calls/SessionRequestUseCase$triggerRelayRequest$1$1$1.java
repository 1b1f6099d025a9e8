// Stand-in for the WalletConnect sign engine's handler of a relayed session request's result (not rebuilt):
// the stand-in engine has no event flow to report it on, so the result is taken and nothing is launched.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SessionRequestUseCase$triggerRelayRequest$1$1$1 {
    private SessionRequestUseCase$triggerRelayRequest$1$1$1() {
    }

    public static Object a(CoroutineScope scope, kotlin.Result result) {
        return Unit.INSTANCE;
    }
}
