/*
 * Measures one child for a layout modifier. It compares the child's M value for the height limit
 * with the width limit to choose the child constraints, measures the child, caps the width, and
 * passes the modifier with the placeable to f2_2.
 */
package androidx.compose.foundation.text

import layoutmath.ConstraintValues

data class HorizontalScrollLayoutModifier(
    @JvmField val scrollerPosition: u3_2,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: androidx.compose.ui.text.input.l0_2,
    @JvmField val textLayoutResultProvider: Function0<z3_2?>,
) : androidx.compose.ui.layout.c0_2 {

    override fun d(
        scope: androidx.compose.ui.layout.p0_2,
        measurable: androidx.compose.ui.layout.m0_2,
        constraints: Long,
    ): androidx.compose.ui.layout.o0_2 {
        val childConstraints = if (measurable.M(ConstraintValues.heightLimit(constraints)) < ConstraintValues.widthLimit(constraints)) {
            constraints
        } else {
            ConstraintValues.copyWithDefaults(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.Q(childConstraints)
        // The reported width is capped at the incoming width limit, so a placeable 500 wide under
        // a 300 limit reports 300.
        val outWidth = minOf(placeable.a, ConstraintValues.widthLimit(constraints))
        return androidx.compose.ui.layout.p0_2.z1(scope, outWidth, placeable.b, f2_2(this, scope, placeable, outWidth))
    }
}
