package androidx.compose.foundation.pager

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import com.valtatix.sign.engine.use_case.responses.OnSessionUpdateResponseUseCase

/**
 * Koin definitions (Scope.(ParametersHolder) -> T) of the sign module
 * (androidx.compose.animation.core.j2_2 kind 11, p2_2 kind 14), picked by [a].
 */
class b_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            // p2_2 kind 14: the OnSessionUpdateResponseUseCase singleton.
            20 -> OnSessionUpdateResponseUseCase()
            // Kinds 17 (json_rpc.domain.c) and 18 (GetPendingAuthenticateRequestUseCaseInterface)
            // register interfaces: nothing tells which class they build.
            else -> walletConnectNotInBuild("sign module definition of kind $a")
        }
    }
}
