// Stand-in for the WalletConnect relay client (not rebuilt): the relay is not part of this build, so what
// the client's compiled lambdas do fails with the stand-in's "not part of this build" error.
package com.valtatix.android.relay

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

class RelayClient {
    companion object {
        /** A lambda of the client's (androidx/compose/animation/core/k1_2.kt kind 7). */
        @JvmStatic
        fun w(client: RelayClient): Nothing = walletConnectNotInBuild("relay client")
    }
}
