// Stand-in for one of the WalletConnect sign engine's domain components under its R8 name (not
// rebuilt): the type the sign module's Koin body registers (androidx.compose.animation.core.j2_2, kind 11)
// and its logger (a0), which a compiled callback (com.landaza.shield.dialog.DialogCallbackDispatcher) writes to.
package com.valtatix.sign.engine.domain

import com.valtatix.foundation.util.Logger

interface d_2 {
    val a0: Logger
}
