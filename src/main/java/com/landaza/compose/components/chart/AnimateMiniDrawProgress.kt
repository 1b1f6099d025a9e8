/*
 * Works like the full-chart progress but does not check the point count, so only the animate flag
 * decides between snapping to 1 and tweening from 0 to 1 over animationDuration milliseconds.
 */
package com.landaza.compose.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 动画绘制进度（迷你图）
 *
 * 从 0 到 1 绘制迷你图，创建绘制动画效果
 *
 * 注意：
 * - 动画时长由 animationDuration 参数决定
 */
suspend fun animateMiniDrawProgress(
    animate: Boolean,
    drawProgress: Animatable<Float, AnimationVector1D>,
    animationDuration: Int
) {
    if (!animate) {
        drawProgress.snapTo(1f)
    } else {
        drawProgress.snapTo(0f)
        drawProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(animationDuration)
        )
    }
}
