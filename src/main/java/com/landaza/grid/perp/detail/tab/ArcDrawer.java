/*
 * Draws a ring in a DrawScope. A full 360-degree arc is drawn in color, and when progress is
 * non-null a second arc is drawn in trackColor with a sweep of progress times 360. Both arcs start
 * at -90 degrees and use the same stroke width.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawer implements Function1 {
    public final long color;
    public final Float progress;
    public final long trackColor;

    public ArcDrawer(long color, Float progress, long trackColor) {
        this.color = color;
        this.progress = progress;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        float strokePx = scope.A1(DetailTabContents.strokeWidth);
        // Insetting by half the stroke keeps the stroke inside the drawing bounds. With strokePx 4
        // and a 100 by 100 area, topLeft is (2, 2) and the arc box is 96 by 96.
        float inset = strokePx / 2;
        // Offset and size are packed as two float bit patterns in one long.
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        float arcWidth = Float.intBitsToFloat((int) (scope.D() >> 32)) - strokePx;
        float arcHeight = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)) - strokePx;
        long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
        androidx.compose.ui.graphics.drawscope.h_2 stroke = new androidx.compose.ui.graphics.drawscope.h_2(strokePx, 0.0F, 0, 0,
                null, 30);
        // Full circle first, then the progress arc starting at the top.
        DrawScope.T1(scope, color, -90.0F, 360.0F, topLeft, arcSize, stroke, 832);
        Float progress = this.progress;
        if (progress != null) {
            // The value is not clamped. A progress of 0.25 gives a 90-degree sweep, and values
            // above 1 or below 0 pass straight through.
            float sweep = progress * 360.0F;
            androidx.compose.ui.graphics.drawscope.h_2 progressStroke = new androidx.compose.ui.graphics.drawscope.h_2(strokePx, 0.0F, 0,
                    0, null, 30);
            DrawScope.T1(scope, trackColor, -90.0F, sweep, topLeft, arcSize, progressStroke, 832);
        }
        return Unit.INSTANCE;
    }
}
