// Stand-in for the WalletConnect core's telemetry (pulse) Koin module (not rebuilt), under the R8
// names of its module body and definitions: the telemetry service is not part of this build, so
// the definitions fail and the body registers nothing.
package com.valtatix.android.internal.common.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PulseModuleKt {
    @JvmStatic
    fun h(bundleId: String, module: Module): Any = Unit

    @JvmStatic
    fun c(bundleId: String, scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("pulse service")

    @JvmStatic
    fun f(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("pulse use case")
}
