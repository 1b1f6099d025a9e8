/*
 * Runs OffsetCollector on each change of the scroll value and suspends until the calling coroutine
 * is cancelled.
 */
package com.landaza.grid.perp.trade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.trade.ui3.ScrollOffsetTracker

suspend fun collectScrollOffset(
    barHeightPx: Int,
    scrollY: State<Int>,
    machine: ScrollOffsetTracker,
    offset: Animatable<Float, AnimationVector1D>,
) {
    // A bar height of zero or less returns at once without collecting.
    if (barHeightPx <= 0) return
    snapshotFlow { scrollY.value }.collect(OffsetCollector(machine, offset))
}
