// Stand-in for the WalletConnect core's key-server Koin module (not rebuilt), under the R8 names of
// its definitions: the key server client is not part of this build, so they fail.
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyServerModuleKt {
    @JvmStatic
    fun b(keyServerUrl: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("key server service")

    @JvmStatic
    fun j(keyServerUrl: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("key server client")

    @JvmStatic
    fun i(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("key server use case")
}
