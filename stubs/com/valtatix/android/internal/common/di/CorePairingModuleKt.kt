// Stand-in for the WalletConnect core's pairing Koin module (not rebuilt), under the R8 names of its
// definitions: the pairing engine is not part of this build, so they fail.
package com.valtatix.android.internal.common.di

import com.valtatix.android.pairing.handler.PairingControllerInterface
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CorePairingModuleKt {
    @JvmStatic
    fun b(controller: PairingControllerInterface, scope: Scope, parameters: ParametersHolder): Any =
        walletConnectNotInBuild("pairing controller")

    @JvmStatic
    fun c(scope: Scope, parameters: ParametersHolder): Any = walletConnectNotInBuild("pairing engine")
}
