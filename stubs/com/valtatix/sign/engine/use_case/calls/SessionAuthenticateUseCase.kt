// Stand-in for the WalletConnect sign engine's session-authenticate use case (not rebuilt): only its
// logger (l), which the compiled callbacks write to.
package com.valtatix.sign.engine.use_case.calls

class SessionAuthenticateUseCase(@JvmField val l: Logger) {
    interface Logger {
        fun log(message: String)
        fun error(message: String)
    }
}
