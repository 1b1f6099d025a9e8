// Stand-in for the WalletConnect sign engine's session-reject interface (not rebuilt): `m` is its default
// failure callback, which ignores the error.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;

public interface RejectSessionUseCaseInterface {
    static Object m(Throwable error) {
        return Unit.INSTANCE;
    }
}
