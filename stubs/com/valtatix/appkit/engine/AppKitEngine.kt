// Stand-in for the wallet kit's (AppKit) engine (not rebuilt): it would send requests to the wallet
// over the WalletConnect relay, which is not part of this build, so every request fails.
package com.valtatix.appkit.engine

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

class AppKitEngine {
    /** The project id the kit's Koin modules would hand in; they are not part of this build. */
    @JvmField val n: Lazy<Any?> = lazy { walletConnectNotInBuild("project id") }

    /** The kit's analytics setting (the Boolean layout e_2 kind 11 registers), fetched from the WalletConnect cloud. */
    class AnalyticsConfig {
        fun fetchAnalyticsConfig(): Boolean = walletConnectNotInBuild("analytics configuration")
    }

    @JvmField val g = AnalyticsConfig()

    /** The connected account; there is never one, as no wallet connects without the relay. */
    fun d(): m10.a_2? = null

    /** The error of a request whose wallet could not be opened. */
    class RedirectMissingThrowable(message: String) : Throwable(message)

    /** Sends [request] to the connected wallet; the answer goes to [onSuccess] or [onError]. */
    fun g(request: Any?, onSuccess: (Any?) -> Any?, onError: (Throwable) -> Any?) {
        onError(IllegalStateException("The WalletConnect relay is not part of this build"))
    }
}
