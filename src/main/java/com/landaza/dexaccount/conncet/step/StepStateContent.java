/*
 * Composable content lambda that renders StepIndicatorKt.StepItem for one step number and
 * StepState, passing the active, completed and pending colors and both font sizes.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepStateContent implements Function2 {
    public final long $activeColor;
    public final float $animationSecondsFontSize;
    public final long $completedColor;
    public final float $fontSize;
    public final int $modifier;
    public final long $pendingColor;
    public final StepState $state;
    public final int $stepNumber;

    /**
     * The longs arrive as active, completed, then pending color. The first float is the font size
     * and the second the animation-seconds font size, and the last int is the flag.
     */
    public StepStateContent(int i, StepState stepState, long j, long j2, long j3, float f, float f2, int i2) {
        this.$stepNumber = i;
        this.$state = stepState;
        this.$activeColor = j;
        this.$completedColor = j2;
        this.$pendingColor = j3;
        this.$fontSize = f;
        this.$animationSecondsFontSize = f2;
        this.$modifier = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag has its lowest bit set before b_2.p, so 0 becomes 1 and an odd value stays
        // unchanged.
        StepIndicatorKt.StepItem(this.$stepNumber, this.$state, this.$activeColor, this.$completedColor, this.$pendingColor, this.$fontSize, this.$animationSecondsFontSize, composer, com.google.firebase.b_2.p(this.$modifier | 1));
        return Unit.INSTANCE;
    }
}
