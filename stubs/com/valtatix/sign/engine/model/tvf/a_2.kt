// Stand-in for the WalletConnect sign engine's TVF (transaction-validation) data under its R8 name (not
// rebuilt): only the type the sign module's Koin body registers and the session-request use case looks up.
package com.valtatix.sign.engine.model.tvf

interface a_2
