// Stand-in for the WalletConnect sign engine's session-request use case (not rebuilt): only its
// logger (g), which a compiled callback (androidx.compose.foundation.lazy.layout.d_2, kind 16) writes to.
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.util.Logger

interface SessionRequestUseCase {
    val g: Logger
}
