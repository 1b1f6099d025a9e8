// Stand-in for the WalletConnect relay client's connection interface (not rebuilt): only the default
// error callback of its calls under the R8 name the compiled lambdas call (androidx.compose.foundation.z1_2 kind 27).
package com.valtatix.android.relay

import com.valtatix.android.Core

interface RelayConnectionInterface {
    companion object {
        /** The default error callback of a connect or disconnect call: nothing to do. */
        @JvmStatic
        fun b(error: Core.Model.Error): Unit? = Unit
    }
}
