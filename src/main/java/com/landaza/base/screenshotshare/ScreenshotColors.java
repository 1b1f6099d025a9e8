/*
 * Resource ids of two colors from the shared UI kit, exposed as constants.
 */
package com.landaza.base.screenshotshare;


public final class ScreenshotColors {
    public static final int colorSecondary = com.velnenor.android.uikit.R.color.color_t_secondary;
    public static final int colorBackground = com.velnenor.android.uikit.R.color.color_bg1;
}
