/*
 * Every size and conversion reads its numbers through metrics, and nothing is cached, so each call
 * sees the current configuration; the bar heights are looked up by their framework dimen names
 * instead.
 */
package com.landaza.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversions. A conversion without a context uses the system display
 * metrics; dp and sp results are rounded to the nearest pixel.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the density; e.g. at density 2.75, 10dp gives 27.5,
        // which Math.round makes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int dpToPx(float dp) {
        return dpToPx(null, dp);
    }

    /**
     * With this overload an int argument needs no cast; it widens to float and uses the system
     * metrics.
     */
    public static int dpToPx(int dp) {
        return dpToPx(null, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // sp also scales by the user's font size: at density 2 and font scale 1.3, 10sp gives 26
        // pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int getScreenWidth(Context context) {
        // widthPixels is the width in the current orientation, so it swaps with the height when
        // the screen rotates.
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight() {
        return systemDimension("status_bar_height");
    }

    /** The status bar height in pixels as read from the context's resources (0 when it has none). */
    public static float getStatusBarHeight(Context context) {
        // The context must be non-null here, unlike the methods that go through metrics; the
        // result keeps its fraction, where the no-argument form rounds with getDimensionPixelSize.
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimension(id) : 0f;
    }

    public static int getNavigationBarHeight() {
        return systemDimension("navigation_bar_height");
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing dimen gives 0 instead of
     * Resources.NotFoundException.
     */
    private static int systemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
