/*
 * Draw callback that strokes one dashed line placed offsetY past the float held in the low 32 bits
 * of D(). dashLength and gapLength feed a DashPathEffect with phase 0. Every length field goes
 * through A1 before use, and the color and the trailing 464 are passed to i1 unchanged.
 */
package com.landaza.ui.components;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedLineDrawer implements Function1 {
    public final float dashLength;
    public final float gapLength;
    public final float offsetY;
    public final long color;
    public final float strokeWidth;

    public DashedLineDrawer(float dashLength, float gapLength, float offsetY, float strokeWidth, long color) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.offsetY = offsetY;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float dashPx = drawScope.A1(this.dashLength);
        float gapPx = drawScope.A1(this.gapLength);
        androidx.compose.ui.graphics.m_2 pathEffect = new androidx.compose.ui.graphics.m_2(new DashPathEffect(new float[]{dashPx, gapPx}, 0.0f));
        // lineY is the float in D()'s low 32 bits plus the converted offsetY; for example, a
        // low-half value of 40 and an A1 result of 6 give 46.
        float lineY = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) + drawScope.A1(this.offsetY);
        // Offsets packed as (x << 32 | y): line runs from x = 0 to the full width at lineY
        long start = (Float.floatToRawIntBits(lineY) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.D() >> 32))) << 32) | (4294967295L & Float.floatToRawIntBits(lineY));
        float strokePx = drawScope.A1(this.strokeWidth);
        DrawScope.i1(drawScope, this.color, start, end, strokePx, pathEffect, 464);
        return Unit.INSTANCE;
    }
}
