/*
 * Canvas draw callback that strokes one circle in $color, with a radius of half of A1($radius) and
 * a stroke width of A1($strokeWidth).
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleStrokeDrawer implements Function1 {
    public final long $color;
    public final float $radius;
    public final float $strokeWidth;

    /**
     * Arguments differ from the field order: radius first, stroke width second, color last.
     */
    public CircleStrokeDrawer(float f, float f2, long j) {
        this.$color = j;
        this.$radius = f;
        this.$strokeWidth = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope $this$Canvas = (DrawScope) obj;
        // Halved after A1: if A1(radius) returns 48, the radius handed to k0 is 24.
        float fA1 = $this$Canvas.A1(this.$radius) / 2;
        DrawScope.k0($this$Canvas, this.$color, fA1, 0L, new h_2($this$Canvas.A1(this.$strokeWidth), 0.0f, 0, 0, null, 30), 108);
        return Unit.INSTANCE;
    }
}
