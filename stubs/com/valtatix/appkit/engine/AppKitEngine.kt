// Stand-in for the wallet kit's (AppKit) engine (not rebuilt): it would send requests to the wallet
// over the WalletConnect relay, which is not part of this build, so every request fails.
package com.valtatix.appkit.engine

class AppKitEngine {
    /** The connected account; there is never one, as no wallet connects without the relay. */
    fun d(): m10.a_2? = null

    /** The error of a request whose wallet could not be opened. */
    class RedirectMissingThrowable(message: String) : Throwable(message)

    /** Sends [request] to the connected wallet; the answer goes to [onSuccess] or [onError]. */
    fun g(request: Any?, onSuccess: (Any?) -> Any?, onError: (Throwable) -> Any?) {
        onError(IllegalStateException("The WalletConnect relay is not part of this build"))
    }
}
