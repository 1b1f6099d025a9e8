package com.landaza.compose.components.chart;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The line chart's launched effect: the draw progress runs from 0 to 1 over the duration, or snaps
 * to 1 when animation is off or there are fewer than two points (animateDrawProgress).
 */
public final class LineChartCanvasKt$LineChartCanvas$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean animate;
    private final List<ChartPoint> points;
    private final Animatable<Float, AnimationVector1D> drawProgress;
    private final int animationDuration;

    public LineChartCanvasKt$LineChartCanvas$1$1(boolean animate, List<ChartPoint> points,
            Animatable<Float, AnimationVector1D> drawProgress, int animationDuration, Continuation<? super Unit> completion) {
        this.animate = animate;
        this.points = points;
        this.drawProgress = drawProgress;
        this.animationDuration = animationDuration;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AnimateDrawProgressKt.animateDrawProgress(animate, points, drawProgress, animationDuration, continuation);
    }
}
