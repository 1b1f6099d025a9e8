// Stand-in for one of the WalletConnect sign engine's response use cases under its R8 name (not
// rebuilt): only the type the sign module's Koin body (androidx.compose.animation.core.p2_2 kind 14)
// registers; no response comes without the relay.
package com.valtatix.sign.engine.use_case.responses

class f_2
