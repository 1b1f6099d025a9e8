package com.landaza.base.screenshotshare;

import com.velnenor.android.uikit.R$color;

/**
 * These are color resource ids, not ARGB values, so resolve them through resources before drawing.
 */
public final class ScreenshotColors {
    public static final int colorSecondary = R$color.color_t_secondary;
    public static final int colorBackground = R$color.color_bg1;
}
