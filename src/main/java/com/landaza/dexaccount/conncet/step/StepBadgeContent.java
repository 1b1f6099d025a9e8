/*
 * Composable content lambda that renders StepIndicatorKt.CompletedStep with the captured color,
 * scale and pulse progress.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepBadgeContent implements Function2 {
    public final long $color;
    public final int $modifier;
    public final float $pulseProgress;
    public final float $scale;

    /**
     * Arguments arrive as scale, pulse progress, the int flag, then color.
     */
    public StepBadgeContent(float f, float f2, int i, long j) {
        this.$color = j;
        this.$scale = f;
        this.$pulseProgress = f2;
        this.$modifier = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of $modifier is forced to 1 before it passes through b_2.p, so 4 becomes
        // 5.
        StepIndicatorKt.CompletedStep(this.$color, this.$scale, this.$pulseProgress, composer, com.google.firebase.b_2.p(this.$modifier | 1));
        return Unit.INSTANCE;
    }
}
