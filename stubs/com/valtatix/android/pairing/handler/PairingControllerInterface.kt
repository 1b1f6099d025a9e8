// Stand-in for the WalletConnect pairing controller's interface (not rebuilt): the type the core's
// modules hand on, with the default error callback of its calls under the R8 name the compiled lambdas call.
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core

interface PairingControllerInterface {
    companion object {
        /** The default error callback of a pairing call: nothing to do (ConnectDispatchFunction kind 7). */
        @JvmStatic
        fun a(error: Core.Model.Error): Unit? = Unit

        /** The same, for a second pairing call (SdkCallbackDispatcher kind 15). */
        @JvmStatic
        fun b(error: Core.Model.Error): Unit? = Unit

        /** The same, for a third pairing call (sign calls.n_2 kind 10). */
        @JvmStatic
        fun c(error: Core.Model.Error): Unit? = Unit
    }
}
