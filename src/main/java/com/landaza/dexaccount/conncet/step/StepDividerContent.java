/*
 * Composable content lambda that renders StepIndicatorKt.StepConnector with the captured modifier,
 * completed color, and dash, gap and connector widths.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepDividerContent implements Function2 {
    public final long $completedColor;
    public final float $connectorWidth;
    public final float $dashWidth;
    public final float $gapWidth;
    public final androidx.compose.ui.j_2 $modifier;

    /**
     * The three floats map in order to dash width, gap width and connector width.
     */
    public StepDividerContent(androidx.compose.ui.j_2 modifier2, long j, float f, float f2, float f3, int i) {
        this.$modifier = modifier2;
        this.$completedColor = j;
        this.$dashWidth = f;
        this.$gapWidth = f2;
        this.$connectorWidth = f3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer follows the five captured values, and the last argument is b_2.p(1), a
        // fixed value rather than a captured one.
        StepIndicatorKt.StepConnector(this.$modifier, this.$completedColor, this.$dashWidth, this.$gapWidth, this.$connectorWidth, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
