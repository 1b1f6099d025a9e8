/*
 * Draws a bar chart around a horizontal centre line onto the DrawScope passed to invoke. It first
 * draws evenly spaced horizontal lines across the full height. Then, unless forceHide holds true
 * or bars is empty, it draws one bar per element of bars. Each bar's value comes from the
 * posHeights and negHeights lists at the same index, blended by the entryAnim progress and
 * optionally staggered per bar. Bars fade when a different index is held in hasHighlight. All
 * state is read on each call, so changes to the MutableState fields show on the next draw.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.c0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.h0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class BarChartDrawer implements Function1 {
    public final int barCount;
    public final long barColor;
    /**
     * Only the size and order of this list are used; its elements are never read.
     */
    public final List bars;
    public final Animatable entryAnim;
    public final MutableState forceHide;
    /**
     * Holds an Integer bar index or null; a non-null value puts the chart into highlight mode.
     */
    public final MutableState hasHighlight;
    public final long highlightColor;
    public final long negColor;
    public final MutableState negHeights;
    public final long posColor;
    public final MutableState posHeights;
    public final MutableState staggered;

    public BarChartDrawer(int barCount, long highlightColor, long barColor, List bars, Animatable entryAnim, MutableState forceHide, MutableState hasHighlight, long posColor, long negColor, MutableState posHeights, MutableState negHeights, MutableState staggered) {
        this.barCount = barCount;
        this.highlightColor = highlightColor;
        this.barColor = barColor;
        this.bars = bars;
        this.entryAnim = entryAnim;
        this.forceHide = forceHide;
        this.hasHighlight = hasHighlight;
        this.posColor = posColor;
        this.negColor = negColor;
        this.posHeights = posHeights;
        this.negHeights = negHeights;
        this.staggered = staggered;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Both centerY and halfHeight are half the float in the low 32 bits of drawScope.D(), so
        // bars start at the vertical middle and a value of magnitude 1 reaches the top or bottom
        // edge.
        float centerY = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) / 2.0f;
        int barCount = this.barCount;
        // Horizontal grid lines spread evenly over the height; line 4 is highlighted.
        for (int lineIndex = 0; lineIndex < barCount; lineIndex++) {
            // Line i sits at height*i/(barCount-1); with barCount 5 and height 200 the lines fall
            // at 0, 50, 100, 150 and 200, so the first and last lie on the edges.
            float lineY = (Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) * lineIndex) / (barCount - 1);
            long lineWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.D() >> 32)));
            // Both points pack x in the high 32 bits and y in the low 32 bits, and the line runs
            // from x 0 to the high-bits float of drawScope.D() at the same y.
            DrawScope.i1(drawScope, lineIndex == 4 ? this.highlightColor : this.barColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), (Float.floatToRawIntBits(lineY) & 4294967295L) | (lineWidthBits << 32), drawScope.A1(1), null, 496);
        }
        // With forceHide true or an empty bars list, only the lines are drawn.
        if (!((Boolean) this.forceHide.getValue()).booleanValue()) {
            List list = this.bars;
            if (!list.isEmpty()) {
                int size = list.size();
                // Each bar gets an equal slot of the width and fills 60% of it, centred; a width
                // of 400 with 4 bars gives slot 100 and bar width 60, so bar 1 spans 120 to 180.
                float barSlot = Float.intBitsToFloat((int) (drawScope.D() >> 32)) / size;
                float barWidth = barSlot * 0.6f;
                float minBarHeight = drawScope.A1(2);
                float entryProgress = ((Number) this.entryAnim.e()).floatValue();
                State highlightState = this.hasHighlight;
                boolean isHighlighting = ((Integer) highlightState.getValue()) != null;
                int index = 0;
                for (Object bar : list) {
                    int nextIndex = index + 1;
                    // index can only go negative by wrapping past Integer.MAX_VALUE, and this
                    // guard reports that as an overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List positiveHeights = (List) this.posHeights.getValue();
                    // A missing entry in either height list counts as 0 instead of throwing.
                    float positiveHeight = index >= 0 && index < positiveHeights.size() ? ((Number) positiveHeights.get(index)).floatValue() : 0.0f;
                    List negativeHeights = (List) this.negHeights.getValue();
                    float negativeHeight = index >= 0 && index < negativeHeights.size() ? ((Number) negativeHeights.get(index)).floatValue() : 0.0f;
                    boolean isStaggered = ((Boolean) this.staggered.getValue()).booleanValue();
                    float alpha = 1.0f;
                    // Staggered mode lets each bar start its animation a little after the previous one.
                    float progress = (isStaggered && size > 1) ? c0_2.a.d(RangesKt.coerceIn((entryProgress - ((index / (float) size) * 0.7f)) / 0.3f, 0.0f, 1.0f)) : c0_2.a.d(entryProgress);
                    float barValue = androidx.appcompat.widget.a_2.a(negativeHeight, positiveHeight, progress, positiveHeight);
                    // A zero value draws nothing, but any other value is raised to at least
                    // minBarHeight so tiny bars stay visible.
                    if (barValue != 0.0f) {
                        float barCenterX = (index * barSlot) + (barSlot / 2.0f);
                        float barHeight = Math.abs(barValue) * halfHeight;
                        if (barHeight < minBarHeight) {
                            barHeight = minBarHeight;
                        }
                        float barLeft = barCenterX - (barWidth / 2.0f);
                        // While an index is highlighted, every other bar drops to 30% alpha and
                        // the highlighted bar keeps 1.
                        if (isHighlighting) {
                            Integer num = (Integer) highlightState.getValue();
                            if (num == null || index != num.intValue()) {
                                alpha = 0.3f;
                            }
                        }
                        long color = barValue > 0.0f ? this.posColor : this.negColor;
                        // Positive bars grow upwards from the centre line, negative ones downwards.
                        float barTop = barValue > 0.0f ? centerY - barHeight : centerY;
                        long tintedColor = h0_2.b(alpha, color);
                        // The top-left corner and the size are packed like the line points, with x
                        // or width in the high 32 bits and y or height in the low 32 bits.
                        DrawScope.d0(drawScope, tintedColor, ((long) Float.floatToRawIntBits(barLeft) << 32) | (Float.floatToRawIntBits(barTop) & 4294967295L), (Float.floatToRawIntBits(barHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(barWidth) << 32), 0.0f, null, 0, 120);
                    }
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
