package androidx.compose.foundation

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

/**
 * Koin definition (Scope.(ParametersHolder) -> T) of the sign module
 * (androidx.compose.animation.core.j2_2 kind 11), picked by [a].
 */
class f2_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Kind 20 registers sign.engine.use_case.calls.z_2, an interface: nothing tells which
        // class it builds.
        walletConnectNotInBuild("sign module definition of kind $a")
    }
}
