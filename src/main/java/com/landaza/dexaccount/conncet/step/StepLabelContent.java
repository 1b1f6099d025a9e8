/*
 * Composable content lambda that renders StepIndicatorKt.InProgressStep for one step number using
 * the captured color, contraction progress and pulse progress.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepLabelContent implements Function2 {
    public final long $color;
    public final float $contractionProgress;
    public final int $modifier;
    public final float $pulseProgress;
    public final int $stepNumber;

    /**
     * The first float is contraction progress and the second pulse progress; the ints are the step
     * number, then the flag.
     */
    public StepLabelContent(float f, float f2, int i, int i2, long j) {
        this.$stepNumber = i;
        this.$color = j;
        this.$contractionProgress = f;
        this.$pulseProgress = f2;
        this.$modifier = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer comes last here. The flag gets its lowest bit set before b_2.p, so 2
        // becomes 3.
        StepIndicatorKt.InProgressStep(this.$contractionProgress, this.$pulseProgress, this.$stepNumber, com.google.firebase.b_2.p(this.$modifier | 1), this.$color, composer);
        return Unit.INSTANCE;
    }
}
