// Stand-in for the WalletConnect core client (CoreProtocol, not rebuilt), under the R8 names of its
// Koin module body and definitions: the core is not part of this build, so the definitions fail
// and the body registers nothing.
package com.valtatix.android

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreProtocol {
    companion object {
        @JvmStatic
        fun e(host: String, module: Module): Any = Unit

        @JvmStatic
        fun l(protocol: CoreProtocol, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core client")

        @JvmStatic
        fun o(protocol: CoreProtocol, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core pairing")

        @JvmStatic
        fun g(value: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core setting")

        @JvmStatic
        fun s(value: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core setting")
    }
}
