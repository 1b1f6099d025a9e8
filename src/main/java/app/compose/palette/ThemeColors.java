/*
 * Holds six colors as packed long values in immutable public fields, with value equality and a
 * hash over all six fields.
 */
package app.compose.palette;

import androidx.compose.animation.g0_2;
import androidx.compose.ui.graphics.h0_2;

/**
 * Holder for six packed color values.
 */
public final class ThemeColors {

    public final long startColor;

    public final long endColor;

    public final long centerColor;

    public final long highlightColor;

    public final long shadowColor;

    public final long borderColor;

    public ThemeColors(long startColor,
                       long endColor,
                       long centerColor,
                       long highlightColor,
                       long shadowColor,
                       long borderColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.centerColor = centerColor;
        this.highlightColor = highlightColor;
        this.shadowColor = shadowColor;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match; a null argument or any other type returns false
        // before the cast below.
        if (obj == null || ThemeColors.class != obj.getClass()) {
            return false;
        }

        ThemeColors colorHolder = (ThemeColors) obj;
        // Each pair of fields goes through h0_2.c rather than ==, and every one of the six pairs
        // must match for equality.
        return h0_2.c(startColor, colorHolder.startColor)
                && h0_2.c(endColor, colorHolder.endColor)
                && h0_2.c(centerColor, colorHolder.centerColor)
                && h0_2.c(highlightColor, colorHolder.highlightColor)
                && h0_2.c(shadowColor, colorHolder.shadowColor)
                && h0_2.c(borderColor, colorHolder.borderColor);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the order start, end, shadow, border, highlight, center,
        // which differs from the order they are declared in; reordering these calls changes the
        // hash values produced.
        return g0_2.e(g0_2.e(g0_2.e(g0_2.e(g0_2.e(Long.hashCode(startColor) * 31, 31, endColor), 31, shadowColor), 31,
                borderColor), 31, highlightColor), 29791, centerColor);
    }
}
