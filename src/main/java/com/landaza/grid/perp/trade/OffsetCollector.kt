/*
 * Applies each scroll position to an animated offset: the tracker decides the new pixel offset and
 * whether to animate it, and this collector either tweens there over 250 ms with ease-out or jumps
 * straight to it.
 */
package com.landaza.grid.perp.trade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.trade.ui3.ScrollOffsetTracker
import kotlinx.coroutines.flow.FlowCollector

class OffsetCollector(
    private val machine: ScrollOffsetTracker,
    private val offset: Animatable<Float, AnimationVector1D>,
) : FlowCollector<Int> {
    override suspend fun emit(scrollY: Int) {
        // A null from the tracker means the offset stays where it is for this position.
        val change = machine.updateOffset(scrollY) ?: return
        if (change.animated) {
            offset.animateTo(
                targetValue = change.offsetPx.toFloat(),
                animationSpec = tween(250, easing = PerpGridEasing.EaseOut),
            )
        } else {
            offset.snapTo(change.offsetPx.toFloat())
        }
    }
}
