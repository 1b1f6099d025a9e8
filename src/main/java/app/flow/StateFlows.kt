package app.flow

import androidx.compose.animation.core.i2_2
import androidx.compose.foundation.layout.q3_2
import androidx.compose.material.w_2
import com.google.firebase.crashlytics.internal.common.s0_2

object StateFlows {

    /** Builds an [s0_2] from [dispatch], wrapped in a [q3_2], and [settle]. */
    @JvmStatic
    fun <P, R, E> create(
        dispatch: (P, R) -> E,
        settle: (E) -> R,
    ): s0_2<P, R, E> =
        s0_2(q3_2(dispatch, 5), settle)

    /**
     * Built once when StateFlows is first loaded, then shared by every caller.
     */
    @JvmField
    val defaultStore: s0_2<Any?, Any?, Any?> =
        s0_2(w_2(25), i2_2(13))
}
