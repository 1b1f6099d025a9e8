package androidx.compose.material

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

/**
 * Koin definitions (Scope.(ParametersHolder) -> T) of the sign module
 * (androidx.compose.animation.core.j2_2 kind 11), picked by [a].
 */
class a0_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 18 (signsdk.SignService) and 19 (json_rpc.domain.f_2) register interfaces:
        // nothing tells which class they build.
        walletConnectNotInBuild("sign module definition of kind $a")
    }
}
