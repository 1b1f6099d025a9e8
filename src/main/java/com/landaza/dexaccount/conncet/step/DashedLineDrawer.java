/*
 * Canvas draw callback that draws one horizontal dashed line across the full width at half the
 * height. It uses a DashPathEffect of A1($dashLength) on and A1($gapLength) off, with a line width
 * of A1($strokeWidth).
 */
package com.landaza.dexaccount.conncet.step;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedLineDrawer implements Function1 {
    public final long $color;
    public final float $dashLength;
    public final float $gapLength;
    public final float $strokeWidth;

    /**
     * Argument order is dash length, gap length, stroke width, then color, while color is the
     * field stored second.
     */
    public DashedLineDrawer(float f, float f2, float f3, long j) {
        this.$dashLength = f;
        this.$gapLength = f2;
        this.$color = j;
        this.$strokeWidth = f3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope $this$Canvas = (DrawScope) obj;
        // Phase 0.0f makes the pattern begin with a full dash at the start point.
        m_2 pathEffect = new m_2(new DashPathEffect(new float[]{$this$Canvas.A1(this.$dashLength), $this$Canvas.A1(this.$gapLength)}, 0.0f));
        // The line runs from the left edge to the right edge at half the height; offsets are packed as x << 32 | y
        float height = Float.intBitsToFloat((int) ($this$Canvas.D() & 0xffffffffL));
        long jW = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height / 2) & 0xffffffffL);
        float width = Float.intBitsToFloat((int) ($this$Canvas.D() >> 32));
        float centerY = Float.intBitsToFloat((int) ($this$Canvas.D() & 0xffffffffL)) / 2;
        // Worked example: if D() holds 200 in its high 32 bits and 8 in its low 32 bits, the start
        // is (0, 4) and the end is (200, 4).
        long jC = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
        float fA1 = $this$Canvas.A1(this.$strokeWidth);
        DrawScope.i1($this$Canvas, this.$color, jW, jC, fA1, pathEffect, 464);
        return Unit.INSTANCE;
    }
}
