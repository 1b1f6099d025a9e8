// Stand-in for Compose (androidx.compose.ui.layout): a modifier that wants to be able to ask for a new
// measure of its layout; Java names it `o1_2`. The stand-in measures nothing, so no layout ever hands
// itself to [o1_2.u0].
package androidx.compose.ui.layout

import androidx.compose.ui.node.LayoutNode

/** `o1_2`: RemeasurementModifier; [u0] receives the layout node that can remeasure. */
interface o1_2 {
    fun u0(layoutNode: LayoutNode)
}

/** `n1_2`: Remeasurement; [g] (forceRemeasure) measures the layout again at once. LayoutNode is one. */
interface n1_2 {
    fun g()
}
