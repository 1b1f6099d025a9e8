// Stand-in for the WalletConnect verify client (not rebuilt): the verify server is not part of this build,
// so what the client's compiled lambdas do fails with the stand-in's "not part of this build" error.
package com.valtatix.android.verify.client

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

class VerifyClient {
    companion object {
        /** A lambda of the client's (androidx/compose/foundation/h2_2.kt kind 9). */
        @JvmStatic
        fun a(client: VerifyClient): Nothing = walletConnectNotInBuild("verify client")
    }
}
