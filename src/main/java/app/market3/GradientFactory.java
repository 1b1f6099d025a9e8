/*
 * Builds a rounded drawable that fills with a two-colour gradient running from startColor to
 * endColor.
 */
package app.market3;

import android.graphics.drawable.GradientDrawable;

public final class GradientFactory {
    public static final GradientDrawable createGradientDrawable(float cornerRadius, int startColor, int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        // 0 is GradientDrawable.LINEAR_GRADIENT.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setColors(new int[]{startColor, endColor});
        return gradientDrawable;
    }
}
