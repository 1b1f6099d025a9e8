/*
 * Drives a shared 0-to-1 progress value that reveals a chart. It jumps straight to 1 when
 * animation is off or there are fewer than two points; otherwise it tweens up from 0.
 */
package com.landaza.compose.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 动画绘制进度（总资产/合约/现货图表）
 *
 * 从 0 到 1 绘制图表，创建绘制动画效果
 *
 * 注意：
 * - 数据点少于 2 个时直接显示完整图表
 * - 动画时长由 animationDuration 参数决定
 */
suspend fun animateDrawProgress(
    animate: Boolean,
    points: List<ChartPoint>,
    drawProgress: Animatable<Float, AnimationVector1D>,
    animationDuration: Int
) {
    if (!animate || points.size < 2) {
        drawProgress.snapTo(1f)
    } else {
        // Snapping to 0 first makes every call replay from the start, even when an earlier run
        // already ended at 1.
        drawProgress.snapTo(0f)
        drawProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(animationDuration)
        )
    }
}
