// Stand-in for the WalletConnect core's crypto Koin module (not rebuilt), under the R8 names of its
// definitions: the core's key store is not part of this build, so they fail.
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreCryptoModuleKt {
    @JvmStatic
    fun d(first: String, second: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("crypto definition")

    @JvmStatic
    fun f(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("crypto definition")
}
