/*
 * Holds everything one run of the bar chart's effect needs and hands it, with the coroutine's
 * continuation, to animatePnlBars. Nothing is computed here: the constructor only stores its
 * arguments, and invoke makes the single call.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.MutableState;

import app.elmerio.PnlBar;

import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The PnL bar chart's launched effect keyed on the bars and the loading flag: while loading only
 * the frame shows; otherwise the bars grow to their new heights (animatePnlBars).
 */
public final class PnlBarChartKt$PnlBarChart$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Copied when the effect is built, so a later change to the flag reaches this code only
     * through a new instance.
     */
    private final boolean isLoading;
    private final List<PnlBar> bars;
    private final float axisMax;
    private final YearMonth yearMonth;
    private final Animatable<Float, AnimationVector1D> progress;
    /**
     * These mutable states are held by reference, so reads and writes made through them are shared
     * with the composable that created them.
     */
    private final MutableState<Boolean> showFrameOnly;
    private final MutableState<Long> loadingStartMs;
    private final MutableState<YearMonth> prevMonth;
    private final MutableState<List<Float>> targetFractions;
    private final MutableState<List<Float>> startFractions;
    private final MutableState<Boolean> staggered;

    public PnlBarChartKt$PnlBarChart$1$1(boolean isLoading, List<PnlBar> bars, float axisMax, YearMonth yearMonth,
            Animatable<Float, AnimationVector1D> progress, MutableState<Boolean> showFrameOnly, MutableState<Long> loadingStartMs,
            MutableState<YearMonth> prevMonth, MutableState<List<Float>> targetFractions, MutableState<List<Float>> startFractions,
            MutableState<Boolean> staggered, Continuation<? super Unit> completion) {
        this.isLoading = isLoading;
        this.bars = bars;
        this.axisMax = axisMax;
        this.yearMonth = yearMonth;
        this.progress = progress;
        this.showFrameOnly = showFrameOnly;
        this.loadingStartMs = loadingStartMs;
        this.prevMonth = prevMonth;
        this.targetFractions = targetFractions;
        this.startFractions = startFractions;
        this.staggered = staggered;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The arguments must stay in animatePnlBars' order. Its result is returned as is, so a
        // suspension passes back to the caller.
        return PnlBarChartAnimationKt.animatePnlBars(isLoading, bars, axisMax, yearMonth, progress, showFrameOnly,
                loadingStartMs, prevMonth, targetFractions, startFractions, staggered, continuation);
    }
}
