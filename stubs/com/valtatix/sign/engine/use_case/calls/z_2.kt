// Stand-in for one of the WalletConnect sign engine's call use cases under its R8 name (not rebuilt):
// the type the sign module's Koin body registers (androidx.compose.animation.core.j2_2, kind 11) and its
// logger (g), which a compiled callback (androidx.compose.animation.core.m1_2) writes to.
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.util.Logger

interface z_2<A, B> {
    val g: Logger
}
