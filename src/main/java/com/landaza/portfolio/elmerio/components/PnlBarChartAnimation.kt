/*
 * Drives the bar chart's grow-in animation, keeping its bookkeeping in caller-owned MutableState
 * holders between calls. While loading it only shows the empty frame and records the start time.
 * Once data arrives it sets start and target height fractions and animates progress from 0 to 1.
 */
package com.landaza.portfolio.elmerio.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.d0_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.elmerio.PnlBar
import kotlinx.coroutines.delay
import java.time.YearMonth

internal suspend fun animatePnlBars(
    isLoading: Boolean,
    bars: List<PnlBar>,
    axisMax: Float,
    yearMonth: YearMonth,
    progress: Animatable<Float, AnimationVector1D>,
    showFrameOnly: MutableState<Boolean>,
    loadingStartMs: MutableState<Long>,
    prevMonth: MutableState<YearMonth?>,
    targetFractions: MutableState<List<Float>>,
    startFractions: MutableState<List<Float>>,
    staggered: MutableState<Boolean>,
) {
    if (isLoading) {
        showFrameOnly.value = true
        loadingStartMs.value = System.currentTimeMillis()
        return
    }

    // Heights are value / axisMax clamped to [-1, 1]: 50 over 200 gives 0.25, and -300 gives -1. A
    // non-positive axisMax flattens every bar.
    val newTargets =
        if (axisMax <= 0f) List(bars.size) { 0f }
        else bars.map { (it.value.toFloat() / axisMax).coerceIn(-1f, 1f) }

    val isNewMonth = yearMonth != prevMonth.value || targetFractions.value.size != newTargets.size

    // A new month keeps the loading frame for at least 400 ms in total.
    if (isNewMonth && loadingStartMs.value > 0) {
        // If loading began 150 ms ago, this waits 250 ms.
        val remaining = 400L - (System.currentTimeMillis() - loadingStartMs.value)
        if (remaining > 0) delay(remaining)
    }
    loadingStartMs.value = 0L

    // Same-month updates animate from the previous heights, while a new month grows every bar from
    // zero with the longer 700 ms tween.
    startFractions.value = if (isNewMonth) List(newTargets.size) { 0f } else targetFractions.value
    staggered.value = isNewMonth
    targetFractions.value = newTargets
    prevMonth.value = yearMonth
    showFrameOnly.value = false

    if (newTargets.isEmpty()) return

    progress.snapTo(0f)
    progress.animateTo(
        1f,
        animationSpec = tween(
            durationMillis = if (staggered.value) 700 else 300,
            easing = d0_2.b,
        ),
    )
}
