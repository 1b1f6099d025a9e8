/*
 * Draws an animated line chart of ChartPoint values into a DrawScope. invoke maps each point to a
 * packed x/y offset. Inside a clip whose width grows with animationProgress, it fills a gradient
 * area under the line and then strokes the line. After the clip is removed it adds dashed guides
 * for the selected point, optional value labels at two highlight indices, and a date label box
 * along the top. The draw state saved before clipping is restored on both the normal path and the
 * failure path.
 */
package com.landaza.compose.components.chart;

import android.graphics.DashPathEffect;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.b1_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.text.n0_2;
import androidx.compose.ui.text.p0_2;
import androidx.compose.ui.text.s0_2;
import androidx.compose.ui.text.v0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LineChartDrawer implements Function1 {
    public final List points;
    public final float padding;
    public final Animatable animationProgress;
    public final Integer selectedIndex;
    /**
     * markerOffset serves as vertical spacing: it lowers the start of the upper dashed guide, pads
     * the date box height above and below the text, and sets the date text's y.
     */
    public final float markerOffset;
    public final long lineColor;
    public final float strokeWidth;
    public final float markerRadius;
    public final boolean showHighlight;
    public final int highlightStartIndex;
    public final int highlightEndIndex;
    public final p0_2 textMeasurer;
    public final v0_2 highlightTextStyle;
    public final boolean isLeftAligned;
    public final v0_2 labelStyle;
    public final long labelColor;
    public final float labelPadding;
    public final long gradientStart;
    public final long gradientEnd;

    public LineChartDrawer(List points, float padding, Animatable animationProgress, Integer selectedIndex, float markerOffset, long lineColor, float strokeWidth, float markerRadius, boolean showHighlight, int highlightStartIndex, int highlightEndIndex, p0_2 textMeasurer, v0_2 highlightTextStyle, boolean isLeftAligned, v0_2 labelStyle, long labelColor, float labelPadding, long gradientStart, long gradientEnd) {
        this.points = points;
        this.padding = padding;
        this.animationProgress = animationProgress;
        this.selectedIndex = selectedIndex;
        this.markerOffset = markerOffset;
        this.lineColor = lineColor;
        this.strokeWidth = strokeWidth;
        this.markerRadius = markerRadius;
        this.showHighlight = showHighlight;
        this.highlightStartIndex = highlightStartIndex;
        this.highlightEndIndex = highlightEndIndex;
        this.textMeasurer = textMeasurer;
        this.highlightTextStyle = highlightTextStyle;
        this.isLeftAligned = isLeftAligned;
        this.labelStyle = labelStyle;
        this.labelColor = labelColor;
        this.labelPadding = labelPadding;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            long lineColor = this.lineColor;
            float strokeWidth = this.strokeWidth;
            long gradientStart = this.gradientStart;
            long gradientEnd = this.gradientEnd;
            DrawScope scope = (DrawScope) o;
            List points = this.points;
            // With fewer than two points nothing is drawn, so the first, last and min/max scans
            // below never see an empty list.
            if (points.size() < 2) {
                return Unit.INSTANCE;
            }
            // The plot band runs from topY down to baseY: 20 is passed through scope.A1 and
            // padding is added for each inset, and baseY is the float in the low 32 bits of
            // scope.D() minus the bottom inset.
            float insetDp = 20;
            float insetPx = scope.A1(insetDp);
            float padding = this.padding;
            float topY = insetPx + padding;
            float bottomInset = scope.A1(insetDp) + padding;
            float baseY = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)) - bottomInset;
            Iterator iterator = points.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float minValue = ((ChartPoint) iterator.next()).value;
            while (iterator.hasNext()) {
                minValue = Math.min(minValue, ((ChartPoint) iterator.next()).value);
            }
            Iterator maxIterator = points.iterator();
            if (!maxIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxValue = ((ChartPoint) maxIterator.next()).value;
            while (maxIterator.hasNext()) {
                maxValue = Math.max(maxValue, ((ChartPoint) maxIterator.next()).value);
            }
            // A flat series would divide by zero, so the range falls back to 1; every point then
            // has value minus minValue equal to 0 and sits on baseY.
            float valueRange = maxValue == minValue ? 1.0F : maxValue - minValue;
            ArrayList offsets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator offsetIterator = points.iterator();
            int index = 0;
            while (offsetIterator.hasNext()) {
                Object item = offsetIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChartPoint point = (ChartPoint) item;
                float x;
                if (points.size() == 1) {
                    x = Float.intBitsToFloat((int) (scope.D() >> 32)) / 2.0F;
                } else {
                    // Points are spread evenly across the full width: with 3 points and a width of
                    // 300, indices 0, 1 and 2 give x of 0, 150 and 300.
                    x = (float) index / (points.size() - 1) * Float.intBitsToFloat((int) (scope.D() >> 32));
                }
                // Values map linearly from baseY up to topY; for values from 10 to 20, topY 40 and
                // baseY 240, a value of 15 gives 240 - 200 * 0.5 = 140.
                float y = baseY - (baseY - topY) * ((point.value - minValue) / valueRange);
                // x goes in the high 32 bits and y in the low 32 bits, the layout that every later
                // read of offsets unpacks with >> 32 and & 0xffffffffL.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                offsets.add(new o0.d_2(packed));
                index = nextIndex;
            }
            float width = Float.intBitsToFloat((int) (scope.D() >> 32));
            // The clip width is the number from animationProgress.e() times width, so 0.5 on a
            // width of 300 reveals the first 150 units.
            float animatedWidth = ((Number) this.animationProgress.e()).floatValue() * width;
            float height = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL));
            androidx.compose.ui.graphics.drawscope.a_2.b drawContext = scope.C1();
            // The state is saved before clipping. savedState goes to ab.TransformRestore.s on the normal path
            // and on every failure path in the clipped section.
            long savedState = drawContext.d();
            drawContext.a().m();
            androidx.compose.ui.graphics.l_2 path;
            int segmentIndex;
            int size;
            Throwable failure;
            // The filled area and the line are clipped to the animated width.
            try {
                drawContext.a.c(0.0F, 0.0F, animatedWidth, height, 1);
                path = androidx.compose.ui.graphics.p_2.a();
                // The fill path starts at the first offset, and the loop below adds one segment
                // for each remaining offset, starting at index 1.
                path.a(Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.first(offsets)).a >> 32)), Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.first(offsets)).a & 0xffffffffL)));
                size = offsets.size();
                segmentIndex = 1;
            } catch (Throwable t) {
                failure = t;
                ab.TransformRestore.s(drawContext, savedState);
                throw failure;
            }
            // Each failing step in the clipped section breaks out of this loop to the
            // restore-and-rethrow after it, so a failed draw still restores the state.
            while (true) {
                if (segmentIndex >= size) {
                    b1_2 fillBrush;
                    try {
                        // The path is closed down to the bottom edge (the low 32 bits of
                        // scope.D(), not baseY) at the last x and then the first x, so the fill
                        // also covers the bottom inset.
                        path.c(Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.last(offsets)).a >> 32)), Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)));
                        path.c(Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.first(offsets)).a >> 32)), Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)));
                        path.close();
                        // fillBrush is built from gradientStart and gradientEnd, with topY and the
                        // bottom edge as its two positions.
                        fillBrush = androidx.compose.ui.graphics.z_2.a_2.b(Arrays.asList(new h0_2[]{new h0_2(gradientStart), new h0_2(gradientEnd)}), topY, Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)), 8);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    androidx.compose.ui.graphics.l_2 linePath;
                    float stroke;
                    androidx.compose.ui.graphics.drawscope.h_2 strokeStyle;
                    try {
                        // The fill is drawn first so that the stroked line paints over it.
                        DrawScope.c0(scope, path, fillBrush, 0.0F, null, 60);
                        // A second path is needed because the fill path was closed along the
                        // bottom; this one holds only the points, so the stroke draws no bottom or
                        // side edges.
                        linePath = androidx.compose.ui.graphics.p_2.a();
                        linePath.a(Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.first(offsets)).a >> 32)), Float.intBitsToFloat((int) (((o0.d_2) CollectionsKt.first(offsets)).a & 0xffffffffL)));
                        int pointCount = offsets.size();
                        for (int pointIndex = 1; pointIndex < pointCount; pointIndex++) {
                            linePath.c(Float.intBitsToFloat((int) (((o0.d_2) offsets.get(pointIndex)).a >> 32)), Float.intBitsToFloat((int) (((o0.d_2) offsets.get(pointIndex)).a & 0xffffffffL)));
                        }
                        // The stroke width is also kept in stroke so the dashed guides below use
                        // the same width as the line.
                        strokeStyle = new androidx.compose.ui.graphics.drawscope.h_2(stroke = strokeWidth, 0.0F, 0, 0, null, 30);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    try {
                        DrawScope.s0(scope, linePath, lineColor, strokeStyle, 52);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The clip is removed before the guides and labels, so they draw across the
                    // full width even while the line is still animating in.
                    ab.TransformRestore.s(drawContext, savedState);
                    Integer selected = this.selectedIndex;
                    float markerOffset = this.markerOffset;
                    // Dashed guide lines above and below the selected point, plus its marker.
                    if (selected != null && kotlin.collections.u_2.e(offsets).f(selected)) {
                        // selectedPacked is the selected point's offset: it ends the upper guide,
                        // starts the lower guide and is passed to the marker call.
                        long selectedPacked = ((o0.d_2) offsets.get(selected)).a;
                        float two = 2;
                        // The upper guide runs from y = scope.A1(16) + 2 * markerOffset down to
                        // the point, and the lower guide runs from the point to the bottom edge,
                        // both at the point's x.
                        float lineStartY = scope.A1(16) + markerOffset * two;
                        int xBits = (int) (selectedPacked >> 32);
                        long verticalStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32 | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                        float xValue = Float.intBitsToFloat(xBits);
                        int yBits = (int) (selectedPacked & 0xffffffffL);
                        float yValue = Float.intBitsToFloat(yBits);
                        long verticalEnd = (long) Float.floatToRawIntBits(xValue) << 32 | Float.floatToRawIntBits(yValue) & 0xffffffffL;
                        float dashUnit = 1;
                        // Both guides use the dash pattern {scope.A1(1), scope.A1(2)} with phase
                        // 0, drawn in lineColor.
                        float[] dashes = {scope.A1(dashUnit), scope.A1(two)};
                        DrawScope.i1(scope, lineColor, verticalStart, verticalEnd, stroke, new androidx.compose.ui.graphics.m_2(new DashPathEffect(dashes, 0.0F)), 464);
                        float pointX = Float.intBitsToFloat(xBits);
                        float pointY = Float.intBitsToFloat(yBits);
                        long pointXBits = Float.floatToRawIntBits(pointX);
                        long lowerStart = Float.floatToRawIntBits(pointY) & 0xffffffffL | pointXBits << 32;
                        float bottomX = Float.intBitsToFloat(xBits);
                        float bottomY = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL));
                        long bottomXBits = Float.floatToRawIntBits(bottomX);
                        long lowerEnd = Float.floatToRawIntBits(bottomY) & 0xffffffffL | bottomXBits << 32;
                        float[] lowerDashes = {scope.A1(dashUnit), scope.A1(two)};
                        DrawScope.i1(scope, lineColor, lowerStart, lowerEnd, stroke, new androidx.compose.ui.graphics.m_2(new DashPathEffect(lowerDashes, 0.0F)), 464);
                        DrawScope.k0(scope, lineColor, markerRadius, selectedPacked, null, 120);
                    }
                    boolean showHighlight = this.showHighlight;
                    p0_2 textMeasurer = this.textMeasurer;
                    if (showHighlight) {
                        int highlightStart = this.highlightStartIndex;
                        // Labels need both highlight indices non-negative; drawValueLabel receives
                        // true for the start label and false for the end label, along with
                        // isLeftAligned and padding.
                        if (highlightStart >= 0) {
                            int highlightEnd = this.highlightEndIndex;
                            if (highlightEnd >= 0) {
                                long startPacked = ((o0.d_2) offsets.get(highlightStart)).a;
                                float startValue = ((ChartPoint) points.get(highlightStart)).value;
                                v0_2 highlightStyle = this.highlightTextStyle;
                                boolean leftAligned = this.isLeftAligned;
                                LineChartCanvasKt.drawValueLabel(scope, textMeasurer, highlightStyle, startPacked, startValue, true, leftAligned, padding);
                                LineChartCanvasKt.drawValueLabel(scope, textMeasurer, highlightStyle, ((o0.d_2) offsets.get(highlightEnd)).a, ((ChartPoint) points.get(highlightEnd)).value, false, leftAligned, padding);
                            }
                        }
                    }
                    // Date label of the selected point, kept inside the horizontal bounds.
                    if (selected != null && kotlin.collections.u_2.e(points).f(selected)) {
                        long timestamp = ((ChartPoint) points.get(selected)).timestamp;
                        // The timestamp is formatted with the default locale and time zone, so the
                        // same point can show different text on different devices.
                        String labelText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timestamp));
                        float selectedX = Float.intBitsToFloat((int) (((o0.d_2) offsets.get(selected)).a >> 32));
                        n0_2 layout = p0_2.a(textMeasurer, labelText, this.labelStyle);
                        long textSize = layout.c;
                        float two = 2;
                        float labelPadding = this.labelPadding;
                        // The box width is the text width from the high 32 bits of layout.c,
                        // truncated to an int, plus labelPadding on each side.
                        float boxWidth = labelPadding * two + (int) (textSize >> 32);
                        // The box is centred on the point and then kept inside [0, width -
                        // boxWidth]: with width 300 and boxWidth 100, x 280 gives 230, clamped to
                        // 200, and x 20 gives -30, clamped to 0. Because the upper bound is at
                        // least 0, a box wider than the chart sits at 0 instead of making coerceIn
                        // throw.
                        float clampedX = kotlin.ranges.RangesKt.coerceIn(selectedX - boxWidth / 2.0F, 0.0F, Math.max(Float.intBitsToFloat((int) (scope.D() >> 32)) - boxWidth, 0.0F));
                        long clampedXBits = Float.floatToRawIntBits(clampedX);
                        long boxTopLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | clampedXBits << 32;
                        // The box sits at y 0, and its height is the text height plus markerOffset
                        // above and below.
                        long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(two * markerOffset + (int) (textSize & 0xffffffffL)) & 0xffffffffL;
                        DrawScope.d0(scope, labelColor, boxTopLeft, boxSize, 0.0F, null, 0, 120);
                        // The text is placed at clampedX + labelPadding and y = markerOffset,
                        // inside the padded box.
                        s0_2.a(scope, layout, (long) Float.floatToRawIntBits(clampedX + labelPadding) << 32 | Float.floatToRawIntBits(markerOffset + 0.0F) & 0xffffffffL);
                    }
                    return Unit.INSTANCE;
                }
                try {
                    path.c(Float.intBitsToFloat((int) (((o0.d_2) offsets.get(segmentIndex)).a >> 32)), Float.intBitsToFloat((int) (((o0.d_2) offsets.get(segmentIndex)).a & 0xffffffffL)));
                    segmentIndex++;
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reached only after a failure inside the clipped section; the draw state is restored
            // before the error propagates.
            ab.TransformRestore.s(drawContext, savedState);
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T makes the compiler treat the throw as unchecked, so the RuntimeException
     * return type is never produced; callers write throw rethrow(...) only to end the flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
