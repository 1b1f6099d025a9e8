package androidx.compose.runtime

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import com.valtatix.appkit.engine.AppKitEngine
import com.valtatix.sign.engine.use_case.responses.OnSessionSettleResponseUseCase

/**
 * Koin definitions (Scope.(ParametersHolder) -> T) of the sign and AppKit modules
 * (androidx.compose.animation.core.j2_2 kind 11, p2_2 kinds 14 and else), picked by [a].
 */
class h_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            // p2_2 kind 14: the OnSessionSettleResponseUseCase singleton.
            18 -> OnSessionSettleResponseUseCase()
            // p2_2's else branch: the AppKitEngine singleton.
            23 -> AppKitEngine()
            // Kind 16 registers sign.engine.domain.d_2, an interface: nothing tells which class
            // it builds.
            else -> walletConnectNotInBuild("sign module definition of kind $a")
        }
    }
}
