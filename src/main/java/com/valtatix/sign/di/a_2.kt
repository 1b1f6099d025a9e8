package com.valtatix.sign.di

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier

/**
 * Koin definitions (Scope.(ParametersHolder) -> T) of the sign module
 * (androidx.compose.animation.core.j2_2 kind 11), picked by [a].
 */
class a_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            // The CacaoVerifier singleton.
            3 -> CacaoVerifier()
            // Kind 4 registers json_rpc.domain.b_2, an interface: nothing tells which class it
            // builds.
            else -> walletConnectNotInBuild("sign module definition of kind $a")
        }
    }
}
