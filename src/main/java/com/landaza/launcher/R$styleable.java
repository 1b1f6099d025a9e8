package com.landaza.launcher;

public final class R$styleable {
    /**
     * These indices are positions in the BackdropBlurLayout array. For example, index 2 gives
     * 2130969816, which is R$attr.overlayColor.
     */
    public static final int BackdropBlurLayout_blurRadius = 0;
    public static final int BackdropBlurLayout_blurTarget = 1;
    public static final int BackdropBlurLayout_overlayColor = 2;
    public static final int BackdropBlurLayout_topHighlightColor = 3;
    public static final int BackdropBlurLayout_topHighlightThickness = 4;
    /**
     * The array stays sorted ascending, as obtainStyledAttributes requires; reordering it breaks
     * every index above.
     */
    public static final int[] BackdropBlurLayout = {2130968731, 2130968732, 2130969816, 2130970435, 2130970436};
}
