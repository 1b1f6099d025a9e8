// Stand-in for the WalletConnect sign engine's session-approve interface (not rebuilt): `e` is its default
// no-argument callback, which does nothing (androidx.compose.animation.core.y1_2 kind 24).
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Unit;

public interface ApproveSessionUseCaseInterface {
    static Object e() {
        return Unit.INSTANCE;
    }
}
