/*
 * Draws a horizontal line at the bottom of the draw area in the stored color, starting and ending
 * the same distance in from the left and right edges. It matches case 0 of SpotFundsIconLambda
 * except for that inset.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotFundsOffsetLambda implements Function1 {
    public final long color;

    public SpotFundsOffsetLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1) {
        long l;
        // Bottom divider inset by 16dp on both sides.
        DrawScope drawScope = (DrawScope)arg1;
        float strokeWidth = drawScope.A1(1);
        float offset = drawScope.A1(16);
        l = drawScope.D();
        float height = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        float strokeHalf2 = strokeWidth / 2;
        // Example: a width of 360 with offset 48 gives a line from x = 48 to x = 312.
        long start = (long)Float.floatToRawIntBits(offset) << 32 | ((long)Float.floatToRawIntBits(height - strokeHalf2) & 0xFFFFFFFFL);
        l = drawScope.D();
        float startWidthWithoutCorner = Float.intBitsToFloat((int)(l >> 32)) - offset;
        l = drawScope.D();
        float height2 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        long end = (long)Float.floatToRawIntBits(startWidthWithoutCorner) << 32 | ((long)Float.floatToRawIntBits(height2 - strokeHalf2) & 0xFFFFFFFFL);
        DrawScope.i1(drawScope, this.color, start, end, strokeWidth, null, 496);
        return Unit.INSTANCE;
    }
}
