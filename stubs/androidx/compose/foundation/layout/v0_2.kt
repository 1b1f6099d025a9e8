// Stand-in for Compose foundation-layout: `v0_2` is the flow layout's measure policy (FlowLayoutKt builds it
// from the arrangements, spacings, cross-axis alignment, item limit and overflow state), which gives a
// placeable's size along the main axis ([f]) and the cross axis ([j]) (animation/core/w1_2 kind 1 packs the
// two into the overflow indicator's size). The flow here is a row: the main axis is the width. The stand-in
// measures nothing; a policy answers for itself.
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.k1_2

open class v0_2(
    @JvmField val horizontalArrangement: f_2.e_2,
    @JvmField val verticalArrangement: f_2.l_2,
    @JvmField val mainAxisSpacing: Float,
    @JvmField val crossAxisAlignment: f0_2,
    @JvmField val crossAxisArrangementSpacing: Float,
    @JvmField val maxItemsInMainAxis: Int,
    @JvmField val overflow: FlowLayoutOverflowState
) : MultiContentMeasurePolicy {
    /** The placeable's main-axis size. */
    open fun f(placeable: k1_2): Int = placeable.width

    /** The placeable's cross-axis size. */
    open fun j(placeable: k1_2): Int = placeable.height
}
