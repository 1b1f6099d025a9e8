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
    public final List bars;
    public final Animatable entryAnim;
    public final MutableState forceHide;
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
        // The size packs height in the low 32 bits and width in the high 32 bits.
        float centerY = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) / 2.0f;
        int i = this.barCount;
        // Horizontal grid lines spread evenly over the height; line 4 is highlighted.
        for (int i2 = 0; i2 < i; i2++) {
            // Lines run from 0 to the full height. For example, 9 lines on an 800-pixel height are
            // spaced 100 apart.
            float lineY = (Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) * i2) / (i - 1);
            long lineWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.D() >> 32)));
            DrawScope.i1(drawScope, i2 == 4 ? this.highlightColor : this.barColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), (Float.floatToRawIntBits(lineY) & 4294967295L) | (lineWidthBits << 32), drawScope.A1(1), null, 496);
        }
        // Hiding removes only the bars, not the grid lines.
        if (!((Boolean) this.forceHide.getValue()).booleanValue()) {
            List list = this.bars;
            if (!list.isEmpty()) {
                int size = list.size();
                // Each bar gets an equal slot and fills 60% of it, centred in the slot. For
                // example, width 300 with 10 bars gives 30-pixel slots and 18-pixel bars.
                float barSlot = Float.intBitsToFloat((int) (drawScope.D() >> 32)) / size;
                float f = barSlot * 0.6f;
                float minBarHeight = drawScope.A1(2);
                float floatValue = ((Number) this.entryAnim.e()).floatValue();
                State highlightState = this.hasHighlight;
                boolean z = ((Integer) highlightState.getValue()) != null;
                int i3 = 0;
                for (Object obj2 : list) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List list2 = (List) this.posHeights.getValue();
                    // Height lists shorter than the bar list count as 0, so those bars are skipped
                    // below.
                    float floatValue2 = i3 >= 0 && i3 < list2.size() ? ((Number) list2.get(i3)).floatValue() : 0.0f;
                    List list3 = (List) this.negHeights.getValue();
                    float floatValue3 = i3 >= 0 && i3 < list3.size() ? ((Number) list3.get(i3)).floatValue() : 0.0f;
                    boolean booleanValue = ((Boolean) this.staggered.getValue()).booleanValue();
                    float f2 = 1.0f;
                    // Staggered mode lets each bar start its animation a little after the previous one.
                    float progress = (booleanValue && size > 1) ? c0_2.a.d(RangesKt.coerceIn((floatValue - ((i3 / (float) size) * 0.7f)) / 0.3f, 0.0f, 1.0f)) : c0_2.a.d(floatValue);
                    float barValue = androidx.appcompat.widget.a_2.a(floatValue3, floatValue2, progress, floatValue2);
                    if (barValue != 0.0f) {
                        float f3 = (i3 * barSlot) + (barSlot / 2.0f);
                        // Values are fractions of half the height, so a magnitude of 1 reaches the
                        // top or bottom edge.
                        float barHeight = Math.abs(barValue) * halfHeight;
                        // A 2 dp minimum keeps very small non-zero values visible.
                        if (barHeight < minBarHeight) {
                            barHeight = minBarHeight;
                        }
                        float f4 = f3 - (f / 2.0f);
                        // While one bar is highlighted, every other bar uses 0.3 instead of 1.
                        if (z) {
                            Integer num = (Integer) highlightState.getValue();
                            if (num == null || i3 != num.intValue()) {
                                f2 = 0.3f;
                            }
                        }
                        long j = barValue > 0.0f ? this.posColor : this.negColor;
                        // Positive bars grow upwards from the centre line, negative ones downwards.
                        float f5 = barValue > 0.0f ? centerY - barHeight : centerY;
                        long b = h0_2.b(f2, j);
                        DrawScope.d0(drawScope, b, ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L), (Float.floatToRawIntBits(barHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32), 0.0f, null, 0, 120);
                    }
                    i3 = i4;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
