package androidx.compose.material

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import com.valtatix.sign.engine.use_case.responses.OnSessionProposalResponseUseCase

/**
 * Two-argument function whose body is picked by [a]: Koin definitions of the sign module
 * (androidx.compose.animation.core.j2_2 kind 11, p2_2 kinds 14 and else) and the default dispatch
 * step of app.flow.StateFlows.
 */
class w_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            // p2_2 kind 14 registers this as the OnSessionProposalResponseUseCase singleton.
            21 -> OnSessionProposalResponseUseCase()
            // StateFlows.defaultStore's dispatch step: the default pair keeps a value as it is,
            // so the value handed in comes back unchanged (i2_2 kind 13 settles it the same way).
            25 -> second
            // Kinds 19 (SignStore, an interface) and 28 (appkit.domain.usecase.a_2, missing) are
            // constructed as definitions, but nothing tells which class they build.
            else -> walletConnectNotInBuild("sign module definition of kind $a")
        }
    }
}
