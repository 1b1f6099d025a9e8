/*
 * Measures the child with Int.MAX_VALUE passed as a bound to copyConstraints, so the child may be
 * taller than the incoming space. It then reports a height clamped to the incoming max height.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.TransformedText
import kotlin.math.min

data class VerticalScrollLayoutModifier(
    val scrollerPosition: u3_2,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> z3_2,
) : androidx.compose.ui.layout.c0_2 {
    override fun d(
        measureScope: androidx.compose.ui.layout.p0_2,
        measurable: androidx.compose.ui.layout.m0_2,
        constraints: Long,
    ): androidx.compose.ui.layout.o0_2 {
        val placeable =
            measurable.Q(
                compose.density.DensityUtils.copyConstraints(
                    constraints,
                    0,
                    0,
                    0,
                    Int.MAX_VALUE,
                    7
                )
            )
        // A child 900 tall with a max height of 300 reports 300, while a 200-tall child reports
        // 200.
        val height = min(placeable.b, compose.density.DensityUtils.maxHeight(constraints))
        return androidx.compose.ui.layout.p0_2.z1(measureScope, placeable.a, height, l4_2(this@VerticalScrollLayoutModifier, placeable, height))
    }
}
