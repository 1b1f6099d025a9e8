// Stand-in for the wallet kit's (AppKit) engine (not rebuilt): it sends a request to the wallet of the session
// (the stand-in wallet, walletapp.StandInWallet) under a new request id, kept pending with the sign client until the
// wallet's answer comes back (SignClient.dispatchEnvelope). The kit's project id and analytics setting come from the
// WalletConnect cloud, which is not part of this build.
package com.valtatix.appkit.engine

import com.valtatix.android.CoreClient
import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import com.valtatix.appkit.client.AppKit
import com.valtatix.sign.client.SignClient
import wallet.request.Request2
import wallet.request.WalletRequest
import walletapp.StandInWallet

class AppKitEngine {
    /** The project id the kit's Koin modules would hand in; they are not part of this build. */
    @JvmField val n: Lazy<Any?> = lazy { walletConnectNotInBuild("project id") }

    /** The kit's analytics setting (the Boolean layout e_2 kind 11 registers), fetched from the WalletConnect cloud. */
    class AnalyticsConfig {
        fun fetchAnalyticsConfig(): Boolean = walletConnectNotInBuild("analytics configuration")
    }

    @JvmField val g = AnalyticsConfig()

    /** The connected account: the session's address on the chain it was approved for; null without a session. */
    fun d(): m10.a_2? {
        val chain = AppKit.sessionChain ?: return null
        val account = AppKit.session?.accounts?.get("eip155")?.a()?.firstOrNull() ?: return null
        return m10.a_2(account.substringAfterLast(':'), chain)
    }

    /** The error of a request whose wallet could not be opened. */
    class RedirectMissingThrowable(message: String) : Throwable(message)

    /** Sends [request] to the connected wallet: [onSuccess] gets the request sent; the wallet's answer comes back later. */
    fun g(request: Any?, onSuccess: (Any?) -> Any?, onError: (Throwable) -> Any?) {
        val r = request as Request2
        val topic = AppKit.session?.topic ?: return onError(IllegalStateException("No wallet session")).let { }
        val application = CoreClient.application ?: return onError(IllegalStateException("AppKit is not initialized")).let { }
        val id = SignClient.b.send(topic, r)
        onSuccess(WalletRequest.WalletConnectRequest(r.method, r.params, r.chainId.orEmpty(), id, topic))
        StandInWallet.request(application, topic, id, r.method, r.params, r.chainId.orEmpty())
    }
}
