package com.landaza.ui.components;

/**
 * The slider's dimensions in dp: the track, its stops and progress, the thumb and its touch and
 * focus rings, the stop labels, the value label and the tooltip above the thumb. The track is 4
 * high under a 16 thumb, so the thumb overhangs it by 6 on each side.
 */
public final class SliderDimensions {
    public static final float containerHeight = 24.0F;
    public static final float trackHeight = 4.0F;
    public static final float trackCornerRadius = 2.0F;
    public static final float progressHeight = 4.0F;
    public static final float progressCornerRadius = 2.0F;
    public static final float stopSize = 8.0F;
    public static final float thumbSize = 16.0F;
    public static final float thumbTouchSize = 32.0F;
    public static final float focusRingSize = 24.0F;
    public static final float tickLabelsTopPadding = 4.0F;
    /** The height of the stop labels' row: one caption2 line (17sp), as tall as the value label. */
    public static final float ComponentWidth = 20.0F;
    public static final float valueLabelHeight = 20.0F;
    public static final float valueLabelCornerRadius = 4.0F;
    public static final float valueLabelHorizontalPadding = 6.0F;
    public static final float tooltipStartPadding = 0.0F;
    public static final float tooltipWidth = 40.0F;
    public static final float tooltipHeight = 24.0F;
    public static final float tooltipCornerRadius = 4.0F;
    public static final float tooltipPadding = 4.0F;

    private SliderDimensions() {
    }
}
