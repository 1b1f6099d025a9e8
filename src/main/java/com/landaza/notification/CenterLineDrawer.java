/*
 * Draws a straight line in the stored color from x 0 to the x held in the upper half of
 * drawScope.D(), at a y taken from its lower half minus half the stroke width. Points are packed
 * as two float bit patterns in one long, with x in the upper 32 bits and y in the lower 32.
 */
package com.landaza.notification;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterLineDrawer implements Function1 {
    public final long color;

    public CenterLineDrawer(long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float strokeWidth = drawScope.A1(1);
        // Line sits on the bottom edge, offset by half the stroke width
        float lineY = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) - strokeWidth / 2.0f;
        // The start point has x 0.0 in the high 32 bits and lineY's raw bits in the low 32;
        // masking with 4294967295L keeps a negative int's sign bits out of the x half.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
        // The end point takes its x from the upper 32 bits of D() and keeps the same y, so the
        // line is horizontal.
        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.D() >> 32))) << 32
                | 4294967295L & Float.floatToRawIntBits(lineY);
        DrawScope.i1(drawScope, this.color, start, end, strokeWidth, null, 496);
        return Unit.INSTANCE;
    }
}
