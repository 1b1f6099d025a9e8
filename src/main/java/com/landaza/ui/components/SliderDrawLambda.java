/*
 * Paints a slider into a DrawScope, back to front: the track, the progress bar, the highlighted
 * range, the stop dots, the thumb and, after interaction, a focus circle. Geometry comes from
 * SliderDimensions converted to pixels. Positions along the track come from
 * AsterSliderState.linearFraction and AsterSliderKt.thumbOffset, and colors come from the
 * constructor. Each draw also writes the measured track width and thumb width into the state, so
 * the state always holds the latest layout.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.k1_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.bridge.BuilderUtils;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderDrawLambda implements Function1 {
    public final AsterSliderState state;
    public final AsterSliderStyle style;
    public final long trackColor;
    public final long progressColor;
    public final long activeColor;
    public final long thumbColor;
    public final long focusColor;
    /**
     * Stop dots use tickInRangeColor when their stop counts as reached and tickOutOfRangeColor
     * otherwise.
     */
    public final long tickInRangeColor;
    public final long tickOutOfRangeColor;

    public SliderDrawLambda(AsterSliderState state, AsterSliderStyle style, long trackColor, long progressColor,
            long activeColor, long thumbColor, long focusColor, long unusedColor, long tickInRangeColor,
            long tickOutOfRangeColor) {
        this.state = state;
        this.style = style;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.activeColor = activeColor;
        this.thumbColor = thumbColor;
        this.focusColor = focusColor;
        this.tickInRangeColor = tickInRangeColor;
        this.tickOutOfRangeColor = tickOutOfRangeColor;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        // The size is a packed long with the width in the high 32 bits and the height in the low
        // 32 bits. Every offset, size and radius built below uses the same packing, with x high
        // and y low.
        float width = Float.intBitsToFloat((int) (scope.D() >> 32));
        // With no width, nothing is drawn and the state's widths keep their previous values.
        if (width <= 0.0F) {
            return Unit.INSTANCE;
        }
        AsterSliderState sliderState = this.state;
        sliderState.trackWidth.setFloatValue(width);
        k1_2 linearFraction = sliderState.linearFraction;
        float thumbSize = SliderDimensions.thumbSize;
        float thumbWidthPx = scope.A1(thumbSize);
        sliderState.thumbWidth.setFloatValue(thumbWidthPx);
        float containerHeight = scope.A1(SliderDimensions.containerHeight);
        // Centers the container band vertically but never lets it rise above the top. With height
        // 60 and containerHeight 40, centerY = 20 + 10 = 30. With height 30 it stays at 20, below
        // the true middle.
        float centerY = containerHeight / 2.0F
                + Math.max((Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)) - containerHeight) / 2.0F, 0.0F);
        float thumbDiameter = scope.A1(thumbSize);
        float stopDiameter = scope.A1(SliderDimensions.stopSize);
        float trackHeight = scope.A1(SliderDimensions.trackHeight);
        AsterSliderStyle sliderStyle = this.style;
        boolean rangeHidden = sliderStyle.isRangeEmpty();
        kotlin.ranges.IntRange range = sliderStyle.disabledRange;
        boolean showRange;
        // The range is shown only when it is not hidden and lies entirely within
        // minStop..maxStop.
        if (!rangeHidden && range.getFirst() >= sliderStyle.getMinStop() && range.getLast() <= sliderStyle.getMaxStop()) {
            showRange = true;
        } else {
            showRange = false;
        }
        float rangeStartFraction;
        if (showRange) {
            rangeStartFraction = sliderState.linearFraction(range.getFirst());
        } else {
            rangeStartFraction = 0.0F;
        }
        float rangeEndFraction;
        if (showRange) {
            rangeEndFraction = sliderState.linearFraction(range.getLast());
        } else {
            rangeEndFraction = 0.0F;
        }
        // The range ends are turned into x positions with the same thumbOffset used for the thumb.
        // min and max keep rangeLeft at or below rangeRight, whichever order the two offsets come
        // out in.
        float rangeLeft;
        if (showRange) {
            rangeLeft = Math.min(AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width, rangeStartFraction),
                    AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width, rangeEndFraction));
        } else {
            rangeLeft = 0.0F;
        }
        float rangeRight;
        if (showRange) {
            rangeRight = Math.max(AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width, rangeStartFraction),
                    AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width, rangeEndFraction));
        } else {
            rangeRight = 0.0F;
        }
        long trackColorValue = this.trackColor;
        if (showRange) {
            // Track with the highlighted range clipped out
            float halfTrack = trackHeight / 2.0F;
            float trackTop = centerY - halfTrack;
            float trackBottom = centerY + halfTrack;
            // The clip removes the range rectangle for the track draw only. The call before try
            // and restoreCanvas in finally stop that clip from affecting the progress, range,
            // stops and thumb drawn later, even if drawing throws.
            androidx.compose.ui.graphics.drawscope.a_2.b drawContext = scope.C1();
            long previousSize = drawContext.d();
            drawContext.a().m();
            try {
                drawContext.a.c(rangeLeft, trackTop, rangeRight, trackBottom, 0);
                long left = Float.floatToRawIntBits(0.0F);
                // Packs the top-left corner (0, trackTop): x in the high half and trackTop in the
                // low half.
                long topLeft = Float.floatToRawIntBits(trackTop) & 0xffffffffL | left << 32;
                long trackSize = (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(trackHeight) & 0xffffffffL;
                float cornerRadius = scope.A1(SliderDimensions.trackCornerRadius);
                // Rounded track across the full width, with the same corner radius on both axes.
                DrawScope.K1(scope, trackColorValue, topLeft, trackSize,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
            } finally {
                BuilderUtils.restoreCanvas(drawContext, previousSize);
            }
        } else {
            // Same rectangle as the clipped path, drawn without a clip.
            long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(centerY - trackHeight / 2.0F) & 0xffffffffL;
            long trackSize = (long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(trackHeight) & 0xffffffffL;
            float cornerRadius = scope.A1(SliderDimensions.trackCornerRadius);
            DrawScope.K1(scope, trackColorValue, topLeft, trackSize,
                    (long) Float.floatToRawIntBits(cornerRadius) << 32
                            | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
        }
        if (sliderStyle.showProgress) {
            float progressEnd = AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width,
                    linearFraction.getFloatValue());
            AsterSliderType type = sliderStyle.type;
            float progressStart;
            // Progress runs from a fixed anchor to the thumb. Single starts at 0, or at width when
            // RTL, and Bipolar starts at the middle. Bipolar with width 200: a thumb at 150 gives
            // a bar from 100 of width 50; a thumb at 40 gives a bar from 40 of width 60.
            switch (type) {
                case Single:
                    if (sliderState.isRtl()) {
                        progressStart = width;
                        break;
                    }
                    progressStart = 0.0F;
                    break;
                case Bipolar:
                    progressStart = width / 2.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float progressHeight = scope.A1(SliderDimensions.progressHeight);
            long left = Float.floatToRawIntBits(Math.min(progressStart, progressEnd));
            long topLeft = Float.floatToRawIntBits(centerY - progressHeight / 2.0F) & 0xffffffffL | left << 32;
            long progressSize = (long) Float.floatToRawIntBits(Math.abs(progressEnd - progressStart)) << 32
                    | Float.floatToRawIntBits(progressHeight) & 0xffffffffL;
            float cornerRadius = scope.A1(SliderDimensions.progressCornerRadius);
            long radiusX = Float.floatToRawIntBits(cornerRadius);
            long cornerRadiusPacked = Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusX << 32;
            DrawScope.K1(scope, this.progressColor, topLeft, progressSize, cornerRadiusPacked);
        }
        // The range is drawn after the progress, so where they overlap activeColor covers the
        // progress color. It fills exactly the gap clipped out of the track.
        if (showRange) {
            long left = Float.floatToRawIntBits(rangeLeft);
            long topLeft = Float.floatToRawIntBits(centerY - trackHeight / 2.0F) & 0xffffffffL | left << 32;
            long rangeWidth = Float.floatToRawIntBits(rangeRight - rangeLeft);
            long rangeSize = Float.floatToRawIntBits(trackHeight) & 0xffffffffL | rangeWidth << 32;
            float cornerRadius = scope.A1(SliderDimensions.trackCornerRadius);
            long cornerRadiusPacked = (long) Float.floatToRawIntBits(cornerRadius) << 32
                    | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            DrawScope.K1(scope, this.activeColor, topLeft, rangeSize, cornerRadiusPacked);
        }
        if (sliderStyle.showStops) {
            Iterator<Integer> iterator = sliderStyle.stops.iterator();
            while (iterator.hasNext()) {
                int stop = ((Number) iterator.next()).intValue();
                // Each dot's color is derived from the current value and from the type of the
                // style read back from the state, not from this.style.
                int current = sliderState.valueState.getIntValue();
                AsterSliderType type = sliderState.getStyle().type;
                long tickColor;
                switch (type) {
                    case Single:
                        // For Single, a stop is reached when it is at or below the current value.
                        // With stops 0 to 4 and value 2, the stops 0, 1 and 2 are in range.
                        if (stop <= current) {
                            tickColor = this.tickInRangeColor;
                            break;
                        }
                        tickColor = this.tickOutOfRangeColor;
                        break;
                    case Bipolar:
                        {
                            // Stops between zero and the current value are in range
                            if (current == 0) {
                                tickColor = this.tickOutOfRangeColor;
                                break;
                            }
                            // With current -3 the range is -3 to 0, so stop -2 is in range and
                            // stop 1 is not. At current 0 every stop is out of range, including 0.
                            int lower = Math.min(0, current);
                            if (stop <= Math.max(0, current) && lower <= stop) {
                                tickColor = this.tickInRangeColor;
                                break;
                            }
                            tickColor = this.tickOutOfRangeColor;
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Dots are spread across the width minus one dot diameter and shifted by the
                // radius, so the outer dots stay inside the canvas. Width 200, diameter 8 and
                // fraction 0.5 give x = 192 × 0.5 + 4 = 100. RTL mirrors the fraction first.
                float stopRadius = stopDiameter / 2.0F;
                float fraction = sliderState.linearFraction(stop);
                if (sliderState.isRtl()) {
                    fraction = 1.0F - fraction;
                }
                DrawScope.k0(scope, tickColor, stopRadius,
                        (long) Float.floatToRawIntBits(Math.max(width - stopDiameter, 0.0F) * fraction + stopRadius) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
            }
        }
        // The thumb uses the same linearFraction and thumbOffset as the progress end, so the
        // progress bar ends at the thumb's center.
        float thumbCenterX = AsterSliderKt.thumbOffset(sliderState, thumbDiameter, width, linearFraction.getFloatValue());
        long thumbX = Float.floatToRawIntBits(thumbCenterX);
        long thumbCenter = Float.floatToRawIntBits(centerY) & 0xffffffffL | thumbX << 32;
        DrawScope.k0(scope, this.thumbColor, thumbDiameter / 2.0F, thumbCenter, null, 120);
        // The focus circle is drawn after the thumb, so it covers the thumb. It appears only once
        // hasInteracted is true.
        if (sliderState.hasInteracted.getValue()) {
            float focusRadius = scope.A1(SliderDimensions.focusRingSize) / 2.0F;
            long focusX = Float.floatToRawIntBits(thumbCenterX);
            long focusCenter = Float.floatToRawIntBits(centerY) & 0xffffffffL | focusX << 32;
            DrawScope.k0(scope, this.focusColor, focusRadius, focusCenter, null, 120);
        }
        return Unit.INSTANCE;
    }
}
