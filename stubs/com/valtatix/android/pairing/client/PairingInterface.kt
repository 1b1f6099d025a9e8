// Stand-in for the WalletConnect pairing client's interface (not rebuilt): the type the sign engine
// holds, with the default callbacks of its calls under the R8 names the compiled lambdas call.
package com.valtatix.android.pairing.client

import com.valtatix.android.Core

interface PairingInterface {
    companion object {
        /** The default error callback of a pairing call: nothing to do (androidx.compose.foundation.gestures.e_2 kind 28). */
        @JvmStatic
        fun d(error: Core.Model.Error): Unit? = Unit

        /** The default success callback of pair: nothing to do (app.json.SwitchFunction1 kind 25). */
        @JvmStatic
        fun f(pair: Core.Params.Pair): Unit? = Unit
    }
}
