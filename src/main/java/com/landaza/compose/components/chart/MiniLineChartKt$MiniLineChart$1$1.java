/*
 * Wraps the mini line chart's draw-progress animation as a coroutine body. The flag, animatable
 * and duration captured at construction are handed unchanged to animateMiniDrawProgress each time
 * the body runs. The scope and completion arguments are neither kept nor forwarded.
 */
package com.landaza.compose.components.chart;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The mini chart's launched effect: the draw progress runs from 0 to 1 over the duration, or snaps
 * to 1 when animation is off (animateMiniDrawProgress).
 */
public final class MiniLineChartKt$MiniLineChart$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean animate;
    private final Animatable<Float, AnimationVector1D> drawProgress;
    private final int animationDuration;

    public MiniLineChartKt$MiniLineChart$1$1(boolean animate, Animatable<Float, AnimationVector1D> drawProgress,
            int animationDuration, Continuation<? super Unit> completion) {
        this.animate = animate;
        this.drawProgress = drawProgress;
        this.animationDuration = animationDuration;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Whatever animateMiniDrawProgress returns is returned as is, so a suspension result from
        // it reaches the caller unchanged.
        return AnimateMiniDrawProgressKt.animateMiniDrawProgress(animate, drawProgress, animationDuration, continuation);
    }
}
