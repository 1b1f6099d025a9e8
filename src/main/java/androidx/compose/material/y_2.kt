package androidx.compose.material

import com.valtatix.android.internal.common.di.walletConnectNotInBuild
import androidx.compose.runtime.k_2
import com.landaza.launcher.dex.feature.main.home.HomeScreenKt2

/**
 * Two-argument function: Koin definitions of the sign module (androidx.compose.animation.core.j2_2
 * kind 11, p2_2 kind 14), picked by [a], and HomeScreenKt2.welcomeSection's restart block.
 */
class y_2 private constructor(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Boolean
) : Function2<Any?, Any?, Any?> {

    /** A Koin definition of kind [kind]; the second argument only tells this constructor apart. */
    constructor(kind: Int, unused: Byte) : this(kind, 0, false)

    /** welcomeSection's restart block, holding the caller's [changed] flags. */
    constructor(changed: Int) : this(0, changed, true)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (c) {
            // Invoked with (composer, ignored), it shows the welcome section again, as
            // sectionTitle's restart block (lazy.layout.q1_2) does.
            HomeScreenKt2.welcomeSection(first as k_2, com.google.firebase.b_2.p(b or 1))
            return Unit
        }
        // Kinds 14 (json_rpc.domain.e_2) and 15 (json_rpc.domain.a_2) register interfaces and
        // kind 17 (use_case.responses.f_2) a missing class: nothing tells which class they build.
        walletConnectNotInBuild("sign module definition of kind $a")
    }
}
