// Stand-in for the WalletConnect core's storage Koin module (not rebuilt), under the R8 names of
// its definitions: the core's database is not part of this build, so they fail.
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseStorageModuleKt {
    @JvmStatic
    fun s(name: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core database")

    @JvmStatic
    fun q(name: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("core database driver")

    @JvmStatic
    fun r(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("storage repository")

    @JvmStatic
    fun n(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("storage adapter")
}
