// Stand-in for Compose foundation-layout: RowScopeInstance under its short name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object t2_2 : RowScope, s2_2 {
    @JvmField val a: t2_2 = this

    /** weight(weight, fill) */
    override fun a(modifier: Modifier, weight: Float, fill: Boolean): androidx.compose.ui.j_2 = modifier.T0(q1_2(weight, fill))
}
