/*
 * Draws one of two small shapes in the stored color, chosen by switchIndex. Index 0 draws a line
 * along the bottom edge, and every other index builds a check-mark path scaled to the draw width.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotFundsIconLambda implements Function1 {
    /**
     * 0 selects the bottom line, and any other value, not just 1, selects the check mark.
     */
    public final int switchIndex;
    public final long color;

    /**
     * The color comes first and the index second, which is the reverse of the order the fields are
     * assigned in.
     */
    public SpotFundsIconLambda(long color, int switchIndex) {
        this.switchIndex = switchIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1) {
        long l;
        switch (this.switchIndex) {
            case 0:
                {
                    // The size packs the width in the high 32 bits and the height in the low 32 bits.
                    DrawScope drawScope = (DrawScope)arg1;
                    float strokeWidth = drawScope.A1(1);
                    l = drawScope.D();
                    float height = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
                    // Half the stroke is taken off the height so the stroke, centered on its line,
                    // ends at the bottom edge. With height 40 and stroke 2, the line sits at y =
                    // 39.
                    float strokeHalf2 = strokeWidth / 2;
                    // x = 0 goes in the high word. The low word is masked with 0xFFFFFFFFL so that
                    // the sign extension of a negative float's bits cannot overwrite x.
                    long start = (long)Float.floatToRawIntBits(0.0f) << 32 | ((long)Float.floatToRawIntBits(height - strokeHalf2) & 0xFFFFFFFFL);
                    l = drawScope.D();
                    float width3 = Float.intBitsToFloat((int)(l >> 32));
                    l = drawScope.D();
                    float height2 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
                    // The end x is the full width, so the line runs from edge to edge.
                    long end = (long)Float.floatToRawIntBits(width3) << 32 | ((long)Float.floatToRawIntBits(height2 - strokeHalf2) & 0xFFFFFFFFL);
                    DrawScope.i1(drawScope, this.color, start, end, strokeWidth, null, 496);
                    return Unit.INSTANCE;
                }
        }
        // Check mark drawn on a 12x12 grid scaled to the width.
        float width = Float.intBitsToFloat((int)(((DrawScope)arg1).D() >> 32));
        // Only the width sets the scale, so the mark keeps its shape on areas that are not square.
        // A width of 24 gives scale 2, and the first point 9.4733 becomes 18.9466.
        float scale = width / 12.0f;
        androidx.compose.ui.graphics.l_2 iconPath = androidx.compose.ui.graphics.p_2.a();
        float strokeX = 9.4733f * scale;
        float strokeY = 2.07143f * scale;
        iconPath.a(strokeX, strokeY);
        strokeX = 11.0f * scale;
        strokeY = 3.61354f * scale;
        iconPath.c(strokeX, strokeY);
        strokeX = 4.72966f * scale;
        strokeY = 9.92857f * scale;
        iconPath.c(strokeX, strokeY);
        strokeX = 3.2291f * scale;
        strokeY = 8.40017f * scale;
        iconPath.c(strokeX, strokeY);
        // The mark is two closed four-point outlines: the long arm from the top right down to the
        // bottom middle, then the short arm on the left.
        iconPath.close();
        strokeX = 1.0f * scale;
        strokeY = 6.13948f * scale;
        iconPath.a(strokeX, strokeY);
        strokeX = 2.5267f * scale;
        strokeY = 4.59736f * scale;
        iconPath.c(strokeX, strokeY);
        strokeX = 5.924f * scale;
        strokeY = 8.04384f * scale;
        iconPath.c(strokeX, strokeY);
        strokeX = 4.3973f * scale;
        strokeY = 9.58595f * scale;
        iconPath.c(strokeX, strokeY);
        iconPath.close();
        DrawScope.s0((DrawScope)arg1, iconPath, this.color, null, 60);
        return Unit.INSTANCE;
    }
}
