// Stand-in for the WalletConnect sign engine's session-authenticate use case (not rebuilt): only its
// relay JSON-RPC interactor (a, whose topic a failed request unsubscribes) and its logger (l), which the
// compiled callbacks write to.
package com.valtatix.sign.engine.use_case.calls

class SessionAuthenticateUseCase(
    @JvmField val a: com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface,
    @JvmField val l: Logger,
) {
    interface Logger {
        fun log(message: String)
        fun error(message: String)
    }
}
