// Stand-in for the wallet kit's (AppKit) Koin module (not rebuilt), under the R8 name of its
// definition: the kit's engine needs the WalletConnect relay, which is not part of this build, so it fails.
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppKitModuleKt {
    @JvmStatic
    fun b(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("AppKit definition")
}
