// Stand-in for Compose foundation-layout: `v0_2` is the flow layout's line measure policy, which gives a
// placeable's size along the main axis ([f]) and the cross axis ([j]) (animation/core/w1_2 kind 1 packs the
// two into the overflow indicator's size). The stand-in measures nothing; a policy answers for itself.
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.k1_2

interface v0_2 {
    /** The placeable's main-axis size. */
    fun f(placeable: k1_2): Int

    /** The placeable's cross-axis size. */
    fun j(placeable: k1_2): Int
}
