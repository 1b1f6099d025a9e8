/*
 * Re-exposes the colour, typography and spacing composition locals of AsterThemeProviders, and its
 * theme entry point, under the names these screens use. Every member reads or calls
 * AsterThemeProviders directly, and the class keeps no state of its own.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p0_2;

/** The theme keys of {@link AsterThemeProviders} under the names these screens use. */
public final class AppThemeProviders {
    public static final p0_2 LocalColors = AsterThemeProviders.colorsLocal;
    public static final p0_2 LocalTypography = AsterThemeProviders.typographyLocal;

    private AppThemeProviders() {
    }

    public static p0_2 getColorsLocal() {
        return AsterThemeProviders.colorsLocal;
    }

    public static p0_2 getTypographyLocal() {
        return AsterThemeProviders.typographyLocal;
    }

    public static p0_2 getSpacingLocal() {
        return AsterThemeProviders.spacingLocal;
    }

    /**
     * Passes all four arguments through unchanged, including the composer and the changed flags.
     */
    public static void AppTheme(boolean useLightPalette, ComposableLambdaImpl content, k_2 composer, int changed) {
        AsterThemeProviders.AsterTheme(useLightPalette, content, composer, changed);
    }
}
