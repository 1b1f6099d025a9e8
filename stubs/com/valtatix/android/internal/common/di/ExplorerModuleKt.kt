// Stand-in for the WalletConnect core's wallet-explorer Koin module (not rebuilt), under the R8 name
// of its definition: the explorer service is not part of this build, so it fails.
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExplorerModuleKt {
    @JvmStatic
    fun e(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("explorer definition")
}
