/*
 * Composable content lambda that renders StepIndicatorKt.StepList with the captured step list,
 * modifier, three colors and two sizes, passing the Composer it receives.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition content for StepList. Each call reuses the values captured here, so new steps
 * or colors need a new instance.
 */
public final class StepPanelContent implements Function2 {
    public final float $activeSize;
    public final long $activeTextColor;
    public final long $completedColor;
    public final androidx.compose.ui.j_2 $modifier;
    /**
     * Held by reference, not copied, so StepList sees the list contents as they stand at each
     * call.
     */
    public final List $steps;
    public final float $stepSize;
    public final long $textColor;

    /**
     * The longs map to completed, active text and text color; the floats map to step size, then
     * active size.
     */
    public StepPanelContent(List list, androidx.compose.ui.j_2 modifier2, long j, long j2, long j3, float f, float f2, int i) {
        this.$steps = list;
        this.$modifier = modifier2;
        this.$completedColor = j;
        this.$activeTextColor = j2;
        this.$textColor = j3;
        this.$stepSize = f;
        this.$activeSize = f2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The final argument is b_2.p(7), a fixed value independent of the captured fields.
        StepIndicatorKt.StepList(this.$steps, this.$modifier, this.$completedColor, this.$activeTextColor, this.$textColor, this.$stepSize, this.$activeSize, composer, com.google.firebase.b_2.p(7));
        return Unit.INSTANCE;
    }
}
