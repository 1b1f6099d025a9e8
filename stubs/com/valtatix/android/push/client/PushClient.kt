// Stand-in for the WalletConnect push client (not rebuilt): it runs over the relay, which is not part of
// this build, so the client's compiled lambdas fail with the stand-in's "not part of this build" error.
package com.valtatix.android.push.client

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

object PushClient {
    /** A lambda of the client's (androidx/compose/foundation/lazy/l0_2.kt kind 10). */
    @JvmStatic
    fun b(): Nothing = walletConnectNotInBuild("push client")

    /** A lambda of the client's (app/hybrid/bridge/ServiceFactory.kt kind 5). */
    @JvmStatic
    fun d(): Nothing = walletConnectNotInBuild("push client")
}
